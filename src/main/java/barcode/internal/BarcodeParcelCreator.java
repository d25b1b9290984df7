/*
 * Rebuilds a zzu object from a Parcel in SafeParcel form. The object header gives the position
 * where this object's data ends, and the loop reads one tagged field at a time until it reaches
 * that position, storing each value in a local chosen by its field id. Ids 2 through 18 carry
 * ints, strings, a Point array, nested parcelables, a byte array, a boolean and a double. Other
 * ids are skipped. Fields that never appear keep their starting values: null, false, 0 or 0.0.
 */
package barcode.internal;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Point[] points = null;

        zzn value7 = null;
        zzq value8 = null;
        zzr value9 = null;
        zzt value10 = null;
        zzs value11 = null;
        zzo value12 = null;
        zzk value13 = null;
        zzl value14 = null;
        zzm value15 = null;
        byte[] bytes = null;
        boolean flag = false;
        double number = 0.0d;
        String firstText = null;
        String secondText = null;
        int secondInt = 0;
        int firstInt = 0;

        // validateObjectHeader returns the absolute position where this object's data stops, so
        // the loop cannot read into whatever follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each field starts with a header int whose low 16 bits hold the field id. The cast to
            // char keeps exactly those bits, while the full header is passed on so the reader can
            // find the field's length.
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    firstInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    secondInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    // Point.CREATOR rebuilds each element; when field 6 is absent, points stays
                    // null rather than becoming an empty array.
                    points = SafeParcelReader.createTypedArray(parcel, readInt, Point.CREATOR);
                    break;
                case 7:
                    value7 = SafeParcelReader.createParcelable(parcel, readInt, zzn.CREATOR);
                    break;
                case 8:
                    value8 = SafeParcelReader.createParcelable(parcel, readInt, zzq.CREATOR);
                    break;
                case 9:
                    value9 = SafeParcelReader.createParcelable(parcel, readInt, zzr.CREATOR);
                    break;
                case 10:
                    value10 = SafeParcelReader.createParcelable(parcel, readInt, zzt.CREATOR);
                    break;
                case 11:
                    value11 = SafeParcelReader.createParcelable(parcel, readInt, zzs.CREATOR);
                    break;
                case 12:
                    value12 = SafeParcelReader.createParcelable(parcel, readInt, zzo.CREATOR);
                    break;
                case 13:
                    value13 = SafeParcelReader.createParcelable(parcel, readInt, zzk.CREATOR);
                    break;
                case 14:
                    value14 = SafeParcelReader.createParcelable(parcel, readInt, zzl.CREATOR);
                    break;
                case 15:
                    value15 = SafeParcelReader.createParcelable(parcel, readInt, zzm.CREATOR);
                    break;
                case 16:
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 18:
                    number = SafeParcelReader.readDouble(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped using the length in their header, which keeps the
                    // loop aligned on the start of the next field.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails when the read position does not land exactly on the end recorded in the header, so
        // truncated or overlong data is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order, 2 through 18, so the two ints sit first and
        // fourth.
        return new zzu(firstInt, firstText, secondText, secondInt, points, value7, value8, value9, value10, value11, value12, value13, value14, value15, bytes, flag, number);
    }

    @Override
    public final Object[] newArray(int i) {
        // Called when a parcel holds an array of these objects; the returned zzu array has length
        // i with all slots null.
        return new zzu[i];
    }
}
