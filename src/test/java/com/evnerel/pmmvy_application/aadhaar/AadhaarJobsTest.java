/*
 * Robolectric tests that drive the Aadhaar screens against StandIn. Each test signs in a login,
 * builds an activity through create, start and resume, and waits with StandIn.await for its
 * background loads. It then clicks views and reads either the app's message dialog or the next
 * started activity. The static helpers open, messageDialog, dialogText, type and aadhaar are
 * shared by every test. Name order matters: the a and b tests expect beneficiary 5000004 still
 * pre-registered, while c2 and c4 submit her Aadhaar and change what the server returns
 * afterwards.
 */
package com.evnerel.pmmvy_application.aadhaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.NpciCheckActivity;
import com.evnerel.pmmvy_application.view.activity.PreRegBenListActivity;
import com.evnerel.pmmvy_application.view.activity.SearchBeneficiary;
import com.evnerel.pmmvy_application.view.activity.SearchPreRegBeneActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.beneficiary.ItemViewHolder;
import app.binding.PreRegBenListadapterItemBinding;
import app.binding.SearchBeneficiaryItemBinding;
import app.binding.TextGridBinding;
import validation.AadhaarValidator;

/** The jobs run in name order, since adding Aadhaar takes Anita Singh off the lists. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AadhaarJobsTest {

    /**
     * Calls StandIn.use() and then signs the given login in against the application context before
     * the activity is built. This way the screen's onCreate and onResume already run signed in.
     * setup() takes the activity through the whole launch lifecycle, and get() returns it.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent, String login) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Polls until the newest dialog is showing and holds R.id.text_dialog, the app's message
     * layout. A progress dialog or other layout shown last does not satisfy the wait. After the
     * wait it fetches the latest dialog again and returns it.
     */
    static Dialog messageDialog() throws InterruptedException {
        StandIn.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.text_dialog) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Dismisses the dialog before reading its text. Because messageDialog requires isShowing, the
     * next call then waits for a fresh dialog instead of returning this one again.
     */
    static String dialogText() throws InterruptedException {
        Dialog d = messageDialog();
        d.dismiss();
        return ((TextView) d.findViewById(R.id.text_dialog)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Splits a 12-digit number over the three input fields in groups of four. For example,
     * "567890123458" becomes "5678", "9012" and "3458". A string shorter than 8 characters throws
     * from substring.
     */
    static void aadhaar(Activity a, String number) {
        type(a, R.id.aadhaar_no_et, number.substring(0, 4));
        type(a, R.id.aadhaar_no_et1, number.substring(4, 8));
        type(a, R.id.aadhaar_no_et2, number.substring(8));
    }

    /**
     * Opens the add screen for beneficiary 5000004 as ffdeo.uk01. It returns only after both the
     * beneficiary fetch and the villageId load have finished, so the tests' clicks never race
     * those loads.
     */
    static AddAadhaarForPreRegBenActivity addAadhaarScreen() throws Exception {
        AddAadhaarForPreRegBenActivity a = open(AddAadhaarForPreRegBenActivity.class,
                new Intent().putExtra("benId", "5000004"), "ffdeo.uk01");
        StandIn.await(() -> !a.beneficiaries.isEmpty() && a.villageId != null);
        return a;
    }

    @Test
    public void a1_listsPreRegisteredAndOpensAddAadhaar() throws Exception {
        // Creates and binds row 0 directly through the adapter, then reads the row's binding. The
        // row's action button must start the add screen with the clicked beneficiary's ID as the
        // benId extra.
        PreRegBenListActivity a = open(PreRegBenListActivity.class, null, "ffdeo.uk01");
        StandIn.await(() -> !a.beneficiaries.isEmpty());
        ItemViewHolder row = a.adapter.onCreateViewHolder(a.binding.recyclerView, 0);
        a.adapter.onBindViewHolder(row, 0);
        PreRegBenListadapterItemBinding b = (PreRegBenListadapterItemBinding) row.binding;
        assertEquals("Anita Singh", b.labelTwo.getText().toString());
        b.actionButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddAadhaarForPreRegBenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5000004", next.getStringExtra("benId"));
    }

    @Test
    public void a2_emptyPreRegisteredList() throws Exception {
        // The up01 login has no pre-registered records, so opening the list ends in the empty-list
        // message rather than rows.
        open(PreRegBenListActivity.class, null, "ffdeo.up01");
        assertEquals("No Record Available for add Aadhaar !!!", dialogText());
    }

    @Test
    public void b1_searchesPreRegisteredById() throws Exception {
        SearchPreRegBeneActivity a = open(SearchPreRegBeneActivity.class, null, "ffdeo.uk01");
        // A fetch with an empty ID field is refused on the screen before any search runs. Only
        // after an ID is typed does the result list fill.
        a.findViewById(R.id.fetch).performClick();
        assertEquals("Please enter Beneficiary ID", dialogText());
        type(a, R.id.bene_id_et, "5000004");
        a.findViewById(R.id.fetch).performClick();
        StandIn.await(() -> !a.beneficiaries.isEmpty());
        assertEquals("Anita Singh", a.beneficiaries.get(0).nameAsInAadhar);
    }

    @Test
    public void c1_addAadhaarChecksNameLengthChecksumAndRegistration() throws Exception {
        // The checks fire in this order, each on its own click. An empty name comes first. Next
        // comes a short number: only the third group holds "12" while the first two are empty.
        // Then a 12-digit number whose checksum fails, "567890123456" (see g1). Last is a valid
        // number that the server already holds for a first child.
        AddAadhaarForPreRegBenActivity a = addAadhaarScreen();
        assertEquals("Anita Singh", a.binding.nameText.getText().toString());
        type(a, R.id.name_as_et, "");
        a.binding.scanBtn.performClick();
        assertEquals("Please Enter Name", dialogText());
        type(a, R.id.name_as_et, "Anita Singh");
        type(a, R.id.aadhaar_no_et2, "12");
        a.binding.scanBtn.performClick();
        assertEquals("Please Enter 12 Digit Aadhaar Number", dialogText());
        aadhaar(a, "567890123456");
        a.binding.scanBtn.performClick();
        assertEquals("Please Enter Correct Aadhaar Number", dialogText());
        aadhaar(a, "234567890124");
        a.binding.scanBtn.performClick();
        assertEquals("Registration for first child is already done with this aadhaar number.", dialogText());
    }

    @Test
    public void c2_faceCaptureIsUploadedAndAuthenticated() throws Exception {
        AddAadhaarForPreRegBenActivity a = addAadhaarScreen();
        // Takes the location permission request started in onCreate off the queue, so the next
        // started-for-result intent is the face capture.
        shadowOf(a).getNextStartedActivityForResult(); // the location permission request of onCreate
        aadhaar(a, "567890123458");
        a.binding.scanBtn.performClick();
        // Waits until the scan click has started an activity for result. The click only queues the
        // request, so this wait must come first.
        StandIn.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("in.gov.uidai.rdservice.face.CAPTURE", capture.intent.getAction());
        assertEquals(999, capture.requestCode);
        // The face RD app is not here: its reply is answered the way a host answers a result.
        String pid = "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\"/><Data type=\"X\">face</Data></PidData>";
        // Delivers the capture reply: RESULT_OK with a PidData XML under the "response" extra,
        // whose Resp has errCode 0. The screen must then report the face as authenticated and set
        // isSubmitting.
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("response", pid));
        assertEquals("Face is Authenticated.", dialogText());
        assertTrue(a.isSubmitting);
        // Submitted, the face record keeps its photo name apart: her uploaded document stays hers.
        a.binding.uidConsentCb.setChecked(true);
        // Submitting with consent checked shows a confirmation dialog whose button sends the data.
        // The "Data Inserted" toast marks the end of the insert. A freshly opened screen must
        // still show the previously uploaded document name.
        a.binding.print.performClick();
        messageDialog().findViewById(R.id.btn_dialog).performClick();
        StandIn.await(() -> "Data Inserted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ration_5000004.jpg", addAadhaarScreen().binding.uploadedDocumentText.getText().toString());
    }

    @Test
    public void c3_submitWithWrongNameIsNotAuthenticated() throws Exception {
        AddAadhaarForPreRegBenActivity a = addAadhaarScreen();
        a.binding.uidConsentCb.setChecked(true);
        // The name differs from the one on record while the number passes the checksum. The
        // server-side match therefore fails, and the name-mismatch message is shown.
        type(a, R.id.name_as_et, "Anita Sharma");
        aadhaar(a, "567890123458");
        a.binding.print.performClick();
        assertEquals("Aadhaar is not authenticated. If aadhaar is correct, please enter correct name.", dialogText());
    }

    @Test
    public void c4_submitAddsAadhaarAndGoesHome() throws Exception {
        AddAadhaarForPreRegBenActivity a = addAadhaarScreen();
        // Waits for the centre label to load before checking it. It fills after the screen opens,
        // apart from the beneficiary and village loads awaited in addAadhaarScreen.
        StandIn.await(() -> a.binding.solvavikText.length() > 0);
        assertEquals("AWC Bhogpur-1 (5111001)", a.binding.solvavikText.getText().toString());
        a.binding.uidConsentCb.setChecked(true);
        aadhaar(a, "567890123458");
        a.binding.print.performClick();
        Dialog auth = messageDialog();
        assertEquals("Aadhaar is authenticated", ((TextView) auth.findViewById(R.id.text_dialog)).getText().toString());
        auth.findViewById(R.id.btn_dialog).performClick();
        // The authenticated dialog stays the latest one until the submit result replaces it.
        // Without this wait, messageDialog could return the dismissed auth dialog instead of the
        // success dialog.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != auth);
        Dialog done = messageDialog();
        assertEquals("Aadhaar details have been added and the form has been submitted successfully.",
                ((TextView) done.findViewById(R.id.text_dialog)).getText().toString());
        done.findViewById(R.id.btn_dialog).performClick();
        // The success dialog's button must open the home screen, MainActivity2.
        assertEquals(MainActivity2.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void d1_searchesBeneficiaryByIdOrMobile() throws Exception {
        SearchBeneficiary a = open(SearchBeneficiary.class, null, "ffdeo.uk01");
        // With the ID radio unchecked, the screen searches by mobile, so an empty field asks for a
        // mobile number.
        a.binding.beneficiaryIdRadio.setChecked(false);
        a.findViewById(R.id.fetch).performClick();
        assertEquals("Please enter Mobile Number", dialogText());
        a.binding.beneficiaryIdRadio.setChecked(true);
        type(a, R.id.bene_id_et, "5000001");
        a.findViewById(R.id.fetch).performClick();
        StandIn.await(() -> a.beneficiaries != null && !a.beneficiaries.isEmpty());
        assertEquals("Sita Rawat", a.beneficiaries.get(0).nameAsInAadhar);
        ItemViewHolder row = a.adapter.onCreateViewHolder(a.binding.itemList, 0);
        a.adapter.onBindViewHolder(row, 0);
        // The bound row shows the PFMS date field as "01-01-0001" for this record.
        assertEquals("01-01-0001", ((SearchBeneficiaryItemBinding) row.binding).pfmsDateText.getText().toString());
        // An ID the server does not know produces the no-data dialog, not an empty list.
        type(a, R.id.bene_id_et, "5999999");
        a.findViewById(R.id.fetch).performClick();
        assertEquals("No data Found !!!", dialogText());
    }

    @Test
    public void e1_workerAddsOwnAadhaar() throws Exception {
        UpdateAadhaarDetailActivity a = open(UpdateAadhaarDetailActivity.class, null, "ffdeo.uk01");
        // Waits until the screen has loaded the worker's previous mapping value, "Correct Mapped",
        // so the name field is filled before it is checked.
        StandIn.await(() -> "Correct Mapped".equals(a.previousValue));
        assertEquals("Asha Devi", a.binding.workerNameEt.getText().toString());
        aadhaar(a, "678901234560");
        // Her NPCI seeding is confirmed.
        StandIn.await(() -> a.isDataLoaded);
        // The appointment date uses dd-MM-yyyy form. Submit needs the consent box checked as well
        // as the date and address.
        type(a, R.id.appoint_date_et, "01-04-2015");
        type(a, R.id.address_et, "Bhogpur, Raipur");
        a.binding.agreeCheck.setChecked(true);
        a.findViewById(R.id.submit).performClick();
        assertEquals("Record has been updated successfully", dialogText());
    }

    @Test
    public void f1_npciCheckReportsMapping() throws Exception {
        NpciCheckActivity a = open(NpciCheckActivity.class, null, "ffdeo.uk01");
        // Waits until the NPCI list has loaded. It binds the first row by hand, and its button
        // must report that the entry is not mapped.
        StandIn.await(() -> a.npciItems != null && !a.npciItems.isEmpty());
        ItemViewHolder row = a.adapter.onCreateViewHolder(a.binding.recyclerView, 0);
        a.adapter.onBindViewHolder(row, 0);
        ((TextGridBinding) row.binding).actionButton.performClick();
        assertTrue(dialogText().contains("not mapped with NPCI"));
    }

    @Test
    public void g1_aadhaarChecksum() {
        // Calls the validator directly. A number passing the checksum is accepted, the same digits
        // with a wrong last digit fail, and a 10-digit string fails.
        assertTrue(AadhaarValidator.isValid("567890123458"));
        assertTrue(!AadhaarValidator.isValid("567890123456"));
        assertTrue(!AadhaarValidator.isValid("5678901234"));
    }
}
