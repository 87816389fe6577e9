package xmlstream;

import java.io.IOException;
import java.io.Writer;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamReader;

/**
 * Extension interface for {@link javax.xml.stream.XMLStreamReader}.
 *<p>
 * Extension methods include:
 *<ul>
 * <li>Getting DOCTYPE related information
 *  (via {@link DtdInfo})
 *  </li>
 * <li>Access to {@link ExtendedLocation}, instead of plain StAX {@link javax.xml.stream.Location}
 *    (via {@link LocationInfo})
 *  </li>
 * <li>Access to text content, using a {@link java.io.Writer}.
 *  </li>
 * <li>A method for explicitly closing the underlying source.
 *   </li>
 *</ul>
 */
public interface ExtendedStreamReader
    extends XMLStreamReader
{
    /**
     * Closes the reader, and the underlying input source.
     */
    public void closeCompletely();

    /**
     * Method for accessing DOCTYPE declaration information.
     * 
     * @return Accessor object
     */
    public DtdInfo getDTDInfo();

    /**
     * Method for accessing extended location information.
     * 
     * @return Accessor object
     */
    public LocationInfo getLocationInfo();

    /**
     * Method that returns a {@link NamespaceContext} that does not
     * reference transient state of the reader.
     *
     * @return NamespaceContext that does not reference any transient state
     */
    public NamespaceContext getNonTransientNamespaceContext();

    /**
     * Method that writes the text content of the current event
     * to the specified <code>writer</code>.
     *
     * @param w Writer to use for writing textual content
     * @param preventLazy Whether lazy parsing is to be prevented
     *
     * @return Number of characters written
     */
    public int getText(Writer w, boolean preventLazy)
        throws IOException;

    /**
     * @return True if the current element is empty, false otherwise
     */
    public boolean isEmptyElement();

    /**
     * Method that allows checking if a specific property is supported.
     * 
     * @param name Name of the property of interest
     * @return True if the property is supported, false if not
     */
    public boolean isPropertySupported(String name);

    /**
     * Method that allows explicitly setting values of (specific)
     * reader properties.
     * 
     * @param name Name of the property
     * @param value Value to set property to
     * @return True if the value was set, false otherwise
     */
    public boolean setProperty(String name, Object value);
}
