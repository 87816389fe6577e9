package barcode;

import galois.GaloisField;

/**
 * A polynomial over a GaloisField, coefficients from the highest power down.
 */
public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
