/*
 * Reads a LocationRequestInternal from a safe-parcel by walking field headers up to the object's
 * end and keeping defaults for absent fields.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both ints default to 1 and both timestamps to -1.
        long secondTimestamp = -1L;
        int secondValue = 1;
        int firstValue = 1;
        long firstTimestamp = -1L;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id: 1 and 2 are the ints, 3 and 4 are
            // the longs.
            char fieldId = (char)header;
            if(fieldId == 1) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            }
            else if(fieldId == 2) {
                secondValue = SafeParcelReader.readInt(parcel, header);
            }
            else if(fieldId == 3) {
                firstTimestamp = SafeParcelReader.readLong(parcel, header);
            }
            else if(fieldId != 4) {
                // Unknown ids are skipped instead of failing the read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                secondTimestamp = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field-id order, so field 3 is passed before field 4 even though the
        // locals are declared the other way round.
        return new LocationRequestInternal(firstValue, secondValue, firstTimestamp, secondTimestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
