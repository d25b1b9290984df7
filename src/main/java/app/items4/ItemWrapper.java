/*
 * Holds a single IntEncoding; ItemGroup uses it as its footer.
 */
package app.items4;

public final class ItemWrapper {

    public final IntEncoding item;

    public ItemWrapper(IntEncoding encoding) {
        this.item = encoding;
    }

}
