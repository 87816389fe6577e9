/*
 * Turns an IBinder into a FlagProvider, preferring a local implementation registered under the
 * descriptor and otherwise wrapping the binder in FlagProviderProxy.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BinderBase;

public abstract class FlagProviderStub extends BinderBase implements FlagProvider {
    public static FlagProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        // Only a local object that also implements FlagProvider is returned directly; anything
        // else falls through to a new proxy.
        if (queryLocalInterface instanceof FlagProvider) {
            return (FlagProvider) queryLocalInterface;
        }
        return new FlagProviderProxy(binder);
    }
}
