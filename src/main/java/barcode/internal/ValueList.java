package barcode.internal;

import java.io.Serializable;
import java.util.AbstractList;

/**
 * Fixed list whose elements sit in an array: internalArray() is that array, getOffset() the index
 * where the list starts in it and getLength() how many elements it has; copyInto(i, target)
 * copies them into target from index i and returns the next free index.
 */
public abstract class ValueList extends AbstractList implements Serializable {
    public abstract int copyInto(int i, Object[] target);

    public abstract int getLength();

    public abstract int getOffset();

    public abstract Object[] internalArray();
}
