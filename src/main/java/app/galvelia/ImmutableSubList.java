/*
 * A window onto a parent ImmutableList, given by an offset and a length. get checks each index
 * against the length, then shifts it by the offset. Taking a sublist of the window asks the parent
 * for the shifted range, so a view of a view refers to the parent directly instead of nesting.
 */
package app.galvelia;

import java.util.List;

import app.encoding.proto.LazyFactory;

public final class ImmutableSubList extends ImmutableList {

    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return subListRange(fromIndex, toIndex);
    }

    @Override
    public Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subListRange(int fromIndex, int toIndex) {
        // For offset 2 and length 4, subList(1, 3) is checked against 4 and becomes
        // parent.subList(3, 5).
        LazyFactory.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return (ImmutableList)this.parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        // The check uses the window length, so an index can never reach parent elements outside
        // the window.
        LazyFactory.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    /**
     * The window shares the parent's backing array; its slice ends offset + length past the
     * parent's start.
     */
    @Override
    public int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }
}
