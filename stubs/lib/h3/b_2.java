// Stand-in for the image-picker library (dhaval2404 ImagePicker; shrunk as h3.b_2 = ImagePicker.Builder,
// i3.a_2 = ImageProvider) that the app uses; the library is not served here.
package h3;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Builder: a = image source, c = crop, d = max size in bytes, a() = start (request code 2404). */
public final class b_2 {
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public i3.a_2 a = i3.a_2.BOTH;
    public boolean c;
    public long d;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** Opens the camera (or the gallery); the picked image's Uri comes back to onActivityResult. */
    public void a() {
        Intent intent;
        if (a == i3.a_2.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
