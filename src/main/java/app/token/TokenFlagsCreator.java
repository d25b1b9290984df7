/*
 * Reads a TokenFlags back from a SafeParcel: field 2 becomes isEnabled and field 3 becomes
 * isVisible, any other id is skipped, and a flag absent from the stream stays false.
 */
package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean isEnabled = false;
        boolean isVisible = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
                isEnabled = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                isVisible = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if the reads did not stop exactly at the end offset from the header, so a
        // misaligned or truncated object is rejected instead of returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenFlags(isEnabled, isVisible);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenFlags[i];
    }
}
