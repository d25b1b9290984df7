/*
 * Immutable pair of booleans that writes itself as a SafeParcel, with isEnabled under field id 2
 * and isVisible under id 3; TokenFlagsCreator reads the same ids back.
 */
package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TokenFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenFlags> CREATOR = new TokenFlagsCreator();

    public final boolean isEnabled;

    public final boolean isVisible;

    public TokenFlags(boolean isEnabled, boolean isVisible) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a size slot and returns its position, and finishObjectHeader
        // later fills that slot with the byte length written in between.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, this.isEnabled);
        SafeParcelWriter.writeBoolean(parcel, 3, this.isVisible);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
