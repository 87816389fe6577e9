package xmlstream;

import javax.xml.stream.XMLReporter;

/**
 * Extension of {@link javax.xml.stream.XMLReporter}.
 */
public interface ExtendedReporter
    extends XMLReporter
{
    /**
     * Declared beyond the XMLReporter contract; what it resets is left to each implementation.
     */
    public void reset();
}
