package xmlstream;

/**
 * Extended interface that provides access to information about
 * DTD-level declarations.
 */
public interface DtdInfo
{
    /**
     * @return Root name of the DOCTYPE declaration
     */
    String getDTDRootName();

    /**
     * @return "Public id" of the current DOCTYPE
     */
    String getDTDPublicId();

    /**
     * @return "System id" of the current DOCTYPE
     */
    String getDTDSystemId();
    
    /**
     * @return Internal subset declarations as a String
     */
    String getDTDInternalSubset();

    /**
     * @return Processed DTD for the stream reader, if any
     */
    Object getProcessedDTD();
}
