/*
 * TextWatcher that ignores the before and after events and calls the InverseBindingListener on
 * each onTextChanged, so two-way binding rereads the text as the user types.
 * TextBindingAdapter.setTextWatcher creates and attaches it.
 */
package app.binding10;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class TextWatcherListener implements TextWatcher {
    public final InverseBindingListener callback;

    public TextWatcherListener(InverseBindingListener inverseBindingListener) {
        this.callback = inverseBindingListener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        InverseBindingListener inverseBindingListener = this.callback;
        // Checked even though setTextWatcher only builds this class with a non-null listener.
        if (inverseBindingListener != null) {
            inverseBindingListener.onChange();
        }
    }
}
