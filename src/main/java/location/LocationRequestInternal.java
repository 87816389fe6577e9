package location;

/**
 * Two values and two timestamps as read from a parcel by LocationRequestInternalCreator.
 */
public final class LocationRequestInternal {
    public final int firstValue;
    public final int secondValue;
    public final long firstTimestamp;
    public final long secondTimestamp;

    public LocationRequestInternal(int firstValue, int secondValue, long firstTimestamp, long secondTimestamp) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstTimestamp = firstTimestamp;
        this.secondTimestamp = secondTimestamp;
    }
}
