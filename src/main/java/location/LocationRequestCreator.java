/*
 * Reads a LocationRequest2 from a safe-parcel: it walks the field headers up to the object's end
 * and keeps a default for any field that is absent.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The defaults are a 50 ms interval, Integer.MAX_VALUE count, Long.MAX_VALUE expiration,
        // threshold 0 and flag true.
        long intervalMillis = 0x32L;
        int maxCount = 0x7FFFFFFF;
        long expiration = 0x7FFFFFFFFFFFFFFFL;
        float threshold = 0f;
        boolean flag = true;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char)header;
            // Field ids map as 1 flag, 2 interval, 3 threshold, 4 expiration, 5 max count.
            if(fieldId == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
            else if(fieldId == 2) {
                intervalMillis = SafeParcelReader.readLong(parcel, header);
            }
            else if(fieldId == 3) {
                threshold = SafeParcelReader.readFloat(parcel, header);
            }
            else if(fieldId == 4) {
                expiration = SafeParcelReader.readLong(parcel, header);
            }
            else if(fieldId != 5) {
                // Unknown ids are skipped, so a parcel holding extra fields still parses.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                maxCount = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel with only field 2 set to 1000 yields (true, 1000, 0f, Long.MAX_VALUE,
        // Integer.MAX_VALUE).
        return new LocationRequest2(flag, intervalMillis, threshold, expiration, maxCount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequest2[size];
    }
}
