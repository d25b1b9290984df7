package app.idset;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.proto.LazyFactory;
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
        // writeHeader returns the start position that finishHeader needs after the last field.
        // Field ids 1 and 2 must match StringPairCreator.
        int headerPosition = LazyFactory.writeHeader(20293, out);
        LazyFactory.writeString(out, 1, this.first);
        LazyFactory.writeString(out, 2, this.second);
        LazyFactory.finishHeader(headerPosition, out);
    }
}
