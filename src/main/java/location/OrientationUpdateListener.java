package location;

import android.os.IInterface;

/**
 * Marker for device orientation callbacks; declares nothing beyond IInterface.
 */
public interface OrientationUpdateListener extends IInterface {
}
