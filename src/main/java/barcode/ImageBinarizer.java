package barcode;

import com.google.zxing.LuminanceSource;

/**
 * Base of the binarizers: keeps the luminance source they turn into black and white.
 */
public abstract class ImageBinarizer {
    public final LuminanceSource source;

    protected ImageBinarizer(LuminanceSource source) {
        this.source = source;
    }
}
