/*
 * Stands a Binder subclass in for the remote side, so the proxies' parcel writes are read back as
 * a service would read them. The creator's remote hands back a second remote as the detector, the
 * detector's remote records the frame and answers with one barcode, and the fields record what was
 * sent for the asserts. A second test round-trips one barcode through a parcel into
 * BarcodeParcelCreator.
 */
package barcode.internal;

import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The ML Kit barcode client asks the remote creator for a native detector and has it detect a frame,
 * both over binder parcels; the test checks what each call sends (wrapper, options, frame size) and that the
 * detector's answer comes back as barcodes, and that BarcodeParcelCreator reads a barcode parcel's plain fields
 * and its URL value.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeBarcodeDetectorCreatorProxyTest {

    /**
     * Interface tokens that each Remote checks with enforceInterface, which throws if the proxy
     * wrote a different token.
     */
    private static final String CREATOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";
    private static final String DETECTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";

    /**
     * Set inside onTransact during the proxy call and read by the test afterwards.
     */
    private IBinder sentWrapper;
    private zzah sentOptions;
    private zzan sentFrame;

    /**
     * One barcode with fixed values, so what is written and what is read back can be compared
     * field by field.
     */
    private static zzu barcode() {
        return new zzu(256, "https://example.org", "example.org", 8, new Point[]{new Point(1, 2)}, null, null, null,
                null, new zzs("Example", "https://example.org"), null, null, null, null, new byte[]{7}, true, 0.5d);
    }

    /** Remote side: reads the request as the proxy wrote it and answers like the detector service. */
    private final class Remote extends Binder {
        private final String descriptor;
        /**
         * Non-null makes this Remote act as the creator and return this binder; null makes it act
         * as the detector.
         */
        private final IBinder detector;

        Remote(String descriptor, IBinder detector) {
            this.descriptor = descriptor;
            this.detector = detector;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            sentWrapper = data.readStrongBinder();
            // The flag written before a non-null parcelable, which must be 1 for the parcelable
            // read below to line up.
            assertEquals(1, data.readInt());
            if (detector != null) {
                sentOptions = zzah.CREATOR.createFromParcel(data);
                reply.writeNoException();
                reply.writeStrongBinder(detector);
            } else {
                sentFrame = zzan.CREATOR.createFromParcel(data);
                reply.writeNoException();
                reply.writeTypedArray(new zzu[]{barcode()}, 0);
            }
            // Reports the call as handled only for transaction code 1.
            return code == 1;
        }
    }

    @Test
    public void createsDetectorAndReadsDetectedBarcodes() throws Exception {
        IObjectWrapper wrapper = ObjectWrapper.wrap(RuntimeEnvironment.getApplication());
        Remote detectorService = new Remote(DETECTOR, null);

        // The creator's remote holds detectorService, so the returned proxy should wrap exactly
        // that binder.
        NativeBarcodeDetectorProxy detector = new NativeBarcodeDetectorCreatorProxy(new Remote(CREATOR, detectorService))
                .newNativeBarcodeDetector(wrapper, new zzah(256, true));

        // The wrapper's binder must reach the remote unchanged, so the check is identity, not
        // equality.
        assertSame(wrapper.asBinder(), sentWrapper);
        assertEquals(256, sentOptions.zza);
        assertSame(detectorService, detector.asBinder());

        // A 640 by 480 frame; the detector's remote records it and answers with the single
        // barcode().
        zzu[] found = detector.detectBarcodes(wrapper, new zzan(640, 480, 0, 42L, 90));

        assertEquals(640, sentFrame.zza);
        assertEquals(480, sentFrame.zzb);
        assertEquals(1, found.length);
        assertEquals("https://example.org", found[0].zzb);
        assertEquals("Example", found[0].zzj.zza);
    }

    @Test
    public void barcodeParcelCreatorReadsTheBarcodeFields() {
        Parcel parcel = Parcel.obtain();
        barcode().writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads the fields from where writeToParcel began.
        parcel.setDataPosition(0);

        zzu read = (zzu) new BarcodeParcelCreator().createFromParcel(parcel);
        parcel.recycle();

        assertEquals(256, read.zza);
        assertEquals("https://example.org", read.zzb);
        assertEquals("example.org", read.zzc);
        assertEquals(8, read.zzd);
        assertEquals(new Point(1, 2), read.zze[0]);
        // The nested zzs object's URL is read back too, not only the top-level fields.
        assertEquals("https://example.org", read.zzj.zzb);
        assertEquals(7, read.zzo[0]);
        assertEquals(true, read.zzp);
        assertEquals(0.5d, read.zzq, 0d);
    }
}
