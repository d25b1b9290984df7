/*
 * Serves PaymentNumberHolder's text field despite its name: when the field loses focus with an
 * item bound, the text length is checked against the item's bounds and the keyboard is hidden.
 */
package app.paymentform.view;

import android.view.View;
import android.widget.EditText;

import app.model2.ReportConfig;

public final class SpinnerFocusListener implements View.OnFocusChangeListener {
    public final PaymentNumberHolder holder;
    public SpinnerFocusListener(PaymentNumberHolder paymentNumberHolder) {
        this.holder = paymentNumberHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PaymentNumberHolder paymentNumberHolder = this.holder;
        if (!hasFocus) {
            ReportConfig item = paymentNumberHolder.item;
            // Before the first bind there are no bounds to check, so neither step runs.
            if (item != null) {
                EditText editText = paymentNumberHolder.valueField;
                BaseFieldHolder.validateLength(editText, item);
                BaseFieldHolder.hideKeyboard(editText);
            }
        }
    }
}
