/*
 * Builds exponent and logarithm tables for a binary finite field of a given power-of-two size,
 * then multiplies and inverts elements by looking them up in those tables. The static block
 * creates the shared fields once, and each field holds zero and one polynomials bound to itself.
 */
package galois;

import barcode.GaloisPolynomial;

public final class GaloisField {
    public static final GaloisField FIELD_1033;
    public static final GaloisField FIELD_19;
    public static final GaloisField FIELD_285;
    public static final GaloisField FIELD_301;
    public static final GaloisField FIELD_4201;
    public static final GaloisField FIELD_67;
    public static final GaloisField FIELD_301_ALIAS;
    public static final GaloisField FIELD_67_ALIAS;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final GaloisPolynomial one;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zero;

    static {
        FIELD_4201 = new GaloisField(0x1069, 0x1000, 1);
        FIELD_1033 = new GaloisField(0x409, 0x400, 1);
        FIELD_67 = new GaloisField(67, 0x40, 1);
        FIELD_19 = new GaloisField(19, 16, 1);
        // This is the only shared field created with generator base 0; the others use 1.
        FIELD_285 = new GaloisField(0x11D, 0x100, 0);
        FIELD_301 = new GaloisField(0x12D, 0x100, 1);
        // The aliases point to the same instances, so no second set of tables is built.
        FIELD_301_ALIAS = FIELD_301;
        FIELD_67_ALIAS = FIELD_67;
    }

    /**
     * size must be a power of two because size - 1 is used as a bit mask, and primitive must have
     * the size bit set so the XOR clears the overflow.
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        super();
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        for(int index = 0; index < size; ++index) {
            this.expTable[index] = value;
            // Each step multiplies by 2 and reduces once the value reaches size; with size 16 and
            // primitive 19, index 4 gives 16, and (16 ^ 19) & 15 = 3.
            int next = value * 2;
            if(next >= size) {
                next = (next ^ primitive) & size - 1;
            }
            value = next;
        }
        // Only powers 0 to size - 2 are stored, so logTable[0] stays 0 and callers must keep zero
        // out of log lookups.
        for(int power = 0; power < size - 1; ++power) {
            this.logTable[this.expTable[power]] = power;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        this.one = new GaloisPolynomial(this, new int[]{1});
    }

    public final int inverse(int value) {
        if(value == 0) {
            throw new ArithmeticException();
        }
        // Returns the power that brings log(value) up to size - 1, so value times the result lands
        // on exp[size - 1].
        return this.expTable[this.size - this.logTable[value] - 1];
    }

    public final int multiply(int first, int second) {
        // Zero returns early because it has no logarithm; otherwise the exponents are added modulo
        // size - 1.
        return first == 0 || second == 0 ? 0 : this.expTable[(this.logTable[first] + this.logTable[second]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        // FIELD_285, for example, prints as GF(0x11d,256).
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
