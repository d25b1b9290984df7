/*
 * Makes every mutating ListIterator method (add, set and remove) throw
 * UnsupportedOperationException. These methods are final, so subclasses cannot re-enable mutation.
 * This class implements none of the reading or navigation methods.
 */
package app.encoding.proto;

import java.util.Iterator;
import java.util.ListIterator;

import app.galvelia.UnmodifiableIterator;

public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator, Iterator {
    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // unsupported() always throws UnsupportedOperationException, so control never reaches the
        // next line.
        unsupported();
        throw null;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void unsupported() {
        throw new UnsupportedOperationException();
    }
}
