// Stand-in for the camera barcode scanner-view library (dm77 barcodescanner design) that the app's
// ScannerView uses; the library is not served here. Built on android.hardware.Camera, decoding with ZXing core.
package app.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceView;

public class CameraPreview extends SurfaceView {
    public CameraWrapper cameraWrapper;
    public Camera.PreviewCallback previewCallback;

    public CameraPreview(Context context, CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback) {
        super(context);
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = previewCallback;
    }

    public void startCameraPreview() {
        if (cameraWrapper == null) return;
        try {
            cameraWrapper.camera.setPreviewDisplay(getHolder());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cameraWrapper.camera.setPreviewCallback(previewCallback);
        cameraWrapper.camera.startPreview();
    }

    public void stopCameraPreview() {
        if (cameraWrapper == null) return;
        cameraWrapper.camera.stopPreview();
        cameraWrapper.camera.setPreviewCallback(null);
    }
}
