/*
 * Collection type that adds a way to get its elements as a Set.
 */
package barcode.internal;

import java.util.Collection;
import java.util.Set;

public interface ValueCollection extends Collection {
    Set distinctElements();
}
