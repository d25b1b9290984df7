/*
 * Read-only contract over key-value associations: a map view, a key set, and a test for one key
 * paired with a Long value.
 */
package barcode.internal;

import java.util.Map;
import java.util.Set;

public interface ValueMultimap {
    Map asMap();

    boolean containsEntry(Object key, Long value);

    Set keySet();
}
