/*
 * Wraps a remote IBinder as an orientation listener, tagged with the device-orientation listener
 * interface descriptor.
 */
package location;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends app.ipc.RemoteProxy implements OrientationUpdateListener {
    public DeviceOrientationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
