/*
 * Full-screen camera scanner that fills the registration form from an Aadhaar QR code. onResume
 * chooses a camera and posts a CameraOpenTask to a dedicated camera thread. onPause stops the
 * preview, releases the camera and quits that thread, so each resume starts from a clean state. A
 * decoded result is parsed as XML, and its uid, name, dob and pc attributes are written into the
 * static RegistrationFormActivity binding. The activity then finishes whether or not parsing
 * succeeded.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import solvavik.beneficiary.TextBundle;
import base.ActivityHolder;
import app.scanner.CameraOpenTask;
import app.scanner.CameraPreview;
import app.scanner.CameraScannerView;
import app.scanner.CameraThread;
import app.scanner.ScannerController;
import android.util.Xml;
import android.widget.Toast;
import com.google.zxing.Result;
import org.xmlpull.v1.XmlPullParser;
import java.io.StringReader;

public class ScannerView extends ActivityHolder implements CameraScannerView.ResultHandler {
    /**
     * The CameraScannerView is both the content view and the controller whose camera and thread
     * fields onPause and onResume manage.
     */
    public CameraScannerView scannerView;
    /**
     * Holds the uid, name, dob and pc values from the most recent scan, in fields first to fourth.
     */
    public TextBundle aadhaarData;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new CameraScannerView(this);
        setContentView(this.scannerView);
      }
    @Override public final void onPause() {
        super.onPause();
        // Release the camera and stop its handler thread
        ScannerController controller = this.scannerView;
        // The preview is stopped and detached from the camera wrapper before the camera is
        // released, so the preview never uses a released camera.
        if (controller.cameraWrapper != null) {
            controller.preview.stopCameraPreview();
            CameraPreview preview = controller.preview;
            preview.cameraWrapper = null;
            preview.previewCallback = null;
            controller.cameraWrapper.camera.release();
            controller.cameraWrapper = null;
        }
        // Nulling the thread after quit makes the next onResume create a fresh CameraThread
        // instead of posting to a dead looper.
        HandlerThread cameraThread = controller.cameraThread;
        if (cameraThread != null) {
            cameraThread.quit();
            controller.cameraThread = null;
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        CameraScannerView view = this.scannerView;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Pick the first back-facing camera, otherwise the last one checked
        int cameraId = -1;
        // Example: camera 0 front-facing and camera 1 back-facing gives 1. With no back camera the
        // last index checked is used, and with zero cameras cameraId stays -1.
        for (int index = 0; index < numberOfCameras; index++) {
            Camera.getCameraInfo(index, info);
            cameraId = index;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }
        if (view.cameraThread == null) {
            view.cameraThread = new CameraThread(view);
        }
        CameraThread cameraThread = view.cameraThread;
        // Opening runs on the camera thread's looper, off the UI thread.
        new Handler(cameraThread.getLooper()).post(new CameraOpenTask(cameraThread, cameraId));
    }

    /** The Aadhaar QR (PrintLetterBarcodeData uid, name, dob, pc) goes into the form, then back. */
    @Override
    public void handleResult(Result rawResult) {
        // A fresh bundle per scan. Each start tag that carries a uid overwrites all four fields,
        // so the last such tag wins, and absent name, dob or pc attributes become "".
        aadhaarData = new TextBundle();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(rawResult.getText()));
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && parser.getAttributeValue(null, "uid") != null) {
                    aadhaarData.first = parser.getAttributeValue(null, "uid");
                    aadhaarData.second = orEmpty(parser.getAttributeValue(null, "name"));
                    aadhaarData.third = orEmpty(parser.getAttributeValue(null, "dob"));
                    aadhaarData.fourth = orEmpty(parser.getAttributeValue(null, "pc"));
                }
            }
            // setData runs inside the try, so a short uid or a missing uid leads to the toast
            // instead of a crash.
            setData();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not read the Aadhaar QR code, please scan again", Toast.LENGTH_LONG).show();
        }
        // The scanner always finishes and returns to the previous screen, on success and on
        // failure alike.
        finish();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Writes into RegistrationFormActivity.registrationFormBinding, which must already be set. For
     * a 12-character uid the three parts are substring(0,4), (4,8) and (8,12). Any uid shorter
     * than 12 characters throws.
     */
    public final void setData() {
        String item1 = aadhaarData.first;
        int strlen = item1.length();
        String ForthAadharCard = item1.substring(0, strlen-8);
        RegistrationFormActivity.registrationFormBinding.aadhaarFirstEt.setText(ForthAadharCard);
        String MiddleAadharCard = item1.substring(4,  strlen - 4);
        RegistrationFormActivity.registrationFormBinding.aadhaarMiddleEt.setText(MiddleAadharCard);
        String LastAadharCard = item1.substring(8, 12);
        RegistrationFormActivity.registrationFormBinding.aadhaarLastEt.setText(LastAadharCard);
        String userName = aadhaarData.second;
        RegistrationFormActivity.registrationFormBinding.aadhaarNameEt.setText(userName);
        System.out.println("Name as of Aadhaar " + aadhaarData.second);
        String dob = aadhaarData.third;
        // Slashes become dashes, for example "01/02/1990" becomes "01-02-1990".
        dob = dob.replace("/","-");
        RegistrationFormActivity.registrationFormBinding.dobEt.setText(dob);
        System.out.println("Pincode as of Aadhaar " + aadhaarData.fourth);

        RegistrationFormActivity.registrationFormBinding.pincodeEt.setText(aadhaarData.fourth);

      }
  }
