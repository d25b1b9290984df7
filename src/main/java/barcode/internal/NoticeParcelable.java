package barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as a SafeParcel in the field order id, title, body, footer.
 */
public final class NoticeParcelable extends e4.a_2 {
    public static final Parcelable.Creator<NoticeParcelable> CREATOR = new NoticeParcelableCreator();
    public final int id;
    public final String title;
    public final String body;
    public final String footer;

    public NoticeParcelable(String title, int id, String body, String footer) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Starts a header whose length is filled in by E0 at the end; the two calls must stay
        // paired.
        int start = w4.hb_2.r0(20293, parcel);
        // The ids written here (1 to 4) must match the ids that the reader expects.
        w4.hb_2.h0(parcel, 1, this.id);
        w4.hb_2.m0(parcel, 2, this.title);
        w4.hb_2.m0(parcel, 3, this.body);
        w4.hb_2.m0(parcel, 4, this.footer);
        w4.hb_2.E0(start, parcel);
    }
}
