// Stand-in for the camera barcode scanner-view library (dm77 barcodescanner design) that the app's
// ScannerView uses; the library is not served here. Built on android.hardware.Camera, decoding with ZXing core.
package app.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;

public abstract class ScannerController extends FrameLayout implements Camera.PreviewCallback {
    public CameraWrapper cameraWrapper;
    public CameraPreview preview;
    public CameraThread cameraThread;

    public ScannerController(Context context) {
        super(context);
    }

    /** Runs on the main thread once the camera thread has opened the camera. */
    public void setupCameraPreview(CameraWrapper wrapper) {
        cameraWrapper = wrapper;
        if (wrapper == null) return;
        removeAllViews();
        preview = new CameraPreview(getContext(), wrapper, this);
        addView(preview);
        preview.startCameraPreview();
    }
}
