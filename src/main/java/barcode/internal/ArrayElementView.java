/*
 * Exposes a ValueMap's keys array by position, so element i of this view is keys[i] of the backing
 * map.
 */
package barcode.internal;

public final class ArrayElementView extends ItemBaseBinding {
    public final ValueMap source;

    public ArrayElementView(ValueMap valueMap) {
        super(valueMap);
        this.source = valueMap;
    }

    @Override
    public final Object getElement(int i) {
        Object[] keys = this.source.keys;
        // getClass() throws NullPointerException for a null keys array before indexing.
        keys.getClass();
        return keys[i];
    }
}
