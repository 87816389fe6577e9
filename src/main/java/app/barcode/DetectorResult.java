package app.barcode;

import barcode.ResultPoint;

import com.google.zxing.common.BitMatrix;

/**
 * The sampled symbol and the points it was found at, as a detector hands them to a decoder.
 */
public class DetectorResult {
    public final BitMatrix bits;
    public final ResultPoint[] points;

    public DetectorResult(BitMatrix bits, ResultPoint[] points) {
        this.bits = bits;
        this.points = points;
    }
}
