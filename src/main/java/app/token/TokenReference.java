/*
 * Value object naming a token by a string id and an integer provider. Equality, hashing and the
 * text form are all built from both fields. It writes itself as a SafeParcel with the id under
 * field 2 and the provider under field 3, the layout TokenReferenceCreator mirrors.
 */
package app.token;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TokenReference extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenReference> CREATOR = new TokenReferenceCreator();

    public final String tokenReferenceId;

    public final int tokenProvider;

    public TokenReference(String tokenReferenceId, int tokenProvider) {
        this.tokenReferenceId = tokenReferenceId;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TokenReference) {
            TokenReference tokenReference = (TokenReference) obj;
            // Objects.equal treats two null ids as equal, so references with null ids and the same
            // provider compare equal, which agrees with hashCode hashing the same two values.
            if (Objects.equal(this.tokenReferenceId, tokenReference.tokenReferenceId) && this.tokenProvider == tokenReference.tokenProvider) {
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
        Objects.ToStringHelper builder = Objects.toStringHelper(this);
        builder.add("tokenReferenceId", this.tokenReferenceId);
        builder.add("tokenProvider", Integer.valueOf(this.tokenProvider));
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null id writes nothing at all rather than a null marker, so the reader
        // leaves the id at its default of null.
        SafeParcelWriter.writeString(parcel, 2, this.tokenReferenceId, false);
        SafeParcelWriter.writeInt(parcel, 3, this.tokenProvider);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
