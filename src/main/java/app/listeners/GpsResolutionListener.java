/*
 * Completion listener for a location-settings task started from AddAadhaarForPreRegBenActivity.
 * Success shows a toast, and the resolution prompt's answer reaches the activity's result handler
 * under request code 2. A failure with any other status does nothing.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

/**
 * Handles the result of a location settings check. Only a failure whose e.getStatusCode() is 6 starts the
 * resolution prompt.
 */
public final class GpsResolutionListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.android.gms.location.LocationSettingsResponse> {
    public final AddAadhaarForPreRegBenActivity activity;

    public GpsResolutionListener(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> task) {
        try {
            // Throws ApiException when the location settings are not satisfied
            task.getResult(ApiException.class);
            Toast.makeText(activity, "GPS is already tured on", Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            if (e.getStatusCode() == 6) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(activity, 2);
                } catch (IntentSender.SendIntentException sendintentexception) {
                    // If the resolution intent cannot be sent, only the trace is printed and no
                    // message is shown.
                    sendintentexception.printStackTrace();
                }
            }
        }
    }
}
