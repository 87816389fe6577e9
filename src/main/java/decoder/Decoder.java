/*
 * Adapts the app's Aztec detection result to ZXing's Aztec decoder, then copies the decoded raw
 * bytes, text, byte segments, error-correction level and symbology modifier back into the app's
 * DecoderResult.
 */
package decoder;

import app.barcode.DecoderResult;

import aztec.AztecDetectorResult;

import com.google.zxing.FormatException;
import com.google.zxing.ResultPoint;

/**
 * Decodes a detected Aztec symbol for aztec.AztecReader: ZXing's Aztec decoder, taking and
 * returning the app's own result types.
 */
public final class Decoder {

    public DecoderResult decode(AztecDetectorResult detectorResult) throws FormatException {
        // Each corner point is copied into a ZXing ResultPoint by its x and y; the bits, compact
        // flag and the data block and layer counts pass through unchanged.
        ResultPoint[] points = new ResultPoint[detectorResult.points.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = new ResultPoint(detectorResult.points[i].x, detectorResult.points[i].y);
        }
        // A failed decode throws FormatException to the caller.
        com.google.zxing.common.DecoderResult result = new com.google.zxing.aztec.decoder.Decoder()
                .decode(new com.google.zxing.aztec.AztecDetectorResult(detectorResult.bits, points,
                        detectorResult.compact, detectorResult.nbDatablocks, detectorResult.nbLayers));
        return new DecoderResult(result.getRawBytes(), result.getText(), result.getByteSegments(),
                result.getECLevel(), result.getSymbologyModifier());
    }
}
