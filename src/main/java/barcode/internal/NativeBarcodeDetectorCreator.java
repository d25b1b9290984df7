package barcode.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

/**
 * Remote creator of native barcode detectors; NativeBarcodeDetectorCreatorProxy calls it over a binder.
 */
public interface NativeBarcodeDetectorCreator {
    NativeBarcodeDetectorProxy newNativeBarcodeDetector(IObjectWrapper wrapper, zzah intEncoding) throws RemoteException;
}
