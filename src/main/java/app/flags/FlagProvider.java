package app.flags;

import android.os.IInterface;

/**
 * The Play services flag provider interface (com.google.android.gms.flags.IFlagProvider).
 */
public interface FlagProvider extends IInterface {
}
