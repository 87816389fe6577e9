/*
 * Runs the supervisor's verification jobs against StandIn.SERVER, partly through screens and
 * partly by raw HTTP. get and stored read what the server holds, and upload posts a multipart
 * file. signInSupervisor returns the login answer, whose token field those calls send in a token
 * header. Screens are built by Robolectric after signing in, and the helpers wait on each screen's
 * loaded fields before a test reads them. Tests read and click list rows after row forces a
 * layout, approve or reject records and confirm they leave the list, show a document, and reject a
 * self-registered beneficiary.
 */
package com.evnerel.pmmvy_application.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.RejectionBeneListActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyRegListActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import solvavik.beneficiary.BeneficiarySummary;

/** The supervisor's verification jobs, run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VerificationJobsTest {

    public static JsonObject signInSupervisor() throws Exception {
        return StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01");
    }

    static VerifyRegListActivity openList() throws Exception {
        VerifyRegListActivity list = Robolectric.buildActivity(VerifyRegListActivity.class).setup().get();
        // The list counts as loaded once its progress dialog is no longer showing, rather than by
        // a row count, since a list may hold no rows.
        StandIn.await(() -> !list.progressDialog.isShowing());
        return list;
    }

    /**
     * Linear search by nameAsInAadhar that returns -1 when no row matches. The tests assert -1
     * after an approval or rejection.
     */
    static int indexOf(List<BeneficiarySummary> rows, String name) {
        for (int i = 0; i < rows.size(); i++) if (name.equals(rows.get(i).nameAsInAadhar)) return i;
        return -1;
    }

    /**
     * Unlike EditListTest.row, the height here is EXACTLY 20000, so the list is laid out at full
     * height. A position with no bound row still gives a null holder, and itemView throws.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static VerifyActivity openRecord(String benId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class).putExtra("benId", benId);
        VerifyActivity screen = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        // reasons, beneficiaries and the name field each load separately. All three are needed so
        // a test can both read fields and reject with a reason.
        StandIn.await(() -> screen.reasons != null && !screen.beneficiaries.isEmpty()
                && screen.binding.beneficiaryNameEt.getText().length() > 0);
        return screen;
    }

    /** What the stand-in answers to a GET of path (a 404 answers an empty object). */
    static JsonObject get(String token, String path) throws Exception {
        // baseUrl() is joined directly with path, so path is written without a leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.SERVER.baseUrl() + path).openConnection();
        c.setRequestProperty("token", token);
        // Any status other than 200, not only 404, gives an empty object. stored() then finds no
        // Beneficiary Details array and fails.
        if (c.getResponseCode() != 200) return new JsonObject();
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream())).getAsJsonObject();
    }

    /** The record as the stand-in now holds it (the detail the verify screen loads). */
    public static JsonObject stored(String token, String benId) throws Exception {
        // The array's key contains a space. Element 0 is taken as the record, so an empty array
        // throws.
        return get(token, "BeneficiaryRegistration/GetRegistredBeneficiary?benid=" + benId)
                .getAsJsonArray("Beneficiary Details").get(0).getAsJsonObject();
    }

    @Test
    public void listsRegistrationsToVerifyAndOpensOne() throws Exception {
        signInSupervisor();
        VerifyRegListActivity list = openList();

        int i = indexOf(list.registrations, "Kamla Devi");
        assertTrue(i >= 0);
        View row = row(list.binding.listRv, i);
        assertEquals("Kamla Devi", ((TextView) row.findViewById(R.id.date_tv)).getText().toString());
        assertEquals("1st Child", ((TextView) row.findViewById(R.id.form_tv)).getText().toString());
        row.findViewById(R.id.edit).performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5000011", next.getStringExtra("benId"));
        assertEquals("Kamla Devi", next.getStringExtra("name"));
    }

    @Test
    public void approvesARegistrationAndTheListDropsIt() throws Exception {
        signInSupervisor();
        VerifyActivity screen = openRecord("5000011");
        assertEquals("Kamla Devi", screen.binding.beneficiaryNameEt.getText().toString());
        // sectorTv shows ST for record 5000011.
        assertEquals("ST", screen.binding.sectorTv.getText().toString());

        screen.binding.print.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog()
                .findViewById(R.id.text_dialog) != null && "Records has been successfully Verified."
                .equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(MainActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // openList() builds a new screen, so the check reflects what the server holds after the
        // approval.
        assertEquals(-1, indexOf(openList().registrations, "Kamla Devi"));
    }

    /** A record that the server holds no age for (Age null) still opens for verification. */
    @Test
    public void aRecordWithoutAnAgeOpens() throws Exception {
        String token = signInSupervisor().get("token").getAsString();
        // The server's own answer for 5000011 has its Age set to JSON null. It is then queued with
        // answerNextPlain under the lower-case path with status 200, so the screen loads the
        // altered body.
        JsonObject answer = get(token, "BeneficiaryRegistration/GetRegistredBeneficiary?benid=5000011");
        answer.getAsJsonArray("Beneficiary Details").get(0).getAsJsonObject().add("Age", JsonNull.INSTANCE);
        StandIn.SERVER.answerNextPlain("beneficiaryregistration/getregistredbeneficiary", 200, answer.toString());
        assertEquals("Kamla Devi", openRecord("5000011").binding.beneficiaryNameEt.getText().toString());
    }

    @Test
    public void rejectsARegistrationWithTheChosenReason() throws Exception {
        JsonObject user = signInSupervisor();
        VerifyActivity screen = openRecord("5000012");

        screen.binding.cancel.performClick();
        assertEquals(View.VISIBLE, screen.binding.closureLayout.getVisibility());
        int wrongDetails = screen.reasons.indexOf("Wrong details");
        screen.binding.closureSpinner.setSelection(wrongDetails);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog1) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm text is the fixed prompt followed directly by the chosen name, with no space
        // after the dash.
        assertEquals("Do you want to proceed with reason -Wrong details",
                ((TextView) confirm.findViewById(R.id.text_dialog)).getText().toString());
        confirm.findViewById(R.id.btn_dialog).performClick();

        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A registration rejection stores the reason name in sup_rejected_reason, where an
        // immunisation rejection uses immun_rejected_reason.
        assertEquals("Wrong details", stored(user.get("token").getAsString(), "5000012").get("sup_rejected_reason").getAsString());
        // 5000012 loads as Meena Rana, so a freshly built list must no longer contain that name.
        assertEquals(-1, indexOf(openList().registrations, "Meena Rana"));
    }

    /** Puts a file on the stand-in as the registration screen's upload does. */
    static void upload(String token, String name, byte[] data) throws Exception {
        // Writes one part named file with boundary xx: the opening boundary, a Content-Disposition
        // header carrying the file name, a blank line, the bytes, then the closing --xx--.
        // getBytes() uses the platform charset, which is fine for the ASCII names used here.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.SERVER.baseUrl()
                + "BeneficiaryRegistrationImageUpload/ImageUploadsSFTP").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xx");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--xx\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes());
            out.write(data);
            out.write("\r\n--xx--\r\n".getBytes());
        }
        // getResponseCode sends the request and reads the status, so a refused upload fails the
        // test here rather than inside the screen.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void showsTheUploadedDocument() throws Exception {
        // The upload has to happen before the screen asks for the document. Without it,
        // VerificationRulesTest sees File not found.
        upload(signInSupervisor().get("token").getAsString(), "kamla_mcp.jpg", new byte[]{1, 2, 3, 4});
        VerifyActivity screen = openRecord("5000011");

        screen.binding.upload.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.img_view) != null);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.img_view) instanceof PhotoView);
    }

    @Test
    public void rejectsASelfRegisteredBeneficiary() throws Exception {
        signInSupervisor();
        RejectionBeneListActivity list = Robolectric.buildActivity(RejectionBeneListActivity.class).setup().get();
        // The wait needs both the dialog closed and rows present, because the test looks up Rekha
        // Bisht at once.
        StandIn.await(() -> !list.progressDialog.isShowing() && !list.beneficiaries.isEmpty());
        int i = indexOf(list.beneficiaries, "Rekha Bisht");
        View row = row(list.binding.list, i);
        assertEquals("Reject", ((TextView) row.findViewById(R.id.edit)).getText().toString());
        row.findViewById(R.id.edit).performClick();

        Dialog reasons = ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) reasons.findViewById(R.id.child_spinner)).setSelection(1);
        reasons.findViewById(R.id.btn_dialog).performClick();
        // With a reason chosen, btn_dialog brings up a confirmation as the latest dialog. Without
        // a reason, Please Select Reason appears instead.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to proceed with reason -Not Eligible",
                ((TextView) confirm.findViewById(R.id.text_dialog)).getText().toString());
        confirm.findViewById(R.id.btn_dialog).performClick();

        // Success shows the Data Inserted toast. A new list screen is then built to read the
        // server afresh.
        StandIn.await(() -> "Data Inserted".equals(ShadowToast.getTextOfLatestToast()));
        RejectionBeneListActivity again = Robolectric.buildActivity(RejectionBeneListActivity.class).setup().get();
        StandIn.await(() -> !again.progressDialog.isShowing());
        assertEquals(-1, indexOf(again.beneficiaries, "Rekha Bisht"));
    }
}
