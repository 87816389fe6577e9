/*
 * Handles a tap in the photo source list on the update registration screen by matching the tapped
 * label: camera capture, a file picker, or closing the list.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    public final UpdateRegActivity activity;
    public final CharSequence[] items;

    public PhotoSourceClickListener(UpdateRegActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Labels are compared by exact text, so items must contain these strings; any other label
        // does nothing.
        if (items[which].equals("Take Photo")) {
            UpdateRegActivity updateRegActivity = activity;
            h3.b_2 pickerBuilder = new h3.b_2(updateRegActivity);
            pickerBuilder.c = true;
            // d gets 2048 × 1024 = 2,097,152 before a() is called on the builder.
            pickerBuilder.d = 2048 * 1024L;
            pickerBuilder.a = i3.a_2.CAMERA;
            pickerBuilder.a();
            return;
        }
        if (items[which].equals("Choose from Gallery")) {
            UpdateRegActivity updateRegActivity2 = activity;
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            // Any MIME type is accepted, and the result comes back through the activity's
            // pickFileLauncher.
            intent.setType("*/*");
            updateRegActivity2.pickFileLauncher.launch(Intent.createChooser(intent, "Choose File"));
            return;
        }
        if (items[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
