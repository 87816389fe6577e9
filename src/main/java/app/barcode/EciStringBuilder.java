/*
 * Rebuilds text from raw bytes whose charset can change partway through. appendChar buffers bytes
 * in current. appendEci and toString flush that buffer into result, decoded with the charset in
 * force, and appendEci then switches the charset, which starts as ISO-8859-1.
 */
package app.barcode;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EciStringBuilder {
    public StringBuilder current;
    public Charset charset = StandardCharsets.ISO_8859_1;
    public StringBuilder result;

    public EciStringBuilder() {
        current = new StringBuilder();
    }

    public EciStringBuilder(int initialCapacity) {
        current = new StringBuilder(initialCapacity);
    }

    public final void appendChar(char c) {
        // Keeps only the low 8 bits so that each char holds one byte; 0x1E9 is stored as 0xE9.
        current.append((char) (c & 0xFF));
    }

    /**
     * Flushes the pending bytes and switches to the character set of the given ECI value.
     *
     * @param eci ECI value
     * @throws FormatException if the ECI value is unknown
     */
    public final void appendEci(int eci) throws FormatException {
        // Bytes gathered so far decode under the old charset, and the flush happens even when the
        // new ECI value then turns out to be unknown.
        flushBytes();
        var charset = CharacterSetECI.getCharacterSetECIByValue(eci);
        if (charset == null) {
            throw FormatException.getFormatInstance();
        }
        this.charset = Charset.forName(charset.name());
    }

    public final void flushBytes() {
        if (charset.equals(StandardCharsets.ISO_8859_1)) {
            if (current.length() > 0) {
                if (result == null) {
                    result = current;
                    current = new StringBuilder();
                } else {
                    result.append(current);
                    current = new StringBuilder();
                }
            }
        } else if (current.length() > 0) {
            // ISO-8859-1 turns chars 0–255 back into the same bytes, and decoding the whole run at
            // once keeps multi-byte sequences together.
            var bytes = current.toString().getBytes(StandardCharsets.ISO_8859_1);
            current = new StringBuilder();
            if (result == null) {
                result = new StringBuilder(new String(bytes, charset));
            } else {
                result.append(new String(bytes, charset));
            }
        }
    }

    @Override
    public final String toString() {
        flushBytes();
        // If nothing was ever appended, result stays null and the method returns "".
        return result == null ? "" : result.toString();
    }
}
