// Stand-in for the camera barcode scanner-view library (dm77 barcodescanner design) that the app's
// ScannerView uses; the library is not served here. Built on android.hardware.Camera, decoding with ZXing core.
package app.scanner;

import android.os.HandlerThread;

public class CameraThread extends HandlerThread {
    public final CameraScannerView view;

    public CameraThread(CameraScannerView view) {
        super("CameraThread");
        this.view = view;
        start();
    }
}
