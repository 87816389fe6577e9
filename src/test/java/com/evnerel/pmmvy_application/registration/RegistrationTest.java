package com.evnerel.pmmvy_application.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.ScannerView;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.binding.RegistrationFormBinding;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** The stand-in is shared by every test class: start from the seed and leave it as found. */
    @Before
    @After
    public void resetStandIn() {
        StandIn.SERVER.reset();
    }

    static RegistrationFormActivity openForm(String login) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
        RegistrationFormActivity a = Robolectric.buildActivity(RegistrationFormActivity.class).setup().get();
        StandIn.await(() -> a.blockNames != null);
        return a;
    }

    static void fill(String name, String aadhaar, String mobile) {
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        b.aadhaarNameEt.setText(name);
        b.aadhaarFirstEt.setText(aadhaar.substring(0, 4));
        b.aadhaarMiddleEt.setText(aadhaar.substring(4, 8));
        b.aadhaarLastEt.setText(aadhaar.substring(8));
        b.dobEt.setText("01-01-1996");
        b.textView30.setText(mobile);
        b.pincodeEt.setText("248001");
        b.docNameTv.setText("id.pdf");
        b.mcpNameTv.setText("mcp.pdf");
        b.textView33.setText("01-02-2025");
    }

    static String dialogText() throws InterruptedException {
        StandIn.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.text_dialog) != null;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    @Test
    public void registersABeneficiaryWhoThenShowsInTheEditList() throws Exception {
        RegistrationFormActivity form = openForm("ffdeo.uk01");
        fill("Meena Rawat", "314159265358", "9812345670");
        RegistrationFormActivity.registrationFormBinding.button2.performClick();
        StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());

        PreviewActivity p = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        p.findViewById(R.id.submit).performClick();
        assertTrue(dialogText().contains("Beneficiary Id"));

        UpdateRegDetailActivity list = Robolectric.buildActivity(UpdateRegDetailActivity.class).setup().get();
        StandIn.await(() -> list.items.stream().anyMatch(s -> "Meena Rawat".equals(s.nameAsInAadhar)));
    }

    @Test
    public void uploadsADocumentAndListsItOnTheForm() throws Exception {
        RegistrationFormActivity form = openForm("ffdeo.uk01");
        RegistrationFormActivity.registrationFormBinding.textView32.performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        File file = File.createTempFile("aadhaar", ".pdf");
        Files.write(file.toPath(), new byte[]{37, 80, 68, 70});
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        StandIn.await(() -> "File Uploaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("document", RegistrationFormActivity.registrationFormBinding.docNameTv.getText().toString());
    }

    @Test
    public void scanningTheAadhaarQrFillsTheForm() throws Exception {
        openForm("ffdeo.uk01");
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        ScannerView scanner = Robolectric.buildActivity(ScannerView.class).setup().get();
        StandIn.await(() -> scanner.scannerView.cameraWrapper != null);
        Camera camera = scanner.scannerView.cameraWrapper.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        String qr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"987654321098\" "
                + "name=\"Sunita Devi\" gender=\"F\" dob=\"12/03/1994\" pc=\"263001\"/>";
        BitMatrix m = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, size.height, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) frame[y * size.width + x] = 0;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        StandIn.await(scanner::isFinishing);
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        assertEquals("9876", b.aadhaarFirstEt.getText().toString());
        assertEquals("5432", b.aadhaarMiddleEt.getText().toString());
        assertEquals("1098", b.aadhaarLastEt.getText().toString());
        assertEquals("Sunita Devi", b.aadhaarNameEt.getText().toString());
        assertEquals("12-03-1994", b.dobEt.getText().toString());
        assertEquals("263001", b.pincodeEt.getText().toString());
    }

    @Test
    public void theFormsRulesShowTheirMessages() throws Exception {
        openForm("ffdeo.uk01");
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        b.button2.performClick();
        assertEquals("Please Enter Name", dialogText());
        fill("Lata Negi", "271828182845", "12345");
        b.button2.performClick();
        assertEquals("Please Enter Correct Mobile number", dialogText());
        b.textView30.setText("9812300000");
        b.mcpNameTv.setText("");
        b.button2.performClick();
        assertEquals("Please Upload MCP Card", dialogText());
    }

    @Test
    public void anAadhaarAlreadyRegisteredIsRefused() throws Exception {
        RegistrationFormActivity form = openForm("ffdeo.uk01");
        fill("Radha Kumari", "456789012341", "9812399999");
        RegistrationFormActivity.registrationFormBinding.button2.performClick();
        assertEquals("Aadhar Exist for first child", dialogText());
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void aFailedUploadClearsTheRowAndShowsTheStatus() throws Exception {
        RegistrationFormActivity form = openForm("ffdeo.uk01");
        RegistrationFormActivity.registrationFormBinding.textView36.performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        File empty = File.createTempFile("mcp", ".pdf");
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(empty)));
        StandIn.await(() -> "Status No file received".equals(ShadowToast.getTextOfLatestToast()));
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        assertEquals("", b.mcpNameTv.getText().toString());
        assertEquals(android.view.View.GONE, b.mcpLayout.getVisibility());
    }

    @Test
    public void thePreviewStopsWhenValidationRejectsTheRecord() throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        java.util.HashMap<String, Object> data = new java.util.HashMap<>();
        data.put("BeneficiaryId", "5000099");
        Intent intent = new Intent().putExtra(PreviewActivity.EXTRA_MODE, PreviewActivity.MODE_UPDATE)
                .putExtra(PreviewActivity.EXTRA_DATA, data);
        PreviewActivity p = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        p.findViewById(R.id.submit).performClick();
        assertEquals("Application is closed", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(null, shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void aDueListRowOpensTheFormFilledIn() throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        Intent intent = new Intent().putExtra("dueList", "dueList").putExtra("name", "Pooja Rawat")
                .putExtra("aadhaar", "111122223333").putExtra("dob", "02-02-1999")
                .putExtra("lmpDate", "10-01-2025").putExtra("mob", "9811122233");
        Robolectric.buildActivity(RegistrationFormActivity.class, intent).setup();
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        assertEquals("Pooja Rawat", b.aadhaarNameEt.getText().toString());
        assertEquals("2222", b.aadhaarMiddleEt.getText().toString());
        assertEquals("10-01-2025", b.textView33.getText().toString());
        assertEquals("9811122233", b.textView30.getText().toString());
    }
}
