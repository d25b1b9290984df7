package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.encoding.proto.LazyFactory;

import objects.ObjectHelper;

import parcel.SafeParcelableBase;

/**
 * Parcelable pair of a reference id and a provider code, compared by value.
 */
public final class TokenReference extends SafeParcelableBase {
    public static final Parcelable.Creator<TokenReference> CREATOR = new TokenReferenceCreator();

    public final String tokenReferenceId;

    public final int tokenProvider;

    public TokenReference(String tokenReferenceId, int tokenProvider) {
        this.tokenReferenceId = tokenReferenceId;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses both fields and treats two null ids as equal; hashCode hashes the same two
        // values so equal objects hash alike.
        if (obj instanceof TokenReference) {
            TokenReference tokenReference = (TokenReference) obj;
            if (ObjectHelper.equal(this.tokenReferenceId, tokenReference.tokenReferenceId) && this.tokenProvider == tokenReference.tokenProvider) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.tokenReferenceId, Integer.valueOf(this.tokenProvider)});
    }

    @Override
    public final String toString() {
        ObjectHelper.ToStringBuilder builder = new ObjectHelper.ToStringBuilder(this);
        builder.add(this.tokenReferenceId, "tokenReferenceId");
        builder.add(this.tokenProvider, "tokenProvider");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 2 and 3 must stay in step with TokenReferenceCreator, or reading drops or
        // misassigns fields.
        int headerPosition = LazyFactory.beginHeader(20293, parcel);
        LazyFactory.writeString(parcel, 2, this.tokenReferenceId);
        LazyFactory.writeInt(parcel, 3, this.tokenProvider);
        LazyFactory.finishHeader(headerPosition, parcel);
    }
}
