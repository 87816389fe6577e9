/*
 * Binder-side location callback that reads a LocationResult from the parcel for transaction code 1
 * and a LocationAvailability for code 2.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends app.binder.BinderBase implements LocationUpdateListener {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    @Override
    public final boolean E(int code, Parcel data) {
        switch (code) {
            case 1: {
                LocationResult locationResult = (LocationResult) com.google.android.gms.internal.location.zzc.zza(data, LocationResult.CREATOR);
                throw null;
            }
            case 2: {
                LocationAvailability locationAvailability = (LocationAvailability) com.google.android.gms.internal.location.zzc.zza(data, LocationAvailability.CREATOR);
                throw null;
            }
        }
        // Any other code returns false and so is reported as not handled by this class.
        return false;
    }
}
