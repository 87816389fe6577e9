// Stand-in for the camera barcode scanner-view library (dm77 barcodescanner design) that the app's
// ScannerView uses; the library is not served here. Built on android.hardware.Camera, decoding with ZXing core.
package app.scanner;

import android.hardware.Camera;

public final class CameraWrapper {
    public final Camera camera;
    public final int cameraId;

    public CameraWrapper(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
