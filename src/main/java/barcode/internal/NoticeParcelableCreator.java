/*
 * Rebuilds a notice from a parcel in one pass: validateObjectHeader gives the object's end
 * position, the loop reads one field header at a time and routes it by field id, and ensureAtEnd
 * checks that the reads stopped exactly there before the notice is built.
 */
package barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a NoticeParcelable as its writeToParcel writes it: field 1 is the id, fields 2 to 4 are
 * the title, body and footer. Any other field id is skipped.
 */
public final class NoticeParcelableCreator implements Parcelable.Creator<NoticeParcelable> {
    @Override
    public final NoticeParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: id 0, strings null.
        int id = 0;
        String title = null;
        String body = null;
        String footer = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits, where SafeParcel stores the field id; the
            // full header still goes to the readers.
            char fieldId = (char) header;
            if (fieldId == 1) {
                id = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                title = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                body = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                footer = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the title before the id, unlike the field numbering.
        return new NoticeParcelable(title, id, body, footer);
    }

    @Override
    public final NoticeParcelable[] newArray(int size) {
        return new NoticeParcelable[size];
    }
}
