package barcode.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binder proxy for the native barcode detector interface.
 */
public final class NativeBarcodeDetectorProxy extends RemoteProxy {
    public NativeBarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final Barcode[] detectBarcodes(m4.d_2 wrapper, UploadClickAction uploadClickAction) throws RemoteException {
        Parcel data = obtainParcel();
        // Reading the field makes sure ParcelUtils is initialized.
        int init = ParcelUtils.INIT;
        data.writeStrongBinder(wrapper);
        // A 1 written before the action tells the reader that a non-null object follows.
        data.writeInt(1);
        uploadClickAction.writeToParcel(data, 0);
        Parcel reply = transactAndRead(1, data);
        // The reply is recycled only after the array has been created from it, because reading
        // needs the reply intact.
        Barcode[] barcodeArr = reply.createTypedArray(Barcode.CREATOR);
        reply.recycle();
        return barcodeArr;
    }
}
