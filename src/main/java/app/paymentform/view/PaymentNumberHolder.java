/*
 * Binds a labelled text row of the payment form to a ReportConfig: type is the caption, label
 * holds the text, and height caps the input length. Each edit is copied into label, and losing
 * focus runs the length check and hides the keyboard through SpinnerFocusListener.
 */
package app.paymentform.view;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import app.model2.ReportConfig;
import app.ui2.EmptyTextWatcher;

public final class PaymentNumberHolder extends BaseFieldHolder {
    public final TextView labelView;
    public final EditText valueField;
    public ReportConfig item;
    public PaymentNumberHolder(View view) {
        super(view);
        this.labelView = (TextView) view.findViewById(R.id.person_payment_number_field_label);
        this.valueField = (EditText) view.findViewById(R.id.person_payment_number_field_value);
        this.valueField.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                ReportConfig reportConfig = PaymentNumberHolder.this.item;
                if (reportConfig != null) {
                    reportConfig.label = charSequence.toString();
                }
            }
        });
        this.valueField.setOnFocusChangeListener(new SpinnerFocusListener(this));
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void bind(ReportConfig reportConfig) {
        this.item = reportConfig;
        // Filters are reset on each bind because holders are reused, and a height of 0 means no
        // limit. The filter also applies to setText below, so with height 5 a label of "1234567"
        // shows as "12345", and the watcher writes "12345" back into label.
        if (reportConfig.height != 0) {
            this.valueField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(reportConfig.height)});
        } else {
            this.valueField.setFilters(new InputFilter[0]);
        }
        this.labelView.setText(reportConfig.type);
        this.valueField.setText(reportConfig.label);
    }
}
