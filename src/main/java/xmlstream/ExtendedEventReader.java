package xmlstream;

import javax.xml.stream.XMLEventReader;

/**
 * Extension of {@link javax.xml.stream.XMLEventReader}.
 */
public interface ExtendedEventReader
    extends XMLEventReader
{
}
