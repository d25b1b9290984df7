/*
 * Hides the soft keyboard when its holder's amount field loses focus; gaining focus does nothing,
 * and no length check runs, unlike on the number field.
 */
package app.paymentform.view;

import android.view.View;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final AmountFieldHolder holder;


    public AmountFocusListener(AmountFieldHolder amountFieldHolder) {
        this.holder = amountFieldHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AmountFieldHolder amountFieldHolder = this.holder;
        if (!hasFocus) {
            BaseFieldHolder.hideKeyboard(amountFieldHolder.amountField);
        }
    }
}
