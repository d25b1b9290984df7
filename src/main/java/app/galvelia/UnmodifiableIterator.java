package app.galvelia;

import java.util.Iterator;

/**
 * Iterator base that rejects removal; subclasses supply only the read methods.
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {

    @Override
    @Deprecated
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
