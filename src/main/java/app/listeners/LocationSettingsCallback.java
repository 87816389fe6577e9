/*
 * Handles the result of a location settings check for the face-auth screen. Success shows a toast.
 * A failure that can be resolved opens the system prompt to turn location on. Any other failure is
 * ignored.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

public final class LocationSettingsCallback implements com.google.android.gms.tasks.OnCompleteListener<com.google.android.gms.location.LocationSettingsResponse> {
    public final FaceAuthForFFActivity activity;
    // Constructor
    public LocationSettingsCallback(FaceAuthForFFActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> locationSettingsResponseTask) {
        try {
            // getResult either returns the response, which is never used, or rethrows the task's
            // failure as ApiException so the catch can read its status code.
            com.google.android.gms.location.LocationSettingsResponse response = locationSettingsResponseTask.getResult(ApiException.class);
            Toast.makeText(activity, "GPS is already tured on", Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            switch (e.getStatusCode()) {
                // The cast below relies on this status being raised as a ResolvableApiException;
                // no other status code has a case.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The user's answer to the prompt returns to the activity under request
                        // code 2.
                        resolvable.startResolutionForResult(activity, 2);
                    } catch (IntentSender.SendIntentException ex) {
                        // If the intent cannot be sent, the stack trace is printed and no prompt
                        // appears.
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    }
}
