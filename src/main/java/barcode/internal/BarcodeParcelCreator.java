package barcode.internal;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a Barcode from a SafeParcel, reading fields by the id held in each header.
 */
public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields that are absent from the parcel keep these defaults: null, false, 0 or 0.0.
        Point[] points = null;

        BarcodeValue7 value7 = null;
        BarcodeValue8 value8 = null;
        BarcodeValue9 value9 = null;
        BarcodeValue10 value10 = null;
        BarcodeValue11 value11 = null;
        BarcodeValue12 value12 = null;
        BarcodeValue13 value13 = null;
        BarcodeValue14 value14 = null;
        BarcodeValue15 value15 = null;
        byte[] bytes = null;
        boolean flag = false;
        double number = 0.0d;
        String firstText = null;
        String secondText = null;
        int secondInt = 0;
        int firstInt = 0;

        int end = SafeParcelReader.u(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. Ids 2 to
            // 18 are known; field id 1 and any unknown id are skipped.
            switch ((char) readInt) {
                case 2:
                    // Field 2 is read into firstInt, which is the first argument passed to the
                    // Barcode constructor.
                    firstInt = SafeParcelReader.p(parcel, readInt);
                    break;
                case 3:
                    firstText = SafeParcelReader.e(parcel, readInt);
                    break;
                case 4:
                    secondText = SafeParcelReader.e(parcel, readInt);
                    break;
                case 5:
                    secondInt = SafeParcelReader.p(parcel, readInt);
                    break;
                case 6:
                    // Field 6 is read as a typed array of Point objects.
                    points = SafeParcelReader.g(parcel, readInt, Point.CREATOR);
                    break;
                case 7:
                    value7 = SafeParcelReader.d(parcel, readInt, BarcodeValue7.CREATOR);
                    break;
                case 8:
                    value8 = SafeParcelReader.d(parcel, readInt, BarcodeValue8.CREATOR);
                    break;
                case 9:
                    value9 = SafeParcelReader.d(parcel, readInt, BarcodeValue9.CREATOR);
                    break;
                case 10:
                    value10 = SafeParcelReader.d(parcel, readInt, BarcodeValue10.CREATOR);
                    break;
                case 11:
                    value11 = SafeParcelReader.d(parcel, readInt, BarcodeValue11.CREATOR);
                    break;
                case 12:
                    value12 = SafeParcelReader.d(parcel, readInt, BarcodeValue12.CREATOR);
                    break;
                case 13:
                    value13 = SafeParcelReader.d(parcel, readInt, BarcodeValue13.CREATOR);
                    break;
                case 14:
                    value14 = SafeParcelReader.d(parcel, readInt, BarcodeValue14.CREATOR);
                    break;
                case 15:
                    value15 = SafeParcelReader.d(parcel, readInt, BarcodeValue15.CREATOR);
                    break;
                case 16:
                    bytes = SafeParcelReader.b(parcel, readInt);
                    break;
                case 17:
                    flag = SafeParcelReader.j(parcel, readInt);
                    break;
                case 18:
                    number = SafeParcelReader.l(parcel, readInt);
                    break;
                default:
                    // Skipping unknown ids by their recorded length lets parcels from newer
                    // writers still be read.
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        // Fails if reading did not end exactly at the declared end offset.
        SafeParcelReader.i(parcel, end);
        return new Barcode(firstInt, firstText, secondText, secondInt, points, value7, value8, value9, value10, value11, value12, value13, value14, value15, bytes, flag, number);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode[i];
    }
}
