package barcode;

import galois.GaloisField;

/**
 * A polynomial over a GaloisField, coefficients from the highest power down.
 */
public final class c_2 {
    public final GaloisField field;
    public final int[] coefficients;

    public c_2(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
