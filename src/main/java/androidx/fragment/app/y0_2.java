package androidx.fragment.app;

/**
 * R8's merged helper class as the code names it. m is the null check of an enum parameter that R8
 * turned into an int (its ordinal + 1, so 0 stands for null).
 */
public final class y0_2 {

    private y0_2() {
    }

    public static void m(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
