/*
 * Read-only bidirectional iterator over an ImmutableList that keeps a cursor between elements.
 * next returns the element at the cursor and moves forward; previous moves back and returns the
 * element it lands on. The size is read once, which stays correct because the list cannot change.
 */
package app.galvelia;

import java.util.NoSuchElementException;

import app.encoding.proto.LazyFactory;
import app.encoding.proto.UnmodifiableListIterator;

public final class ForwardBackwardIterator<E> extends UnmodifiableListIterator {

    public final int size;
    /**
     * Sits in the gap before the element next would return; next and previous move it only while
     * it stays between 0 and size.
     */
    public int cursor;
    public final ImmutableList<E> list;

    public ForwardBackwardIterator(final ImmutableList<E> list, int position) {
        super();
        int listSize = list.size();
        // The position is validated against the list size before any field is set.
        LazyFactory.checkPositionIndex(position, listSize);
        this.size = listSize;
        this.cursor = position;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.hasForwardElement();
    }

    @Override
    public final boolean hasPrevious() {
        return this.hasBackwardElement();
    }

    @Override
    public final Object next() {
        return this.nextElement();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        return this.previousElement();
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this is -1.
        return this.cursor - 1;
    }

    public final boolean hasForwardElement() {
        return this.cursor < this.size;
    }

    public final boolean hasBackwardElement() {
        return this.cursor > 0;
    }

    /**
     * With [a, b] and cursor 0, next returns a and leaves cursor 1, and next again returns b and
     * leaves cursor 2. After that hasNext is false and a further call throws.
     */
    public final Object nextElement() {
        if(!this.hasForwardElement()) {
            throw new NoSuchElementException();
        } else {
            int index = this.cursor;
            this.cursor = index + 1;
            return this.list.get(index);
        }
    }

    public final Object previousElement() {
        if(!this.hasBackwardElement()) {
            throw new NoSuchElementException();
        } else {
            // Decrements before reading, so previous right after next returns the same element:
            // from cursor 2 it moves to 1 and returns b.
            int index = this.cursor - 1;
            this.cursor = index;
            return this.list.get(index);
        }
    }
}
