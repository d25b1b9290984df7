/*
 * Client-side Binder proxy for the remote detector interface. detectBarcodes sends the wrapper's
 * binder and the zzan value as transaction 1 and reads back an array of zzu objects.
 */
package barcode.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class NativeBarcodeDetectorProxy extends RemoteProxy {
    public NativeBarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final zzu[] detectBarcodes(IObjectWrapper wrapper, zzan uploadClickAction) throws RemoteException {
        Parcel data = obtainParcel();
        // Reading the field makes sure ParcelUtils is initialized.
        int init = ParcelUtils.INIT;
        data.writeStrongBinder(wrapper.asBinder());
        // The 1 flags a non-null parcelable ahead of the zzan data, as the AIDL convention
        // expects.
        data.writeInt(1);
        uploadClickAction.writeToParcel(data, 0);
        Parcel reply = transactAndRead(1, data);
        // zzu.CREATOR rebuilds each element; the array has to be read before the reply is
        // recycled.
        zzu[] barcodeArr = reply.createTypedArray(zzu.CREATOR);
        reply.recycle();
        return barcodeArr;
    }
}
