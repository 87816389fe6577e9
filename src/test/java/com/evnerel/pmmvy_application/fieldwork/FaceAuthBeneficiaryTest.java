/*
 * Robolectric tests of face authentication for beneficiaries on a field visit. open signs in, sets
 * location permission and GPS state through Screens, builds FaceAuthActivity and finds the named
 * row. It taps that row's edit button, and the test then answers the capture request through
 * Screens.answerCapture. That helper always sends the same successful capture, yet one login's
 * beneficiary is recorded and another's is reported as not matching. With GPS off, the tap must
 * stop at the location alert.
 */
package com.evnerel.pmmvy_application.fieldwork;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.FaceAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceAuthBeneficiaryTest {

    private static View open(String login, boolean gpsOn, String name) throws Exception {
        Screens.signIn(login);
        Screens.location(gpsOn);
        FaceAuthActivity a = Robolectric.buildActivity(FaceAuthActivity.class).setup().get();
        // When GPS is on, the test also waits for a non-zero latitude, so the tap happens after a
        // fix. With GPS off, only the list is awaited.
        StandIn.await(() -> a.adapter.getItemCount() > 0 && (!gpsOn || a.latitude != 0.0));
        // benList is searched by name, and the index found is used as the adapter position of that
        // row.
        for (int i = 0; i < a.benList.size(); i++) {
            if (a.benList.get(i).nameAsInAadhar.equals(name)) {
                View row = Screens.row(a.binding.totalListRv, i);
                row.findViewById(R.id.edit).performClick();
                return row;
            }
        }
        // Reaching this point means no entry carried the name, so the test fails here.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void faceAuthenticatesABeneficiaryOnAFieldVisit() throws Exception {
        View row = open("ffdeo.uk01", true, "Radha Kumari");
        // The row's context is the activity itself, which is where the capture request was
        // started.
        Screens.answerCapture((FaceAuthActivity) row.getContext());
        Screens.awaitDialog("Beneficiary FaceAuth Details Recorded Successfully");
        assertEquals("Data Inserted", ShadowToast.getTextOfLatestToast());
        // Her stored address and pincode go back as they were.
        assertEquals("Near School, Bhogpur", ((FaceAuthActivity) row.getContext()).requestParams.get("Address"));
        // The pincode, like the address, is sent back unchanged from the stored record.
        assertEquals("248143", ((FaceAuthActivity) row.getContext()).requestParams.get("Pincode"));
    }

    @Test
    public void aFaceThatDoesNotMatchIsNotRecorded() throws Exception {
        View row = open("ffdeo.up01", true, "Anjali Verma");
        Screens.answerCapture((FaceAuthActivity) row.getContext());
        Screens.awaitDialog("Face is not Authenticated.");
    }

    @Test
    public void captureNeedsTheDeviceLocation() throws Exception {
        // With GPS off, tapping edit must show the location alert instead of starting a capture.
        open("ffdeo.uk01", false, "Geeta Negi");
        assertEquals("Please turn on device location", Screens.dialogText());
    }
}
