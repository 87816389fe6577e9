/*
 * Opens a picked document through the content resolver, reads its display name and size from the
 * provider, loads its bytes into memory and wraps them as the "file" multipart part plus a
 * plain-text part carrying the name.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A file the user picked for upload: its name, size, and the multipart parts the upload endpoints take. */
final class PickedFile {
    final String name;
    final long size;
    final MultipartBody.Part part;
    final RequestBody nameBody;

    private PickedFile(String name, long size, MultipartBody.Part part, RequestBody nameBody) {
        this.name = name;
        this.size = size;
        this.part = part;
        this.nameBody = nameBody;
    }

    /** Reads the file behind uri, or returns null when it cannot be opened. */
    static PickedFile read(ContentResolver resolver, Uri uri) {
        // These defaults stay when the query fails or returns no row; any exception during the
        // query is only printed.
        String fileName = "document";
        long size = 0;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                if (displayName != null) {
                    fileName = displayName;
                }
                // size reports the provider's SIZE column, not the number of bytes read below.
                size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] bytes;
        // The whole file is read into memory in 8 KiB chunks; a null stream from the resolver
        // throws inside the try and also ends in the null return.
        try (InputStream in = resolver.openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String type = resolver.getType(uri);
        RequestBody fileBody = RequestBody.create(bytes, MediaType.parse(type == null ? "*/*" : type));
        return new PickedFile(fileName, size, MultipartBody.Part.createFormData("file", fileName, fileBody),
                RequestBody.create(fileName, MediaType.parse("text/plain")));
    }
}
