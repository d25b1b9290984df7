package barcode.internal;

/**
 * Parcel helper of the detector proxies: they read INIT before writing a request; the class holds
 * nothing else.
 */
public final class ParcelUtils {
    public static int INIT;

    private ParcelUtils() {
    }
}
