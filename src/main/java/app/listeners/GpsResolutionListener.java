package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

/**
 * Handles the result of a location settings check. Only a failure whose e.a.b is 6 starts the
 * resolution prompt.
 */
public final class GpsResolutionListener implements h5.a_2<e5.d_2> {
    public final AddAadhaarForPreRegBenActivity activity;

    public GpsResolutionListener(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(h5.m task) {
        try {
            // Throws ApiException when the location settings are not satisfied
            task.d(ApiException.class);
            Toast.makeText(activity, "GPS is already tured on", Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            // Any other failure status is ignored, with no message to the user.
            if (e.a.b == 6) {
                try {
                    ((ResolvableApiException) e).a(activity);
                } catch (IntentSender.SendIntentException sendintentexception) {
                    sendintentexception.printStackTrace();
                }
            }
        }
    }
}
