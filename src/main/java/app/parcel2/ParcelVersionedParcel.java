/*
 * Stores a versioned object as numbered fields in an Android Parcel. When writing, m opens each
 * field: it patches the previous field's size, records where the new field starts, and writes a
 * zero size and the field number; the value writers then append the data. When reading, h scans
 * those headers from position up to endPosition to find a requested field and leaves the Parcel at
 * its data. a creates a nested instance over the region that starts at the current data position.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.activity.f_2;
import androidx.versionedparcelable.VersionedParcel;

import collection.ArrayMap;

import java.lang.reflect.Method;

/**
 *  Реализация сериализации условного набора данных {@link VersionedParcel} в {@link Parcel}
 */
public final class ParcelVersionedParcel extends VersionedParcel {
    public final Parcel parcel;
    public final String prefix;

    /**
     * Header start offset of each field, keyed by field number, so that writeDataSize can go back
     * and fill in the size.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final int startPosition;
    public final int endPosition;
    public int position;

    /**
     * Field currently being written; it is -1 before the first m, so writeDataSize does nothing
     * until then.
     */
    public int fieldId = -1;

    public int currentFieldNumber = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int startPosition, int endPosition, String prefix, ArrayMap<String, Method> a, ArrayMap<String, Method> b, ArrayMap<String, Class> c) {
        super(a, b, c);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelVersionedParcel a() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // A parent that has read no header yet passes on its whole end; otherwise the child ends
        // where the field last found by h ends.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        ArrayMap<String, Method> a = this.a;
        ArrayMap<String, Method> b = this.b;
        ArrayMap<String, Class> c = this.c;
        return new ParcelVersionedParcel(parcel, dataPosition, i, f_2.k(new StringBuilder(), this.prefix, "  "), a, b, c);
    }

    @Override
    public final boolean e() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] f() {
        int i = this.parcel.readInt();
        // A negative length, which o writes for null, reads back as null.
        if (i < 0) {
            return null;
        }
        byte[] bArr = new byte[i];
        this.parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final boolean h(int i) {
        while (true) {
            int i2 = this.position;
            if (i2 >= this.endPosition) {
                // At the end of the region, returns true only if the last header read belongs to
                // field i.
                return this.currentFieldNumber == i;
            }
            int i3 = this.currentFieldNumber;
            if (i3 == i) {
                return true;
            }
            // Field numbers are compared as decimal strings. Seeking 2 while at 3 stops with
            // false, but seeking 9 while at 10 keeps scanning, because "10" sorts before "9".
            if (String.valueOf(i3).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i2);
            int readInt = parcel.readInt();
            this.currentFieldNumber = parcel.readInt();
            // A field's size counts from its size int, so adding it to position lands on the next
            // header; the Parcel stays just past this header, at the field's data.
            this.position = readInt + this.position;
        }
    }

    @Override
    public final int i() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T j() {
        return (T) this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String k() {
        return this.parcel.readString();
    }

    @Override
    public final void m(int i) {
        writeDataSize();
        this.fieldId = i;
        // The recorded offset is where the zero size placeholder goes next; writeDataSize
        // overwrites that placeholder later.
        this.offsets.put(i, this.parcel.dataPosition());
        q(0);
        q(this.fieldId);
    }

    @Override
    public final void n(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final void o(byte[] bArr) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public final void p(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void q(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void r(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void s(String str) {
        this.parcel.writeString(str);
    }

    public final void writeDataSize() {
        int i = this.fieldId;
        if (i >= 0) {
            int i2 = this.offsets.get(i);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            // Size equals the current position minus the field's start. E.g. a field opened at 100
            // with the Parcel now at 120 gets 20: 8 header bytes plus 12 of data. The position is
            // then restored so that writing continues at the end.
            parcel.setDataPosition(i2);
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
    }
}
