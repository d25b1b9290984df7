/*
 * Exposes a ValueMap's values array by position, so element i of this view is values[i] of the
 * backing map.
 */
package barcode.internal;

public final class ArrayTailView extends ItemBaseBinding {
    public final ValueMap source;

    public ArrayTailView(ValueMap valueMap) {
        super(valueMap);
        this.source = valueMap;
    }

    @Override
    public final Object getElement(int i) {
        Object[] values = this.source.values;
        // getClass() throws NullPointerException for a null values array before indexing.
        values.getClass();
        return values[i];
    }
}
