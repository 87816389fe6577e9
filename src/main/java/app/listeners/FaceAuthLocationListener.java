package app.listeners;

import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Locale;

public final class FaceAuthLocationListener implements OnCompleteListener<Location> {

    public final FFFaceAuthWithCorrectionActivity activity;

    public FaceAuthLocationListener(FFFaceAuthWithCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        // A null result means no location is known. The progress dialog is then dismissed and no
        // coordinates are stored.
        Location location = task.isSuccessful() ? task.getResult() : null;
        System.out.println("Location is ===" + location);
        if (location != null) {
            try {
                // Coordinates are stored before geocoding, so they are kept even if the geocoder
                // throws.
                activity.longitude = location.getLongitude();
                activity.latitude = location.getLatitude();
                System.out.println("Location is ===" + activity.longitude + "," + activity.latitude);
                Geocoder gcd = new Geocoder(activity, Locale.getDefault());
                // The address result is not used. If this throws, the progress dialog is dismissed
                // and the exception is logged.
                gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                activity.progressDialog.dismiss();
            } catch (Exception ex) {
                activity.progressDialog.dismiss();
                Log.d("Content : ", String.valueOf(ex.getMessage()));
            }
        } else {
            activity.progressDialog.dismiss();
        }
    }
}
