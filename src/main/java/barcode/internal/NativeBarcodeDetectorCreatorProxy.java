/*
 * Client-side Binder proxy for the remote detector-creator interface named by the descriptor
 * string. newNativeBarcodeDetector writes the wrapper's binder and the zzah value into a request
 * parcel, sends transaction 1 through the inherited transactAndRead, and turns the binder in the
 * reply into a NativeBarcodeDetectorProxy.
 */
package barcode.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public final class NativeBarcodeDetectorCreatorProxy extends RemoteProxy implements NativeBarcodeDetectorCreator {
    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final NativeBarcodeDetectorProxy newNativeBarcodeDetector(IObjectWrapper wrapper, zzah intEncoding) throws RemoteException {
        NativeBarcodeDetectorProxy nativeBarcodeDetectorProxy;
        Parcel data = obtainParcel();
        // Reading the field makes sure ParcelUtils is initialized.
        int init = ParcelUtils.INIT;
        data.writeStrongBinder(wrapper.asBinder());
        // The 1 marks a non-null parcelable that follows, the usual AIDL convention; the remote
        // side reads this flag before the object.
        data.writeInt(1);
        intEncoding.writeToParcel(data, 0);
        Parcel reply = transactAndRead(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply yields null rather than a proxy.
        if (readStrongBinder == null) {
            nativeBarcodeDetectorProxy = null;
        } else {
            // queryLocalInterface finds an object in this process registered under this
            // descriptor. It is reused only if it already is a NativeBarcodeDetectorProxy;
            // otherwise the binder gets wrapped.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetectorProxy) {
                nativeBarcodeDetectorProxy = (NativeBarcodeDetectorProxy) queryLocalInterface;
            } else {
                nativeBarcodeDetectorProxy = new NativeBarcodeDetectorProxy(readStrongBinder);
            }
        }
        // The binder is read before the reply is recycled; reading from the reply afterward would
        // be invalid.
        reply.recycle();
        return nativeBarcodeDetectorProxy;
    }
}
