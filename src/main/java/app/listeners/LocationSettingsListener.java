/*
 * Reacts to a location-settings check for the face-authentication screen. If the settings are
 * already met, it shows a toast. If they can be fixed, it opens the system resolution dialog for
 * the activity.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationSettingsListener implements OnCompleteListener<LocationSettingsResponse> {
    public final FFFaceAuthWithCorrectionActivity activity;

    public LocationSettingsListener(FFFaceAuthWithCorrectionActivity faceAuthWithCorrectionActivity) {
        activity = faceAuthWithCorrectionActivity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // getResult throws ApiException when the settings check failed, which skips the toast.
            task.getResult(ApiException.class);
            Toast.makeText(this.activity, "GPS is already tured on", Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            // Status code 6: the settings can be fixed by showing the resolution dialog.
            if (e.getStatusCode() != 6) {
                // Any other failure ends here with no message.
                return;
            }
            // The user's answer comes back to the activity's onActivityResult with request code 2.
            try {
                ((ResolvableApiException) e).startResolutionForResult(this.activity, 2);
            } catch (IntentSender.SendIntentException sendException) {
                sendException.printStackTrace();
            }
        }
    }
}
