package xmlstream;

/**
 * Gives access to {@link ExtendedLocation} objects,
 * instead of plain {@link javax.xml.stream.Location} that StAX API specifies.
 */
public interface LocationInfo
{
    /**
     * Method for getting current location of reader
     * 
     * @return Location of the current event
     */
    ExtendedLocation getCurrentLocation();
    
    /**
     * Method for getting start location of the current context.
     *
     * @return Location of the start of the current context
     */
    ExtendedLocation getStartLocation();
}
