/*
 * Exercises editing a saved registration end to end. open() signs in the field login, starts
 * UpdateRegActivity with benId, regNo and regDate extras, and waits until the loaded name and four
 * dropdowns are filled. complete() then fills every field the submit checks need, and each test
 * changes one field before clicking button103. Form views are reached through the static
 * UpdateRegActivity.binding. A passing submit leads through a dialog to PreviewActivity, whose
 * submit stores the edit for the list screen to show.
 */
package com.evnerel.pmmvy_application.updatereg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.nio.file.Files;

import app.binding.FormBinding;

@RunWith(RobolectricTestRunner.class)
public class EditRegistrationTest {

    /** The stand-in is shared by every test class: start from the seed and leave it as found. */
    @Before
    @After
    public void resetStandIn() {
        StandIn.SERVER.reset();
    }

    public static UpdateRegActivity open(String benId) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        Intent intent = new Intent().putExtra("benId", benId).putExtra("regNo", "1").putExtra("regDate", "01-03-2025");
        UpdateRegActivity a = Robolectric.buildActivity(UpdateRegActivity.class, intent).setup().get();
        FormBinding b = UpdateRegActivity.binding;
        // The condition needs the name loaded and each of these spinners holding more than one
        // entry, since complete() selects position 1 in them. Selecting earlier would point at an
        // entry that is not there yet.
        StandIn.await(() -> b.editText83.length() > 0 && b.spinner32.getCount() > 1 && b.spinner96.getCount() > 1
                && b.spinner55.getCount() > 1 && b.spinner110.getCount() > 1);
        return a;
    }

    static void select(Spinner s, int position) {
        s.setSelection(position);
    }

    /** Everything the submit rules ask for, on top of what the record loads. */
    public static void complete(FormBinding b) {
        b.oneChildRadio.performClick();
        b.aadhaarYesRadio.performClick();
        b.childBornNoRadio.performClick();
        b.ruralRadio.performClick();
        select(b.spinner46, 1);
        b.editText7.setText("2345");
        b.editText8.setText("6789");
        b.editText9.setText("0124");
        b.editText18.setText("12-05-1998");
        select(b.spinner96, 1);
        b.editText81.setText("9811100001");
        select(b.spinner32, 1);
        select(b.spinner55, 1);
        b.editText67.setText("ID12345");
        // textView62 and textView78 take file names directly, so the submit rules see documents
        // without any upload. Clearing textView78 is how theSubmitRulesShowTheirMessages brings up
        // the MCP card message.
        b.textView62.setText("id.pdf");
        b.editText80.setText("123456789");
        b.textView78.setText("mcp.pdf");
        b.editText75.setText("01-01-2025");
        // Dates are dd-MM-yyyy strings. The rules test moves editText13 from 15-02-2025 to
        // 15-09-2025, more than six months after 01-01-2025, to get the ANC message.
        b.editText13.setText("15-02-2025");
        b.editText11.setText("House 12, Bhogpur");
        select(b.spinner110, 1);
        b.editText90.setText("248143");
    }

    /**
     * Returns the newest dialog's message only once that dialog is showing and has a text_dialog
     * view, which covers dialogs that open after the click returns. The dialog is left open.
     */
    static String dialogText() throws InterruptedException {
        StandIn.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.text_dialog) != null;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    @Test
    public void anEditIsStoredAndTheListShowsIt() throws Exception {
        UpdateRegActivity a = open("5000001");
        FormBinding b = UpdateRegActivity.binding;
        assertEquals("Sita Rawat", b.editText83.getText().toString());
        assertEquals("01-01-2025", b.editText75.getText().toString());
        complete(b);
        b.editText83.setText("Sita Rawat Bisht");
        // A complete form first shows a dialog. PreviewActivity is started only after that
        // dialog's btn_dialog is clicked.
        b.button103.performClick();
        dialogText();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());

        // The preview is built from the very intent the form sent, so its extras carry the edited
        // values to its submit.
        PreviewActivity p = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        p.findViewById(R.id.submit).performClick();
        assertEquals("Beneficiary Details Updated Successfully", dialogText());

        UpdateRegDetailActivity list = Robolectric.buildActivity(UpdateRegDetailActivity.class).setup().get();
        // A fresh list screen passes only once some row carries the new name, which shows the edit
        // was stored and reloaded.
        StandIn.await(() -> list.items.stream().anyMatch(s -> "Sita Rawat Bisht".equals(s.nameAsInAadhar)));
    }

    @Test
    public void theSubmitRulesShowTheirMessages() throws Exception {
        open("5000001");
        FormBinding b = UpdateRegActivity.binding;
        complete(b);
        // A five-digit mobile number breaks the mobile rule. Each later step restores the field it
        // broke before breaking the next one, so each click reports just one rule.
        b.editText81.setText("12345");
        b.button103.performClick();
        assertEquals("Please Enter Correct Mobile number", dialogText());
        b.editText81.setText("9811100001");
        b.textView78.setText("");
        b.button103.performClick();
        assertEquals("Please Upload MCP Card", dialogText());
        b.textView78.setText("mcp.pdf");
        b.editText13.setText("15-09-2025");
        b.button103.performClick();
        assertEquals("ANC Date cannot be later than 6 month of LMP Date", dialogText());
    }

    @Test
    public void anLmpDateAfterTheMcpDateStopsTheSubmit() throws Exception {
        UpdateRegActivity a = open("5000001");
        FormBinding b = UpdateRegActivity.binding;
        complete(b);
        b.editText79.setText("15-12-2024");
        b.button103.performClick();
        assertEquals("LMP Date cannot be exceed the MCP Date", dialogText());
        // A failing date rule keeps the form on screen: no activity is started after the message.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploadedAsTheDocument() throws Exception {
        UpdateRegActivity a = open("5000001");
        // showUploadOptions is static and takes the activity. Item 0 of its chooser is the camera,
        // which sends an ACTION_IMAGE_CAPTURE intent.
        UpdateRegActivity.showUploadOptions(a);
        androidx.appcompat.app.AlertDialog chooser = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser.getListView()).performItemClick(0);
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        // The camera result is fed back with the temp file's Uri as its data. The upload counts as
        // done when the File Uploaded toast appears, after which docNameTv reads document rather
        // than the file name.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StandIn.await(() -> "File Uploaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("document", UpdateRegActivity.binding.docNameTv.getText().toString());
    }
}
