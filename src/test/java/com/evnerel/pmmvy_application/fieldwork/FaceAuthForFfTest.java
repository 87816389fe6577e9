/*
 * Robolectric tests of face authentication of field functionaries by a supervisor login. open
 * signs in, sets GPS and builds FaceAuthForFFActivity without waiting. rowOf then waits for the
 * list and finds a row by its name. A capture answered through Screens.answerCapture must end with
 * a stored record whose coordinates come from the simulated fix. A rejection is sent with a reason
 * and then shows in the residency list as not face-authenticated. With GPS off, tapping edit must
 * only raise the location alert.
 */
package com.evnerel.pmmvy_application.fieldwork;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;
import com.evnerel.pmmvy_application.view.activity.ResidancyPeriodListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceAuthForFfTest {

    /**
     * The wait is here rather than in open, so that every lookup happens after the list has
     * loaded. The index in faceItemList is used as the adapter position.
     */
    private static View rowOf(FaceAuthForFFActivity a, String name) throws Exception {
        StandIn.await(() -> a.faceListAdapter.getItemCount() > 0);
        for (int i = 0; i < a.faceItemList.size(); i++) {
            if (a.faceItemList.get(i).nameAsInAadhaar.equals(name)) {
                return Screens.row(a.viewBinding.itemList, i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static FaceAuthForFFActivity open(boolean gpsOn) throws Exception {
        Screens.signIn("deo.uk01");
        Screens.location(gpsOn);
        return Robolectric.buildActivity(FaceAuthForFFActivity.class).setup().get();
    }

    @Test
    public void faceAuthenticatesAFieldFunctionary() throws Exception {
        FaceAuthForFFActivity a = open(true);
        View row = rowOf(a, "Lata Joshi");
        // The row can appear before the location fix arrives. Tapping edit before the latitude is
        // set would send no coordinates with the capture.
        StandIn.await(() -> a.latitude != 0.0);
        row.findViewById(R.id.edit).performClick();
        Screens.answerCapture(a);
        Screens.awaitDialog("Face is Successfully Authenticated.");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        StandIn.await(() -> "Data Inserted".equals(ShadowToast.getTextOfLatestToast()));
        // geocordinates joins latitude and longitude with a comma. The fix set by
        // Screens.location, 30.3165 and 78.0322, gives "30.3165,78.0322".
        assertEquals("30.3165,78.0322", a.requestParams.get("geocordinates"));
    }

    @Test
    public void rejectsAFieldFunctionaryAfterAReason() throws Exception {
        FaceAuthForFFActivity a = open(true);
        View row = rowOf(a, "Asha Devi");
        Screens.rejectWithFirstReason(row);
        // FaceAuthenticated is compared with Boolean false rather than the string "false", so the
        // parameter must hold a boolean value.
        assertEquals(false, a.requestParams.get("FaceAuthenticated"));
        assertEquals("Not Eligible", a.requestParams.get("rejectedreason"));
        // The next list of the sector's field functionaries shows her as not face-authenticated.
        ResidancyPeriodListActivity list = Robolectric.buildActivity(ResidancyPeriodListActivity.class).setup().get();
        // The rejected functionary comes first among the sector's two rows, and the list's
        // face_auth_val shows her flag as the text "false".
        StandIn.await(() -> list.adapter.getItemCount() == 2);
        View asha = Screens.row(list.binding.totalListRv, 0);
        assertEquals("Asha Devi", Screens.text(asha, R.id.aadhaar_name_et));
        assertEquals("false", Screens.text(asha, R.id.face_auth_val));
    }

    @Test
    public void captureNeedsTheDeviceLocation() throws Exception {
        // GPS is off while the location permission is still granted, so the alert below comes from
        // the provider state.
        FaceAuthForFFActivity a = open(false);
        rowOf(a, "Lata Joshi").findViewById(R.id.edit).performClick();
        assertEquals("Please turn on device location", Screens.dialogText());
    }
}
