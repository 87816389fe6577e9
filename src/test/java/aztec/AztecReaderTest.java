/*
 * Round-trips a text through ZXing's Aztec writer and this package's AztecReader. The writer's bit
 * matrix is painted into an ARGB pixel array, binarized and decoded, and the decoded text must
 * equal the input.
 */
package aztec;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;

public class AztecReaderTest {

    @Test
    public void decodesTextOfSymbolMadeByZxingWriter() throws Exception {
        String text = "PMMVY beneficiary 4711";
        BitMatrix symbol = new AztecWriter().encode(text, BarcodeFormat.AZTEC, 200, 200);
        int[] pixels = new int[symbol.getWidth() * symbol.getHeight()];
        for (int y = 0; y < symbol.getHeight(); y++) {
            for (int x = 0; x < symbol.getWidth(); x++) {
                // Set modules become opaque black and clear ones opaque white, stored row by row
                // at y * width + x, the layout RGBLuminanceSource reads.
                pixels[y * symbol.getWidth() + x] = symbol.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(symbol.getWidth(), symbol.getHeight(), pixels)));

        assertEquals(text, new AztecReader().decode(image, null).text);
    }
}
