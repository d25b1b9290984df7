/*
 * Fixed-size list over an array in which only the first length slots count. EMPTY is a shared
 * instance with length zero.
 */
package barcode.internal;

import app.encoding.proto.LazyFactory;

public final class ImmutableArray extends ValueList {
    public final transient Object[] elements;
    public final transient int length;
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);

    public ImmutableArray(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(int i, Object[] target) {
        Object[] source = this.elements;
        int length = this.length;
        // Copies the counted elements into target starting at i and returns the next free index.
        // For example, i=3 and length=2 return 5, and target needs room up to index 4.
        System.arraycopy(source, 0, target, i, length);
        return i + length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        // Elements always start at index 0 of the backing array.
        return 0;
    }

    @Override
    public final Object get(int i) {
        // Index i is checked against length, the counted size, not against elements.length.
        LazyFactory.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // getClass() throws NullPointerException for a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, so writes into it change this list.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
