/*
 * Finds and decodes an Aztec code in a binary image, first in normal orientation and then
 * mirrored. If both attempts fail, an exception from the first attempt is thrown in preference to
 * the second. A successful decode becomes a Result carrying text, raw bytes, corner points and
 * metadata, and any result-point callback in hints is told each point. reset does nothing, since
 * the reader keeps no state between calls.
 */
package aztec;

import app.barcode.DecoderResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import decoder.Decoder;
import detector.Detector;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements Reader {

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return the decoded result of the Aztec code
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException {
    // These hold the first attempt's failure; at most one of them is set, depending on which
    // exception type was caught.
    NotFoundException notFoundException = null;
    FormatException fe = null;

    AztecDetectorResult detectorResult = null;
    DecoderResult decoderResult = null;
    // One detector, built from the black matrix, serves both attempts.
    Detector detector = new Detector(image.getBlackMatrix());
    try {
        /*try normal decoding*/
        detectorResult = detector.detect(false);
        decoderResult = new Decoder().decode(detectorResult);
    }catch (NotFoundException e){
        notFoundException = e;
    } catch (FormatException e){
        fe = e;
    }

    // decoderResult is null here exactly when the first attempt threw, so the mirrored attempt
    // runs only after a failure.
    if (decoderResult == null) {
        try {
            /*now try via mirror bitmap*/
            detectorResult = detector.detect(true);
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            // Rethrow order is the first attempt's NotFoundException, then its FormatException,
            // then the current one. For example, a FormatException first and a NotFoundException
            // second rethrows the FormatException.
            if (notFoundException != null) {
                // The leading throw only satisfies the compiler; sneakyThrow itself throws and
                // never returns normally.
                throw sneakyThrow(notFoundException);
            }
            if (fe != null) {
                throw sneakyThrow(fe);
            }
            throw sneakyThrow(e);
        } catch (FormatException e) {
            if (notFoundException != null) {
                throw sneakyThrow(notFoundException);
            }
            if (fe != null) {
                throw sneakyThrow(fe);
            }
            throw sneakyThrow(e);
        }
    }

    if (hints != null) {
      ResultPointCallback callback =
          (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (callback != null) {
        for (ResultPoint point : detectorResult.points) {
          // Each point is copied into the library's own ResultPoint type, which is the type the
          // callback accepts.
          callback.foundPossibleResultPoint(new com.google.zxing.ResultPoint(point.x, point.y));
        }
      }
    }
    System.currentTimeMillis();
    Result result = new Result(decoderResult.text,
                               decoderResult.rawBytes,
                               detectorResult.points,
                               BarcodeFormat.AZTEC,
                               0);

    List<byte[]> byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    // The identifier is "]z" followed by the decoder's modifier; for example, modifier 0 gives
    // "]z0".
    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.symbologyModifier);

    return result;
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
