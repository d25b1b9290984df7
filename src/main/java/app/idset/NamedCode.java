package app.idset;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.proto.LazyFactory;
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
        // writeHeader returns the start position that finishHeader needs after the last field.
        // Field ids 1 and 2 must match NamedCodeCreator.
        int headerPosition = LazyFactory.writeHeader(20293, out);
        LazyFactory.writeString(out, 1, this.name);
        LazyFactory.writeInt(out, 2, this.code);
        LazyFactory.finishHeader(headerPosition, out);
    }
}
