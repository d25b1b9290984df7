/*
 * Static binding adapters for EditText and TextView: reading text, capping length with an
 * InputFilter, writing text only when it differs, and attaching one TextWatcher per view that
 * reports edits back to two-way binding. setTextWatcher keeps the current watcher in the
 * R.id.textWatcher tag so that the next call can find it and remove it. Each of the three nested
 * callback interfaces declares a single onChanged.
 */
package app.binding10;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.idamobile.android.RaldeTo.R;

/*
 *  Биндинг текстовых свойств
 */
public final class TextBindingAdapter {

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Replaces the first LengthFilter when its max differs from i, or appends a new one if there
     * is none, and keeps the other filters in their order. E.g. [F, LengthFilter(10)] with i=20
     * becomes [F, LengthFilter(20)], and [F] becomes [F, LengthFilter(20)].
     */
    public static void setMaxLength(EditText editText, int i) {
        InputFilter[] filters = editText.getFilters();
        if (filters != null) {
            boolean replaced = false;
            int i3 = 0;
            while (true) {
                if (i3 < filters.length) {
                    InputFilter inputFilter = filters[i3];
                    if (inputFilter instanceof InputFilter.LengthFilter) {
                        if (((InputFilter.LengthFilter) inputFilter).getMax() != i) {
                            filters[i3] = new InputFilter.LengthFilter(i);
                        }
                        // Set even when the max already matches, so no second LengthFilter gets
                        // appended.
                        replaced = true;
                    } else {
                        i3++;
                        continue;
                    }
                }
                break;
            }
            if (!replaced) {
                int length = filters.length;
                InputFilter[] inputFilterArr = new InputFilter[length + 1];
                System.arraycopy(filters, 0, inputFilterArr, 0, filters.length);
                inputFilterArr[length] = new InputFilter.LengthFilter(i);
                filters = inputFilterArr;
            }
        } else {
            filters = new InputFilter[]{new InputFilter.LengthFilter(i)};
        }
        editText.setFilters(filters);
    }

    /** The bindings' setText: the same as {@link #setTextIfChanged}. */
    public static void setText(TextView textView, CharSequence charSequence) {
        setTextIfChanged(textView, charSequence);
    }

    /**
     * Compares before writing so that an unchanged value leaves the view's text alone. The same
     * reference, or null against empty text, returns at once. Plain CharSequences are compared
     * char by char: "abc" against "abd" differs at index 2 and is written, while equal chars skip
     * setText. Spanned values are compared with equals. A null value against non-empty text sets
     * null.
     */
    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        boolean z;
        CharSequence text = textView.getText();
        if (charSequence != text && (charSequence != null || text.length() != 0)) {
            if (!(charSequence instanceof Spanned)) {
                z = true;
                if ((charSequence == null) == (text == null)) {
                    if (charSequence == null) {
                        z = false;
                    } else {
                        int length = charSequence.length();
                        if (length == text.length()) {
                            z = false;
                            for (int i = 0; i < length; i++) {
                                if (charSequence.charAt(i) != text.charAt(i)) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                z = !charSequence.equals(text);
            }
            if (z) {
                textView.setText(charSequence);
            }
        }
    }

    /**
     * The new watcher goes into the tag before the old one is removed and the new one is added, so
     * at most one watcher from these calls stays attached. A null listener only removes the old
     * one.
     */
    public static void setTextWatcher(EditText editText, InverseBindingListener inverseBindingListener) {
        TextWatcherListener textWatcherListener = inverseBindingListener == null ? null : new TextWatcherListener(inverseBindingListener);
        int defaultId = BindingConstants.DEFAULT_ID;
        Object tag = editText.getTag(R.id.textWatcher);
        editText.setTag(R.id.textWatcher, textWatcherListener);
        TextWatcher previousWatcher = (TextWatcher) tag;
        if (previousWatcher != null) {
            editText.removeTextChangedListener(previousWatcher);
        }
        if (textWatcherListener != null) {
            editText.addTextChangedListener(textWatcherListener);
        }
    }

    public interface StateChangeCallback {
        void onChanged();
    }

    public interface ValueChangeCallback {
        void onChanged();
    }

    public interface TextChangeCallback {
        void onChanged();
    }
}
