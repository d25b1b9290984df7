/*
 * Decodes a TokenReference from a SafeParcel: field 2 fills tokenReferenceId, field 3 fills
 * tokenProvider, and other ids are skipped. A missing id stays null and a missing provider stays
 * 0, which is also how a null id written by TokenReference comes back.
 */
package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenReferenceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int tokenProvider = 0;
        String tokenReferenceId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id.
            char fieldId = (char) header;
            if (fieldId == 2) {
                tokenReferenceId = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                tokenProvider = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenReference(tokenReferenceId, tokenProvider);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenReference[i];
    }
}
