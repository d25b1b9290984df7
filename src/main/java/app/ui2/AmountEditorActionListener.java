/*
 * Finishes amount entry from editor actions by calling formatAndClearFocus on the bound field
 * under any of three action or key-event conditions.
 */
package app.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;

/**
 * Завершает ввод суммы по действию клавиатуры.
 */
public final class AmountEditorActionListener implements TextView.OnEditorActionListener {

    public final EditTextAmount amountView;

    public AmountEditorActionListener(EditTextAmount amountView) {
        this.amountView = amountView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 0 && event != null && event.getAction() == 0) {
            amountView.formatAndClearFocus();
        } else if (event != null && event.getAction() == 66) {
            amountView.formatAndClearFocus();
        } else if (actionId == 6) {
            amountView.formatAndClearFocus();
            // Only this branch consumes the action; the other two format but return false, so
            // default handling still runs.
            return true;
        }
        return false;
    }
}
