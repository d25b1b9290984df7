/*
 * A parcelable name and integer code, written in the Play services SafeParcel format as string
 * field 1 and int field 2; CREATOR rebuilds it through NamedCodeCreator.
 */
package app.idset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
public final class NamedCode extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedCode> CREATOR = new NamedCodeCreator();
    public final String name;
    public final int code;

    public NamedCode(String str, int code) {
        this.name = str;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs after the last field.
        // Field ids 1 and 2 must match NamedCodeCreator.
        int headerPosition = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null name writes no field at all, so the reader keeps its default of null.
        SafeParcelWriter.writeString(out, 1, this.name, false);
        SafeParcelWriter.writeInt(out, 2, this.code);
        SafeParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
