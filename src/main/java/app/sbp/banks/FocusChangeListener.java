package app.sbp.banks;

import android.view.View;

import app.paymentform.view.BaseFieldHolder;
import app.paymentform.view.PlainTextHolder;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ui.card.ViewUtils;

/**
 * One focus listener class serving several targets, chosen by kind: 0 opens the keyboard when the
 * bank search field gains focus; 2 hides the keyboard when a plain text row of the payment form
 * loses focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                VectorDrawableEditText editText = (VectorDrawableEditText) this.target;
                if (hasFocus) {
                    ViewUtils.showKeyboard(editText);
                }
                return;
            }
            default: {
                PlainTextHolder holder = (PlainTextHolder) this.target;
                if (!hasFocus) {
                    BaseFieldHolder.hideKeyboard(holder.valueField);
                }
                return;
            }
        }
    }
}
