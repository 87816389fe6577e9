/*
 * Marker binder interface for location-update callbacks, declaring nothing beyond IInterface.
 */
package location;

import android.os.IInterface;

public interface LocationUpdateListener extends IInterface {
}
