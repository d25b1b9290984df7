/*
 * Presents each position of a ValueMap as a ValueIterator that is created for that index each time
 * it is requested.
 */
package barcode.internal;

public final class ListIteratorView extends ItemBaseBinding {
    public final ValueMap source;

    public ListIteratorView(ValueMap valueMap) {
        super(valueMap);
        this.source = valueMap;
    }

    @Override
    public final Object getElement(int i) {
        return new ValueIterator(this.source, i);
    }
}
