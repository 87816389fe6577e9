/*
 * Drives beneficiary registration under Robolectric against the StandIn server: open the form,
 * fill it, pick documents, preview and submit, then edit and verify records and read back what the
 * server stored. The static helpers build on each other: register composes openForm, fill,
 * chooseItem, pick and dialogText, and HomeCardsTest also calls dialogText. Most helpers read
 * RegistrationFormActivity.registrationFormBinding, a static field, so they act on the most
 * recently created form. Further tests cover QR scanning, the form's validation messages, a
 * duplicate Aadhaar number, a failed upload, a refused preview and a form prefilled from due-list
 * extras.
 */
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

import androidx.appcompat.app.AlertDialog;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.ScannerView;
import com.evnerel.pmmvy_application.updatereg.EditRegistrationTest;
import com.evnerel.pmmvy_application.verification.VerificationJobsTest;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;
import com.google.gson.JsonObject;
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
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;

import app.binding.FormBinding;
import app.binding.RegistrationFormBinding;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** The stand-in is shared by every test class: start from the seed and leave it as found. */
    @Before
    @After
    public void resetStandIn() {
        StandIn.SERVER.reset();
    }

    /**
     * The helper returns only after blockNames is non-null, so callers such as register can select
     * a spinner position without racing whatever fills that field.
     */
    static RegistrationFormActivity openForm(String login) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
        RegistrationFormActivity a = Robolectric.buildActivity(RegistrationFormActivity.class).setup().get();
        StandIn.await(() -> a.blockNames != null);
        return a;
    }

    /**
     * The Aadhaar number is split into groups of 4, 4 and the rest, so 314159265358 becomes 3141,
     * 5926 and 5358. Input shorter than 8 characters throws at substring. Date of birth, pincode,
     * both file names and the date in textView33 get the same fixed values in every call.
     */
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

    /**
     * The condition must hold before the cast, otherwise findViewById could return null. A list
     * dialog, such as the one chooseItem uses, has no text_dialog view and so is never matched
     * here.
     */
    static String dialogText() throws InterruptedException {
        StandIn.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.text_dialog) != null;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    /** Answers the file chooser the screen has opened with a picked file of that name. */
    static void pick(Activity screen, String name) throws Exception {
        // The content resolver is primed before the result is delivered. The Uri's stream yields
        // four bytes, and the cursor answers every column with the given name as text and 4 as a
        // number, so the screen sees a file of that name and size 4.
        Uri uri = Uri.parse("content://files/" + name);
        ShadowContentResolver files = shadowOf(screen.getContentResolver());
        files.registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        files.setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return name; }
            @Override public long getLong(int column) { return 4; }
            @Override public void close() { }
        });
        // getNextStartedActivity consumes the intent the screen started last, and RESULT_OK with
        // the Uri is delivered to it. The helper then waits until any toast has been shown.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * The latest dialog must be an AlertDialog with a list, or the cast fails. The click goes to
     * the row at position.
     */
    static void chooseItem(int position) {
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(position);
    }

    /** Registers a beneficiary in the block at blockPosition, with an identity document and an MCP card; gives her id. */
    static String register(String name, String aadhaar, String mobile, int blockPosition) throws Exception {
        RegistrationFormActivity form = openForm("ffdeo.uk01");
        fill(name, aadhaar, mobile);
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        b.spinner.setSelection(blockPosition);
        // textView32 opens a list dialog, and item 0 is chosen before the identity file is picked.
        // textView36 goes straight to the MCP file chooser.
        b.textView32.performClick();
        chooseItem(0);
        // File names carry the Aadhaar number, so each record's documents can be told apart. The
        // edit part of the first test reads 314159265358_id.jpg back.
        pick(form, aadhaar + "_id.jpg");
        b.textView36.performClick();
        pick(form, aadhaar + "_mcp.jpg");
        b.button2.performClick();
        // The preview may start after background work, so the helper waits for it. peek leaves the
        // intent in place for getNextStartedActivity, which builds PreviewActivity from it.
        StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        PreviewActivity p = Robolectric.buildActivity(PreviewActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        p.findViewById(R.id.submit).performClick();
        String registered = dialogText();
        // The id follows the 17-character label "Beneficiary Id : ". For text ending "Beneficiary
        // Id : 5000100" the result is "5000100". If the label is absent, indexOf gives -1 and the
        // tail from index 16 is returned.
        return registered.substring(registered.indexOf("Beneficiary Id : ") + 17);
    }

    @Test
    public void twoRegisteredBeneficiariesAreEditedAndVerified() throws Exception {
        // The last argument is a spinner position. The final assertions expect BlockID 512 for the
        // record registered at position 2.
        String meena = register("Meena Rawat", "314159265358", "9812345670", 1);
        String lata = register("Lata Negi", "271828182845", "9812300000", 2);
        // Only Lata, registered second, is awaited in the update list before editing begins.
        UpdateRegDetailActivity list = Robolectric.buildActivity(UpdateRegDetailActivity.class).setup().get();
        StandIn.await(() -> list.items.stream().anyMatch(s -> "Lata Negi".equals(s.nameAsInAadhar)));

        UpdateRegActivity edit = EditRegistrationTest.open(meena);
        FormBinding e = UpdateRegActivity.binding;
        // The edit form shows the file names stored at registration.
        assertEquals("314159265358_id.jpg", e.textView62.getText().toString());
        assertEquals("314159265358_mcp.jpg", e.textView78.getText().toString());
        EditRegistrationTest.complete(e);
        e.editText11.setText("Ward 4, Sahaspur Road");
        // Two identity files are picked in turn through item 1 of the list. The stored
        // uploadeddocument checked below is meena_id3.jpg, the later pick.
        for (String file : new String[]{"meena_id2.jpg", "meena_id3.jpg"}) {
            e.imageButton54.performClick();
            chooseItem(1);
            pick(edit, file);
        }
        // button103 brings up a confirmation dialog, and its btn_dialog must be pressed before the
        // preview intent exists to be taken.
        e.button103.performClick();
        dialogText();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        PreviewActivity p = Robolectric.buildActivity(PreviewActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        p.findViewById(R.id.submit).performClick();
        assertEquals("Beneficiary Details Updated Successfully", dialogText());

        // A supervisor session is opened before verification, and its token is kept to read the
        // stored records at the end.
        String token = VerificationJobsTest.signInSupervisor().get("token").getAsString();
        VerifyActivity first = VerificationJobsTest.openRecord(meena);
        // upload must produce a dialog containing img_view before print is pressed, and print then
        // reports the verification.
        first.binding.upload.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.img_view) != null);
        first.binding.print.performClick();
        assertEquals("Records has been successfully Verified.", dialogText());
        VerifyActivity second = VerificationJobsTest.openRecord(lata);
        // For the second record, cancel is followed by choosing Wrong details by its index in
        // reasons. That choice shows a confirmation; after btn_dialog the test waits for another
        // screen to start.
        second.binding.cancel.performClick();
        second.binding.closureSpinner.setSelection(second.reasons.indexOf("Wrong details"));
        dialogText();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        StandIn.await(() -> shadowOf(second).peekNextStartedActivity() != null);

        // The assertions mix typed values (address), values set during the edit (pincode, village,
        // health id, latest file) and values kept from registration (Lata's MCP file and block).
        // One run therefore covers both write paths plus both supervisor outcomes.
        JsonObject m = VerificationJobsTest.stored(token, meena);
        JsonObject l = VerificationJobsTest.stored(token, lata);
        assertEquals("Ward 4, Sahaspur Road", m.get("AddressLine1").getAsString());
        assertEquals("248143", m.get("Pincode").getAsString());
        assertEquals(511001, m.get("VillageID").getAsInt());
        assertEquals("123456789", m.get("HealthId").getAsString());
        assertEquals("meena_id3.jpg", m.get("uploadeddocument").getAsString());
        assertTrue(m.get("is_verified_sup").getAsBoolean());
        assertEquals("Wrong details", l.get("sup_rejected_reason").getAsString());
        assertEquals("271828182845_mcp.jpg", l.get("mcpfilename").getAsString());
        assertEquals(512, l.get("BlockID").getAsInt());
    }

    @Test
    public void scanningTheAadhaarQrFillsTheForm() throws Exception {
        openForm("ffdeo.uk01");
        // A back-facing camera is registered before ScannerView starts so the scanner has a camera
        // to open. The test then waits for cameraWrapper.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        ScannerView scanner = Robolectric.buildActivity(ScannerView.class).setup().get();
        StandIn.await(() -> scanner.scannerView.cameraWrapper != null);
        Camera camera = scanner.scannerView.cameraWrapper.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        String qr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"987654321098\" "
                + "name=\"Sunita Devi\" gender=\"F\" dob=\"12/03/1994\" pc=\"263001\"/>";
        // The QR is drawn as a size.height square into the luminance plane of a YUV 4:2:0 frame of
        // width*height*3/2 bytes. The frame starts all white (255), and dark modules are set to 0,
        // using size.width as the row stride. For a 640 by 480 preview the frame is 460800 bytes,
        // and the code fills the left 480 columns.
        BitMatrix m = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, size.height, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) frame[y * size.width + x] = 0;
            }
        }
        // The frame goes through the preview callback as a real camera frame would. The scanner
        // finishing marks that it handled a result.
        shadowOf(camera).invokePreviewCallback(frame);
        StandIn.await(scanner::isFinishing);
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        // uid 987654321098 is split into 9876, 5432 and 1098, and dob 12/03/1994 is rewritten with
        // dashes.
        assertEquals("9876", b.aadhaarFirstEt.getText().toString());
        assertEquals("5432", b.aadhaarMiddleEt.getText().toString());
        assertEquals("1098", b.aadhaarLastEt.getText().toString());
        assertEquals("Sunita Devi", b.aadhaarNameEt.getText().toString());
        assertEquals("12-03-1994", b.dobEt.getText().toString());
        assertEquals("263001", b.pincodeEt.getText().toString());
    }

    @Test
    public void aQrWithoutAPincodeLeavesThePincodeEmpty() throws Exception {
        openForm("ffdeo.uk01");
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        ScannerView scanner = Robolectric.buildActivity(ScannerView.class).setup().get();
        String qr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"987654321098\" "
                + "name=\"Sunita Devi\" gender=\"F\" dob=\"12/03/1994\"/>";
        // handleResult is called directly with the decoded text, skipping the camera. The XML has
        // no pc attribute, and the pincode field ends up empty while the name is still filled.
        scanner.handleResult(new com.google.zxing.Result(qr, null, null, BarcodeFormat.QR_CODE));
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        assertEquals("Sunita Devi", b.aadhaarNameEt.getText().toString());
        assertEquals("", b.pincodeEt.getText().toString());
    }

    @Test
    public void theFormsRulesShowTheirMessages() throws Exception {
        openForm("ffdeo.uk01");
        RegistrationFormBinding b = RegistrationFormActivity.registrationFormBinding;
        // Each click reports one rule: an empty form reports the name, a 5-digit mobile reports
        // the mobile rule, and clearing mcpNameTv reports the MCP rule. The checks therefore run
        // in that order and stop at the first failure.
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
        // The server already holds 456789012341, so submitting shows the duplicate message and no
        // preview starts.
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
        // An empty temporary file is returned from the chooser. The status toast reports that no
        // file was received, and the MCP row is cleared and hidden.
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
        // PreviewActivity is built directly in MODE_UPDATE with a map holding only BeneficiaryId
        // 5000099. Submitting is refused with the closed message, and dismissing it starts
        // nothing.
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
        // When dueList is set, the extras prefill the form at creation: the name, the Aadhaar
        // split so its middle group is 2222, the LMP date into textView33 and the mobile into
        // textView30.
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
