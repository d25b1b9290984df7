/*
 * A parcelable pair of strings, written in the Play services SafeParcel format as string fields 1
 * and 2; CREATOR rebuilds it through StringPairCreator.
 */
package app.idset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
public final class StringPair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs after the last field.
        // Field ids 1 and 2 must match StringPairCreator.
        int headerPosition = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null string writes no field at all, so the reader leaves that member null.
        SafeParcelWriter.writeString(out, 1, this.first, false);
        SafeParcelWriter.writeString(out, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
