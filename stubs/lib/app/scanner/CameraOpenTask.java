// Stand-in for the camera barcode scanner-view library (dm77 barcodescanner design) that the app's
// ScannerView uses; the library is not served here. Built on android.hardware.Camera, decoding with ZXing core.
package app.scanner;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

public final class CameraOpenTask implements Runnable {
    public final CameraThread thread;
    public final int cameraId;

    public CameraOpenTask(CameraThread thread, int cameraId) {
        this.thread = thread;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        Camera camera = null;
        try {
            camera = cameraId == -1 ? Camera.open() : Camera.open(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final CameraWrapper wrapper = camera == null ? null : new CameraWrapper(camera, cameraId);
        new Handler(Looper.getMainLooper()).post(() -> thread.view.setupCameraPreview(wrapper));
    }
}
