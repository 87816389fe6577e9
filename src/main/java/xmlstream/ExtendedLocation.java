package xmlstream;

import javax.xml.stream.Location;

/**
 * Extension interface for StAX {@link javax.xml.stream.Location}.
 *<p>
 * A default, "empty" implementation {@link #UNKNOWN} is provided
 * as a convenience for cases where no location information is available.
 */
public interface ExtendedLocation
    extends Location
{
    /**
     * Special, shared instance that implements the
     * {@link ExtendedLocation} interface, returning -1 for
     * column, line and offset, and null for the ids.
     */
    public final static ExtendedLocation UNKNOWN = new ExtendedLocation() {
            // Follows the StAX convention for unavailable values, -1 for positions and null for
            // ids, so callers can test one shared instance instead of null-checking the location.
            @Override
            public final int getCharacterOffset() { return -1; }
            @Override
            public final int getColumnNumber() { return -1; }
            @Override
            public final int getLineNumber() { return -1; }
            @Override
            public final String getPublicId() { return null; }
            @Override
            public final String getSystemId() { return null; }
        };
}
