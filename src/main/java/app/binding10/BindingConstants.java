/*
 * Holds DEFAULT_ID, whose value is zero; TextBindingAdapter.setTextWatcher reads it.
 */
package app.binding10;

import android.util.SparseArray;

public final class BindingConstants {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new SparseArray<>();
    }
}
