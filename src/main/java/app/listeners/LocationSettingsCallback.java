package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

/**
 * Handles the outcome of the location-settings check for the face-auth screen.
 */
public final class LocationSettingsCallback implements h5.a_2<e5.d_2> {
    public final FaceAuthForFFActivity activity;
    // Constructor
    public LocationSettingsCallback(FaceAuthForFFActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void a(h5.m<e5.d_2> locationSettingsResponseTask) {
        try {
            e5.d_2 response = locationSettingsResponseTask.d(ApiException.class);
            // The toast is shown only when no ApiException was thrown.
            Toast.makeText(activity, "GPS is already tured on", Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            // The switch value is compared with LocationSettingsStatusCodes. Only
            // RESOLUTION_REQUIRED is acted on, and other codes are ignored.
            switch (e.a.b) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.a(activity);
                    } catch (IntentSender.SendIntentException ex) {
                        // If the resolution intent cannot be sent, the error is only printed.
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    }
}
