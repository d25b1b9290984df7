/*
 * Rebuilds a NamedCode from a SafeParcel object by reading field headers until the object's end
 * position, filling name from field 1 and code from field 2.
 */
package app.idset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedCodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, and the char cast keeps only those
            // bits.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown ids are skipped, so extra fields do not break parsing; any field
                    // left absent keeps its default of null or 0.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    code = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                name = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedCode(name, code);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedCode[i];
    }
}
