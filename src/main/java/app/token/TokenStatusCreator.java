/*
 * Deserializes a TokenStatus from a SafeParcel. Field 2 is a nested TokenReference decoded through
 * TokenReference.CREATOR, field 3 is an int status, field 4 is a boolean flag, and other ids are
 * skipped. Absent fields stay null, 0 and false.
 */
package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

public final class TokenStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        TokenReference tokenReference = null;
        int status = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
                // The nested object carries its own header and is read by TokenReferenceCreator;
                // the outer loop then resumes after it.
                tokenReference = SafeParcelReader.createParcelable(parcel, header, TokenReference.CREATOR);
            } else if (fieldId == 3) {
                status = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenStatus(tokenReference, status, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenStatus[i];
    }
}
