/*
 * Rebuilds an IntQuad from a SafeParcel stream. createFromParcel reads the object header to find
 * where the object ends, then walks its tagged fields. Ids 2 through 5 go into four ints that
 * start at 0, and any other id is skipped. Field order does not matter, and a repeated id keeps
 * its last value.
 */
package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntQuadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int third = 0;
        int fourth = 0;
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, and the cast to char keeps exactly
            // those bits.
            char fieldId = (char) header;
            if (fieldId == 2) {
                first = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                second = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                third = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fourth = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntQuad(first, second, third, fourth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntQuad[i];
    }
}
