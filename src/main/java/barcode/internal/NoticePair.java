package barcode.internal;

/**
 * What NoticeParcelCreator reads: two strings (fields 1 and 2) and an int (field 3).
 */
public final class NoticePair {
    public final String first;
    public final String second;
    public final int number;

    public NoticePair(String first, String second, int number) {
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
