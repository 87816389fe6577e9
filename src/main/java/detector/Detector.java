/*
 * Wraps ZXing's Aztec detector around one BitMatrix and converts what it finds into the app's
 * AztecDetectorResult, with the corner points rebuilt as the app's ResultPoint.
 */
package detector;

import aztec.AztecDetectorResult;

import barcode.ResultPoint;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

/**
 * Locates an Aztec symbol for aztec.AztecReader: ZXing's Aztec detector, with its result handed
 * back in the app's own types.
 */
public final class Detector {
    private final com.google.zxing.aztec.detector.Detector detector;

    public Detector(BitMatrix image) {
        detector = new com.google.zxing.aztec.detector.Detector(image);
    }

    /**
     * isMirror goes straight to ZXing; when no symbol is found, NotFoundException propagates
     * unchanged.
     */
    public AztecDetectorResult detect(boolean isMirror) throws NotFoundException {
        com.google.zxing.aztec.AztecDetectorResult result = detector.detect(isMirror);
        com.google.zxing.ResultPoint[] found = result.getPoints();
        // Points are copied one to one by x and y, keeping ZXing's order.
        ResultPoint[] points = new ResultPoint[found.length];
        for (int i = 0; i < found.length; i++) {
            points[i] = new ResultPoint(found[i].getX(), found[i].getY());
        }
        return new AztecDetectorResult(result.getBits(), points, result.isCompact(),
                result.getNbDatablocks(), result.getNbLayers());
    }
}
