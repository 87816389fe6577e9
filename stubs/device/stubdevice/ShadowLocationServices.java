// Stands for Google Play services' fused location provider and location-settings check, which no
// Play services app answers under Robolectric. Registered as a Robolectric shadow of
// LocationServices (src/test/resources/robolectric.properties): the clients it hands out answer from
// the device's own LocationManager, i.e. the last GPS fix and GPS switch a test or run sets there
// (ShadowLocationManager). The location-settings check passes when GPS is on and otherwise asks for
// the resolution a device shows (turn location on), with status RESOLUTION_REQUIRED.
package stubdevice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
        return fused(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return fused(context);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(android.app.Activity activity) {
        return settings(activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return settings(context);
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** getLastLocation answers the last GPS fix (null when there is none); nothing else is served. */
    private static FusedLocationProviderClient fused(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLastLocation")) {
                        @SuppressWarnings("MissingPermission")
                        Location fix = manager(context).getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        return Tasks.forResult(fix);
                    }
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(context, args);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static SettingsClient settings(Context context) {
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(),
                new Class<?>[]{SettingsClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("checkLocationSettings")) {
                        if (manager(context).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
                        }
                        PendingIntent turnOn = PendingIntent.getActivity(context, 0,
                                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                        return Tasks.forException(new ResolvableApiException(
                                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", turnOn)));
                    }
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(context, args);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }
}
