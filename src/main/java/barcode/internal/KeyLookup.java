package barcode.internal;

/**
 * ValueMultimap that adds a lookup from a key to a LookupResult.
 */
public interface KeyLookup extends ValueMultimap {
    LookupResult lookup(Object key);
}
