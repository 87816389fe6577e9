package location;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends y4.a_2 implements OrientationUpdateListener {
    public DeviceOrientationListenerProxy(IBinder binder) {
        // The descriptor string must match the remote interface token exactly.
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener", 1);
    }
}
