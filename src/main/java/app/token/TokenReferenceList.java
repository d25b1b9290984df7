/*
 * Parcelable holder of a list of TokenItem objects, written as one typed list under field id 1
 * inside a header framed by LazyFactory. The list passed to the constructor is stored as given,
 * not copied.
 */
package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.encoding.proto.LazyFactory;

import parcel.SafeParcelableBase;

public final class TokenReferenceList extends SafeParcelableBase {
    public static final Parcelable.Creator<TokenReferenceList> CREATOR = new TokenReferenceListCreator();

    public final List<TokenItem> tokens;

    public TokenReferenceList(ArrayList tokens) {
        this.tokens = tokens;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = LazyFactory.beginHeader(20293, parcel);
        LazyFactory.writeTypedList(parcel, 1, this.tokens);
        LazyFactory.finishHeader(headerPosition, parcel);
    }
}
