/*
 * Immutable holder: the constructor copies its five arguments unchanged into public final fields,
 * so every value is fixed once the object exists.
 */
package location;

/**
 * A device orientation request as read from a parcel by LocationRequestCreator.
 */
public final class LocationRequest2 {
    public final boolean flag;
    public final long intervalMillis;
    public final float threshold;
    public final long expiration;
    public final int maxCount;

    public LocationRequest2(boolean flag, long intervalMillis, float threshold, long expiration, int maxCount) {
        this.flag = flag;
        this.intervalMillis = intervalMillis;
        this.threshold = threshold;
        this.expiration = expiration;
        this.maxCount = maxCount;
    }
}
