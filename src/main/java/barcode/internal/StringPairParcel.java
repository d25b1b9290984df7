package barcode.internal;

/**
 * What PairCreator reads: the strings of fields 2 and 3.
 */
public final class StringPairParcel {
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
