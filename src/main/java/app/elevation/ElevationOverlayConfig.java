package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.evnerel.pmmvy_application.R;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Holds the elevation overlay settings resolved from the context's attributes: whether the overlay is enabled, its
 * colors and the screen density.
 */
public final class ElevationOverlayConfig {
  /**
   * Math.round returns the long 5 here, and the cast to int keeps 5.
   */
  public static final int ROUNDED_VALUE = (int) Math.round(5.1000000000000005);

  /** Whether to apply an elevation overlay or not. */
  public final boolean elevationEnabled;

  /** The base color to use for elevation overlays. */
  public final int elevationColor;

  /** The color to use for elevation overlays that are accent colored. */
  public final int accentColor;

  /** The surface color. */
  public final int surfaceColor;

  /** The device's screen density. */
  public final float density;

  public ElevationOverlayConfig(Context context) {
    TypedValue elevationOverlayEnabled = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
    // The overlay is on only when a value came back, its type is boolean and its data is non-zero;
    // any other result leaves it off.
    elevationEnabled = elevationOverlayEnabled != null
        && elevationOverlayEnabled.type == TypedValue.TYPE_INT_BOOLEAN
        && elevationOverlayEnabled.data != 0;

    TypedValue elevationOverlayColor = MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
    // An unresolved color falls back to 0, which is fully transparent; the accent and surface
    // colors below do the same.
    elevationColor = elevationOverlayColor != null ? elevationOverlayColor.data : 0;

    TypedValue elevationOverlayAccentColor = MaterialAttributes.resolve(context, R.attr.elevationOverlayAccentColor);
    accentColor = elevationOverlayAccentColor != null ? elevationOverlayAccentColor.data : 0;

    TypedValue colorSurface = MaterialAttributes.resolve(context, R.attr.colorSurface);
    surfaceColor = colorSurface != null ? colorSurface.data : 0;

    density = context.getResources().getDisplayMetrics().density;
  }
}
