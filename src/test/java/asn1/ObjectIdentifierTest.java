/*
 * Checks that an ObjectIdentifier rebuilt from another's toString gives the same dotted text,
 * equals the first and has the same hash code.
 */
package asn1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ObjectIdentifierTest {

    @Test
    public void objectIdentifierRoundTripsThroughItsString() {
        ObjectIdentifier oid = new ObjectIdentifier("1.2.840.113549.1.1.11");

        ObjectIdentifier again = new ObjectIdentifier(oid.toString());

        assertEquals("1.2.840.113549.1.1.11", again.toString());
        assertEquals(oid, again);
        assertEquals(oid.hashCode(), again.hashCode());
    }
}
