/*
 * Resolves charsets once, when the class loads: the platform default, Shift_JIS, GB2312 where the
 * runtime supports it, and a flag that is true when the default is Shift_JIS or EUC_JP.
 */
package app.barcode;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();

    public static final Charset SHIFT_JIS = Charset.forName("SJIS");
    public static final Charset GB2312 = tryGb2312();
    private static Charset tryGb2312() {
        try {
            return Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
            // ignored
        }
        // A null here means the runtime has no GB2312, so any user of the field must check for
        // null.
        return null;
    }

    public static final boolean usesLegacyCharset;

    static {
        Charset eucJp = Charset.forName("EUC_JP");
        usesLegacyCharset = SHIFT_JIS.equals(DEFAULT_CHARSET)
                || eucJp.equals(DEFAULT_CHARSET);
    }
}
