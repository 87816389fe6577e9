/*
 * Binder-side orientation listener whose transaction handler throws NoSuchMethodError for every
 * incoming code.
 */
package location;

import android.os.Parcel;

public class DeviceOrientationStub extends app.binder.BinderBase implements OrientationUpdateListener {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    @Override
    public final boolean E(int code, Parcel data) {
        throw new NoSuchMethodError();
    }
}
