package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.proto.LazyFactory;

import parcel.SafeParcelableBase;

/**
 * Two booleans sent over a parcel; TokenFlagsCreator reads them back.
 */
public final class TokenFlags extends SafeParcelableBase {
    public static final Parcelable.Creator<TokenFlags> CREATOR = new TokenFlagsCreator();

    public final boolean isEnabled;

    public final boolean isVisible;

    public TokenFlags(boolean isEnabled, boolean isVisible) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The ids written here (2, 3) are the ones TokenFlagsCreator switches on.
        int headerPosition = LazyFactory.beginHeader(20293, parcel);
        LazyFactory.writeBoolean(parcel, 2, this.isEnabled);
        LazyFactory.writeBoolean(parcel, 3, this.isVisible);
        LazyFactory.finishHeader(headerPosition, parcel);
    }
}
