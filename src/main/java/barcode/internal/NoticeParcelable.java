/*
 * Parcelable record with an int id and three strings, written in SafeParcel form so that a reader
 * can match each value by its field id. CREATOR is a NoticeParcelableCreator.
 */
package barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NoticeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NoticeParcelable> CREATOR = new NoticeParcelableCreator();
    public final int id;
    public final String title;
    public final String body;
    public final String footer;

    /**
     * Parameter order is title, id, body, footer, which differs from the field-id order used when
     * writing.
     */
    public NoticeParcelable(String title, int id, String body, String footer) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Starts a header whose length is filled in by finishObjectHeader at the end; the two calls must stay
        // paired.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 4 carry id, title, body and footer. Readers match values by these ids, so
        // changing them breaks decoding of existing data.
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        // With false, a null string is not written at all, and the reader leaves that field at its
        // default.
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.body, false);
        SafeParcelWriter.writeString(parcel, 4, this.footer, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
