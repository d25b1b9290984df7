/*
 * Rebuilds a NoticePair from SafeParcel data. Ids 1 and 2 are strings and id 3 is an int. Other
 * ids are skipped, and fields that are absent stay null or 0.
 */
package barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NoticeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                first = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                second = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Fails unless the last read ended exactly at the position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NoticePair(first, second, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NoticePair[i];
    }
}
