package xmlstream;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Extension interface for {@link javax.xml.stream.XMLStreamWriter},
 * adding methods for writing a DOCTYPE declaration, raw content,
 * typed values (as element content or attributes), Base64 encoded
 * binary content, and for closing the writer completely.
 */
public interface ExtendedStreamWriter
    extends XMLStreamWriter
{
    /**
     * Array-slice form of writeCData; writes cbuf[off] through cbuf[off + len - 1]. Unlike the
     * StAX methods, it declares no checked XMLStreamException.
     */
    public void writeCData(char[] cbuf, int off, int len);

    /**
     * Method for writing a DOCTYPE declaration from its components.
     * 
     * @throws XMLStreamException If the declaration can not be written
     */
    public void writeDTD(String dtdString,
                         String systemId, String rootName, String internalSubset)
        throws XMLStreamException;

    /**
     * Method that will output given String as is; no escaping
     * or quoting is done.
     */
    public void writeRaw(String raw);

    /**
     * Method that will output specified slice of given char array as is; no escaping
     * or quoting is done.
     */
    public void writeRaw(char[] raw, int offset, int len);

    /**
     * Each typed method writes the value's textual form as content of the open element; its
     * Attribute twin writes it as the named attribute instead. None of them declare
     * XMLStreamException.
     */
    public void writeBoolean(boolean value);
    /**
     * prefix, nsURI and localName identify the attribute as in
     * XMLStreamWriter.writeAttribute(prefix, namespaceURI, localName, value).
     */
    public void writeBooleanAttribute(String prefix, String nsURI, String localName, boolean value);

    public void writeInt(int value);
    public void writeIntAttribute(String prefix, String nsURI, String localName, int value);

    public void writeLong(long value);
    public void writeLongAttribute(String prefix, String nsURI, String localName, long value);

    public void writeFloat(float value);
    public void writeFloatAttribute(String prefix, String nsURI, String localName, float value);

    public void writeDouble(double value);
    public void writeDoubleAttribute(String prefix, String nsURI, String localName, double value);

    /**
     * Integer and Decimal refer to the BigInteger and BigDecimal parameter types, not int.
     */
    public void writeInteger(BigInteger value);
    public void writeIntegerAttribute(String prefix, String nsURI, String localName, BigInteger value);

    public void writeDecimal(BigDecimal value);
    public void writeDecimalAttribute(String prefix, String nsURI, String localName, BigDecimal value);

    /**
     * Method for writing given binary content, Base64 encoded, as the text content
     * of currently open element.
     * 
     * @param data source for binary content to write
     * @param offset Pointer of the first byte of data to write
     * @param len Length of data to write (in bytes)
     */
    public void writeBinary(byte[] data, int offset, int len);

    /**
     * Method for writing given binary content, Base64 encoded, as the value of
     * a specific attribute.
     * 
     * @param prefix Prefix of namespace of attribute
     * @param nsURI URI of namespace of attribute
     * @param localName Local name of attribute
     * @param data source for binary content to write
     */
    public void writeBinaryAttribute(String prefix, String nsURI, String localName,
                                     byte[] data);

    /**
     * Method that requests that stream writer is closed completely.
     */
    public void closeCompletely() throws XMLStreamException;
}
