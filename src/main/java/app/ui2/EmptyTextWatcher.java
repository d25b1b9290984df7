package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * {@link TextWatcher} с пустыми реализациями beforeTextChanged и afterTextChanged.
 */
public abstract class EmptyTextWatcher implements TextWatcher {

    /**
     * Final, so subclasses implement only onTextChanged, and may override afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
