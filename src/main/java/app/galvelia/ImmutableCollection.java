package app.galvelia;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Read-only collection base: its iterator is unmodifiable, so the collection's mutators throw
 * UnsupportedOperationException. Subclasses iterate through unmodifiableIterator() and may expose a backing array range.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {

    @Override
    public final Iterator<E> iterator() {
        return this.unmodifiableIterator();
    }

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    /**
     * Copies the elements, in iteration order, into target from index 0.
     */
    public abstract void copyIntoArray(Object[] target);

    /**
     * The array backing this collection, or null when there is none.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }
}
