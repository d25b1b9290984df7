/*
 * Formats the amount and drops focus when Enter is pressed on the bound field.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;

/**
 * Завершает ввод суммы по нажатию Enter.
 */
public final class AmountKeyListener implements View.OnKeyListener {

    public final EditTextAmount amountView;

    public AmountKeyListener(EditTextAmount amountView) {
        this.amountView = amountView;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        boolean handled;
        // Only the key-down is consumed, so the matching key-up and all other keys pass on to
        // default handling, and formatting runs once per press.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            amountView.formatAndClearFocus();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
