package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;

import location.LocationSettingsResponse;
import tasks.ResultCallback;
import tasks.Task;

public final class LocationSettingsListener implements ResultCallback<LocationSettingsResponse> {
    public final FFFaceAuthWithCorrectionActivity activity;

    public LocationSettingsListener(FFFaceAuthWithCorrectionActivity faceAuthWithCorrectionActivity) {
        activity = faceAuthWithCorrectionActivity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            task.getResult(ApiException.class);
            Toast.makeText(this.activity, "GPS is already tured on", Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            // Status code 6: the settings can be fixed by showing the resolution dialog.
            if (e.a.b != 6) {
                return;
            }
            try {
                ((ResolvableApiException) e).a(this.activity);
            } catch (IntentSender.SendIntentException sendException) {
                sendException.printStackTrace();
            }
        }
    }
}
