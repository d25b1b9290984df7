package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The texts a screen shows: its shown text views' texts, one a line, in layout order. */
public final class ScreenText {

    private ScreenText() {
    }

    public static String of(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }

    /** The view in this one (itself first) whose text is this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows this text, as a finger on it does: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View row = find(root, text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
    }
}
