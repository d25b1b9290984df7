package barcode.internal;

/**
 * What StringArrayParcelCreator reads: an int (field 1) and a string array (field 2).
 */
public final class StringArrayParcel {
    public final int number;
    public final String[] strings;

    public StringArrayParcel(int number, String[] strings) {
        this.number = number;
        this.strings = strings;
    }
}
