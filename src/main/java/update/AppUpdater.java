package update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the newer APK that the version check at start reports, and hands it to the system
 * installer.
 */
public class AppUpdater {

    /** Where the release APK is published; a setting may point it elsewhere. */
    public static final String APK_URL =
            System.getProperty("pmmvy.apkUrl", "https://downloads.example/apk/app-release.apk");

    public final Context context;

    public AppUpdater(Context context) {
        this.context = context;
    }

    /** Fetches {@link #APK_URL} into the app's files and opens it with the package installer. */
    public static class DownloadTask extends AsyncTask<Void, Void, File> {
        private final Context context;
        private final String title;

        public DownloadTask(Context context, String title) {
            this.context = context;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            Toast.makeText(context, title + ": downloading", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected File doInBackground(Void... params) {
            File apk = new File(context.getExternalFilesDir(null), "app-release.apk");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(APK_URL).openConnection();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
                return apk;
            } catch (Exception e) {
                System.out.println("APK download failed: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(File apk) {
            if (apk == null) {
                Toast.makeText(context, title + ": download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent install = new Intent(Intent.ACTION_VIEW);
            // From Android 7 a file: link may not leave the app; the installer reads the APK
            // through the app's FileProvider instead.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk)
                    : Uri.fromFile(apk);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        }
    }
}
