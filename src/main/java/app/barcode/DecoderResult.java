/*
 * Carries what a decoder produced as five final fields set once in the constructor. The
 * constructor stores the array and list references it is given as they are.
 */
package app.barcode;

import java.util.List;

/**
 * What a decoder read from a symbol.
 */
public final class DecoderResult {
    public final byte[] rawBytes;
    public final String text;
    public final List<byte[]> byteSegments;
    public final String ecLevel;
    public final int symbologyModifier;

    public DecoderResult(byte[] rawBytes, String text, List<byte[]> byteSegments, String ecLevel,
                         int symbologyModifier) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
        this.symbologyModifier = symbologyModifier;
    }
}
