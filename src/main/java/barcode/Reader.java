/*
 * Contract for barcode decoders. decode takes a ZXing BinaryBitmap and a map of decode hints and
 * returns this package's Result, or throws a checksum, format or not-found exception. reset takes
 * no arguments.
 */
package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public interface Reader {

    Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws ChecksumException, FormatException, NotFoundException;

    void reset();

}
