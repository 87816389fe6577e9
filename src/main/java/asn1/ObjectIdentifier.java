/*
 * Holds a dotted object identifier string that is checked on construction, with equality and
 * hashing based on that text.
 */
package asn1;

public final class ObjectIdentifier extends AbstractAsn1Value {
    public String oid;
    /**
     * Requires a first digit from 0 to 2, a dot and length of at least 3. It then scans from the
     * end down to index 2: lastWasDot turns true on each digit, and a dot is accepted only right
     * after one. So "1.2.840" passes, while "1..2", "1.2." and "3.1" fail.
     */
    boolean isValidOid(String s) {
        if (s.length() < 3 || s.charAt(1) != '.' || s.charAt(0) < '0' || s.charAt(0) > '2') {
            return false;
        }
        boolean lastWasDot = false;
        for (int x = s.length()-1; x >= 2; x--) {
            char c = s.charAt(x);
            if ((c < '0' || c > '9')) {
                if (c != '.' || !lastWasDot) {
                    return false;
                }
                lastWasDot = false;
            }
            else {
                lastWasDot = true;
            }
        }
        return lastWasDot;
    }
    public ObjectIdentifier(String oid) {
        if (!isValidOid(oid)) {
            throw new IllegalArgumentException("string " + oid + " not an OID");
        }
        this.oid = oid;
    }
    @Override
    public final boolean equals(Object o) { return sameOid(o); }
    @Override
    public final int hashCode() { return oid.hashCode(); }
    @Override
    public final String toString() { return oid; }

    /**
     * Any Asn1Value counts as equal when its canonical() form is an ObjectIdentifier with the same
     * text, so "1.02" and "1.2" are not equal.
     */
    public final boolean sameOid(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Asn1Value) {
            Asn1Value other = ((Asn1Value) obj).canonical();
            return ((other instanceof ObjectIdentifier)) && oid.equals(((ObjectIdentifier) other).oid);
        }
        return false;
    }
}
