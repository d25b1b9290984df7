package app.ui.dialog;

import com.idamobile.android.RaldeTo.R;

/**
 * Attribute id array; the order of entries fixes the index used to read each attribute.
 */
public final class AttrIds {
    // The greetings screen's links' attributes: icon, text, title (shell_texts.xml declares them in that order).
    public static final int[] attrs = R.styleable.EntryGreetingsItemView;
}
