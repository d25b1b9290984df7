/*
 * Multimap that keeps each key's values in a list inside a backing map that must start empty.
 */
package barcode.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class AbstractListMultimap extends AbstractMultimap implements Serializable {
    public final transient Map map;

    public AbstractListMultimap(ValueMap m) {
        // A non-empty map throws IllegalArgumentException, so every multimap starts with no
        // entries.
        if (!m.isEmpty()) {
            throw new IllegalArgumentException();
        } else {
            this.map = m;
        }
    }

    @Override
    public final boolean putEntry(Object key, Long value) {
        Collection<Long> c;
        Map map;
        map = this.map;
        c = (Collection) map.get(key);
        if (c == null) {
            // A key's first value creates a list of capacity 3, which is stored only after the add
            // succeeds.
            c = new ArrayList(3);
            if (c.add(value)) {
                map.put(key, c);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        }
        if (c.add(value)) {
            return true;
        }
        return false;
    }
}
