/*
 * Base for ASN.1 values that are already canonical: canonical() is final and returns the same
 * instance.
 */
package asn1;

public abstract class AbstractAsn1Value implements Asn1Value {
    @Override
    public final AbstractAsn1Value canonical() { return this; }
}
