/*
 * Holds the paints, path and gradient stop arrays for drawing a shadow. A base color is spread
 * into three ARGB shades of falling alpha, and the darkest shade is the shadow fill.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final int[] ambientColors;
    public static final float[] ambientStops;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public int endAlpha;
    public Paint clearPaint;
    public int midAlpha;
    public final Paint shadowPaint;
    public int startAlpha;
    public static final int[] spotColors;
    public static final float[] spotStops;
    public final Path path;

    static {
        ambientColors = new int[3];
        ambientStops = new float[]{0f, 0.5f, 1f};
        spotColors = new int[4];
        // The spot stops repeat 0 so that the first two colors both sit at the start of the
        // gradient.
        spotStops = new float[]{0f, 0f, 0.5f, 1f};
    }

    public ShadowPainter() {
        this.path = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();
        // Runs after shadowPaint is created, because setBaseColor writes into that paint.
        this.setBaseColor(0xFF000000);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; cornerPaint copies this paint, so it shares both dithering
        // and the FILL style.
        this.edgePaint = new Paint(4);
        this.edgePaint.setStyle(Paint.Style.FILL);
        this.cornerPaint = new Paint(this.edgePaint);
    }

    /**
     * The fields hold full colors, not bare alphas: black gives 0x44000000, 0x14000000 and
     * 0x00000000.
     */
    public final void setBaseColor(int color) {
        this.startAlpha = ColorUtils.setAlphaComponent(color, 0x44);
        this.midAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.endAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.startAlpha);
    }
}
