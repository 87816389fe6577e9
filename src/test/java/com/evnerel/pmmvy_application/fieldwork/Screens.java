package com.evnerel.pmmvy_application.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the field-work and report tests share: a signed-in user, dialog text, list rows. */
final class Screens {
    private Screens() {
    }

    /** Signs the user in on a store put back to its seed, so each test starts from the same records. */
    static void signIn(String login) throws Exception {
        StandIn.use();
        StandIn.SERVER.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
    }

    /** The text of the latest custom alert, once one is showing. */
    static String dialogText() throws InterruptedException {
        StandIn.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.text_dialog) != null;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    /** Waits for the latest dialog to show the text. */
    static void awaitDialog(String text) throws InterruptedException {
        StandIn.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            View v = d == null ? null : d.findViewById(R.id.text_dialog);
            return v != null && ((TextView) v).getText().toString().equals(text);
        });
    }

    /** Location permission granted, GPS on (with a fix) or off. */
    static void location(boolean gpsOn) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, gpsOn);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.3165);
        fix.setLongitude(78.0322);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Answers the face-capture app's request (code 999) with a successful PID capture. */
    static void answerCapture(android.app.Activity activity) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("in.gov.uidai.rdservice.face.CAPTURE", asked.intent.getAction());
        shadowOf(activity).getNextStartedActivity();
        String pid = "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"1\" fType=\"2\"/>"
                + "<Skey ci=\"20250101\">c2tleQ==</Skey><Hmac>aG1hYw==</Hmac><Data type=\"X\">ZmFjZQ==</Data></PidData>";
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("response", pid));
    }

    /** Lays the list out and returns row i's view. */
    /**
     * Taps the row's Reject: without a reason the dialog is refused; with the first reason it asks
     * to proceed, and proceeding stores the rejection.
     */
    static void rejectWithFirstReason(View row) throws InterruptedException {
        row.findViewById(R.id.reject).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.btn_dialog).performClick();
        assertEquals("Please Select Reason", dialogText());

        row.findViewById(R.id.reject).performClick();
        reasons = ShadowDialog.getLatestDialog();
        ((Spinner) reasons.findViewById(R.id.child_spinner)).setSelection(1);
        reasons.findViewById(R.id.btn_dialog).performClick();
        assertEquals("Do you want to proceed with reason -Not Eligible", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        StandIn.await(() -> "Data Inserted".equals(ShadowToast.getTextOfLatestToast()));
    }

    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void assertStarted(android.app.Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
