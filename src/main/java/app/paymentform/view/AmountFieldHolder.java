/*
 * Binds the payment form's amount field to a ReportConfig, keeping the typed amount in the item's
 * label as a string and hiding the keyboard when the field loses focus.
 */
package app.paymentform.view;

import android.view.View;

import com.idamobile.android.RaldeTo.R;

import app.model2.ReportConfig;
import app.ui2.EmptyTextWatcher;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;

public final class AmountFieldHolder extends BaseFieldHolder {
    public final EditTextAmount amountField;
    public ReportConfig item;
    public AmountFieldHolder(View view) {
        super(view);
        this.amountField = (EditTextAmount) view.findViewById(R.id.person_payment_mobile_amount);
        this.amountField.setOnFocusChangeListener(new AmountFocusListener(this));
        this.amountField.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (AmountFieldHolder.this.item == null) {
                    return;
                }
                // Non-empty text stores String.valueOf of the parsed amount, and a null from
                // getAmount is stored as "0.0"; empty text sets the label to null.
                if (charSequence.length() > 0) {
                    Double amount = AmountFieldHolder.this.amountField.getAmount();
                    if (amount == null) {
                        amount = Double.valueOf(0.0d);
                    }
                    AmountFieldHolder.this.item.label = String.valueOf(amount);
                    return;
                }
                AmountFieldHolder.this.item.label = null;
            }
        });
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void bind(ReportConfig reportConfig) {
        // item is set before setText, so the text watcher fires during setText and stores the
        // label back as String.valueOf of getAmount().
        this.item = reportConfig;
        this.amountField.setText(reportConfig.label);
    }
}
