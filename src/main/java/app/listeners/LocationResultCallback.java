/*
 * Handles the result of a location request for AddAadhaarForPreRegBenActivity. A successful task's
 * Location is stored in the activity's longitude and latitude, then looked up with a Geocoder for
 * the default locale, asking for one result that is not used here. The progress dialog is
 * dismissed on each path: after the lookup, in the catch, and when the task failed or returned no
 * location.
 */
package app.listeners;

import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

import java.util.Locale;

public final class LocationResultCallback implements com.google.android.gms.tasks.OnCompleteListener<Location> {
    public final AddAadhaarForPreRegBenActivity activity;

    public LocationResultCallback(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // A failed task is handled the same way as a null result, so getResult is only called when
        // the task succeeded.
        Location location = task.isSuccessful() ? (Location) task.getResult() : null;

        System.out.println("Location is ===" + location);

        // A null location leaves the coordinates untouched and dismisses the progress dialog.
        if (location != null) {
            try {
                // The coordinates are stored before the lookup, so they stay set even if the
                // geocoder throws.
                activity.longitude = location.getLongitude();
                activity.latitude  = location.getLatitude();

                System.out.println(
                        "Location is ===" + activity.longitude + "," + activity.latitude
                );

                Geocoder geocoder = new Geocoder(
                        activity, Locale.getDefault()
                );

                // getFromLocation can throw IOException or IllegalArgumentException. Either one
                // jumps to the catch, which also dismisses the progress dialog.
                geocoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(),
                        1
                );

                activity.progressDialog.dismiss();

            } catch (Exception e) {
                Log.d("Content : ", String.valueOf(e.getMessage()));
                activity.progressDialog.dismiss();
            }
        } else {
            activity.progressDialog.dismiss();
        }
    }
}
