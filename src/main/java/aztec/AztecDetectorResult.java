/*
 * Adds the Aztec symbol's compact flag, data block count and layer count to a detector result,
 * which also keeps the bit matrix and corner points handed to the superclass.
 */
package aztec;

import com.google.zxing.common.BitMatrix;
import app.barcode.DetectorResult;
import barcode.ResultPoint;

/**
 * <p>Extends {@link DetectorResult} but adds data specific to Aztec.</p>
 */
public final class AztecDetectorResult extends DetectorResult {

  public final boolean compact;
  public final int  nbDatablocks;
  public final int nbLayers;

  public AztecDetectorResult(BitMatrix bits, ResultPoint[] countries,boolean compact, int nbDatablocks, int nbLayers) {
    super(bits, countries);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }
}
