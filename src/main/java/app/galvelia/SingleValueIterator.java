/*
 * Iterator that yields one value exactly once, even if that value is null.
 */
package app.galvelia;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends UnmodifiableIterator {

    public final Object value;
    /**
     * Starts false by default and next sets it; after that hasNext is false and another next
     * throws NoSuchElementException.
     */
    public boolean consumed;

    public SingleValueIterator(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        } else {
            this.consumed = true;
            return this.value;
        }
    }
}
