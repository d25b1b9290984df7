package barcode.internal;

import java.util.Iterator;

/**
 * Final IteratorBase subclass that only passes the given iterator to its superclass.
 */
public final class IteratorWrapper extends IteratorBase {
    public IteratorWrapper(final Iterator iterator) {
        super(iterator);
    }
}
