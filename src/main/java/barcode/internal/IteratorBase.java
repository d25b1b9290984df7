package barcode.internal;

import java.util.Iterator;

/**
 * Base of IteratorWrapper: holds the iterator it wraps.
 */
public class IteratorBase {
    public final Iterator iterator;

    public IteratorBase(Iterator iterator) {
        this.iterator = iterator;
    }
}
