package app.galvelia;

import app.encoding.proto.LazyFactory;

/**
 * The shared list with no elements.
 */
public final class EmptyImmutableList extends ImmutableList<Object> {
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    private EmptyImmutableList() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        // There is no valid index, so this always throws IndexOutOfBoundsException.
        LazyFactory.checkElementIndex(index, 0);
        return null;
    }
}
