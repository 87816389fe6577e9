package asn1;

/**
 * An ASN.1 value; values compare through their canonical form.
 */
public interface Asn1Value {
    Asn1Value canonical();
}
