package barcode.internal;

/**
 * Parcel helper of the detector proxies: they read INIT before writing a request, so that this
 * class is initialized before the parcel is built.
 */
public final class ParcelUtils {
    public static int INIT;

    private ParcelUtils() {
    }
}
