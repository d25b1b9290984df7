package androidx.activity;

/**
 * R8's outlined code as the app's classes name it (not an androidx.activity type): i joins a text
 * and a value, as the data-binding mappers build their "The tag for ... is invalid. Received: "
 * messages.
 */
public final class f_2 {

    private f_2() {
    }

    public static String i(String prefix, Object value) {
        return prefix + value;
    }
}
