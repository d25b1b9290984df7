package androidx.databinding.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.idamobile.android.RaldeTo.R;

/*
 * Stand-in for the unserved androidx.databinding adapters library, written from this project's
 * callers: bindings write text into views, read it back for two-way binding, and hang one
 * text-change listener on an input.
 */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /**
     * Leaves the view alone when it already shows the same characters (null and empty count as
     * the same), so the cursor stays and the view's watchers don't fire.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        boolean same;
        if (text == null) {
            same = false;
        } else if (text instanceof Spanned) {
            same = text.equals(current);
        } else {
            same = text.toString().contentEquals(current);
        }
        if (!same) {
            view.setText(text);
        }
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Caps the text at maxLength characters: the view's length filter is replaced (or added), its
     * other filters stay.
     */
    public static void setMaxLength(TextView view, int maxLength) {
        InputFilter[] filters = view.getFilters();
        if (filters == null) {
            filters = new InputFilter[0];
        }
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof InputFilter.LengthFilter) {
                InputFilter[] replaced = filters.clone();
                replaced[i] = new InputFilter.LengthFilter(maxLength);
                view.setFilters(replaced);
                return;
            }
        }
        InputFilter[] added = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, added, 0, filters.length);
        added[filters.length] = new InputFilter.LengthFilter(maxLength);
        view.setFilters(added);
    }

    /**
     * Replaces the watcher this method hung on the view before; textAttrChanged hears of every
     * change of the text. Null only takes the old watcher off.
     */
    public static void setTextWatcher(TextView view, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        TextWatcher previous = (TextWatcher) view.getTag(R.id.textWatcher);
        view.setTag(R.id.textWatcher, watcher);
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
