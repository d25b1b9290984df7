package app.galvelia;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only collection base: every mutator throws UnsupportedOperationException. Subclasses iterate
 * through unmodifiableIterator() and may expose a backing array range.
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

    @Override
    @Deprecated
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
