package androidx.activity;

/**
 * R8's outlined string building as the code names it. e joins a text and a number, the way a
 * worker thread gets its name ("measurement-" and its count).
 */
public final class t_2 {

    private t_2() {
    }

    public static String e(String prefix, int value) {
        return prefix + value;
    }
}
