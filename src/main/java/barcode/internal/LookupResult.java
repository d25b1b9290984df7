package barcode.internal;

/**
 * What KeyLookup.lookup gives for a key; nothing reads anything from it.
 */
public final class LookupResult {}
