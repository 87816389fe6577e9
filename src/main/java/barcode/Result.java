/*
 * Holds one decode outcome: the text, the raw bytes, the located points, the barcode format and an
 * optional metadata map. The map is created only when metadata is first added.
 */
package barcode;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;
import java.util.Map;

public final class Result {

    public final String text;
    public ResultPoint[] resultPoints;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public Map<ResultMetadataType,Object> resultMetadata;

    public Result(String text,
                  byte[] rawBytes,
                  ResultPoint[] resultPoints,
                  BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
    }

    // The timestamp is accepted but not kept.
    public Result(String text,
                  byte[] rawBytes,
                  ResultPoint[] resultPoints,
                  BarcodeFormat format,
                  int timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
    }

    /**
     * A null map is ignored. When no map exists yet, the given map itself is adopted rather than
     * copied, so later putMetadata calls write into the caller's map.
     */
    public final void putAllMetadata(Map<ResultMetadataType,Object> metadata) {
        if (metadata != null) {
            if (resultMetadata == null) {
                resultMetadata = metadata;
            } else {
                resultMetadata.putAll(metadata);
            }
        }
    }

    public final void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            // An EnumMap keyed by ResultMetadataType is created on first use.
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    @Override
    public final String toString() {
        // Returns the decoded text, or null if none was given.
        return text;
    }

}
