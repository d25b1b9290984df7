package barcode.internal;

/**
 * What MessageParcelCreator reads: the strings of fields 1 and 2.
 */
public final class MessagePair {
    public final String first;
    public final String second;

    public MessagePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
