/*
 * Binds a labelled free-text row of the payment form to a ReportConfig: type is the caption, each
 * edit is copied into label, and height caps the input length. It matches PaymentNumberHolder
 * except for its layout ids and its focus listener, a FocusChangeListener built with this holder.
 */
package app.paymentform.view;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import app.model2.ReportConfig;
import app.ui2.EmptyTextWatcher;
import app.sbp.banks.FocusChangeListener;

public final class PlainTextHolder extends BaseFieldHolder {
    public static final int defaultFlag = 0;
    public ReportConfig item;
    public final TextView labelView;
    public final EditText valueField;

    public PlainTextHolder(View view) {
        super(view);
        this.labelView = (TextView) view.findViewById(R.id.person_payment_text_field_label);
        this.valueField = (EditText) view.findViewById(R.id.person_payment_text_field_value);
        this.valueField.addTextChangedListener(new EmptyTextWatcher() {
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                ReportConfig reportConfig = PlainTextHolder.this.item;
                // Edits made before the first bind, while item is still null, are dropped.
                if (reportConfig != null) {
                    reportConfig.label = charSequence.toString();
                }
            }
        });
        this.valueField.setOnFocusChangeListener(new FocusChangeListener(2, this));
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void bind(ReportConfig reportConfig) {
        this.item = reportConfig;
        // A height of 0 leaves the field unlimited; setting an empty filter array stops a recycled
        // holder from keeping the previous row's limit.
        if (reportConfig.height != 0) {
            this.valueField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(reportConfig.height)});
        } else {
            this.valueField.setFilters(new InputFilter[0]);
        }
        this.labelView.setText(reportConfig.type);
        this.valueField.setText(reportConfig.label);
    }
}
