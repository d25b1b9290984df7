/*
 * Binds a phone-number row of the payment form to a ReportConfig: type becomes the caption, and
 * label, formatted by ActivityHelper.formatPhone, fills the field. The contact-pick button and the
 * text watcher report through ClickDispatcher and ResultDispatcher, and focus changes go to
 * FocusChangeHandler; unlike the other holders, no watcher here writes item.label directly.
 */
package app.paymentform.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import helpers.ActivityHelper;
import app.callbacks2.ResultDispatcher;
import app.focus.FocusChangeHandler;
import app.listener3.ResultListener;
import app.model2.ReportConfig;
import app.ui.input.ClickDispatcher;
import phoneinput.PhoneTextWatcher;

public final class PhoneFieldHolder extends BaseFieldHolder {
    public static final int defaultFlag = 0;

    public final TextView labelView;
    public final EditText phoneField;
    public ReportConfig item;
    public PhoneFieldHolder(ResultListener resultListener, View view) {
        super(resultListener, view);
        this.labelView = (TextView) view.findViewById(R.id.phone_definition);
        this.phoneField = (EditText) view.findViewById(R.id.person_payment_mobile_phone);
        view.findViewById(R.id.person_payment_pick_contact).setOnClickListener(new ClickDispatcher(9, resultListener));
        ResultDispatcher resultDispatcher = new ResultDispatcher(10, this);
        this.phoneField.addTextChangedListener(new PhoneTextWatcher(this.phoneField, resultDispatcher));
        // Value 2 is InputType.TYPE_CLASS_NUMBER, so the field opens a numeric keyboard.
        this.phoneField.setInputType(2);
        this.phoneField.setOnFocusChangeListener(new FocusChangeHandler(1, this));
    }

    @Override
    public final void bind(ReportConfig reportConfig) {
        this.item = reportConfig;
        String phone = reportConfig.label;
        // A null label is shown as empty text without formatting.
        if (phone != null) {
            phone = ActivityHelper.formatPhone(phone);
        }
        this.labelView.setText(reportConfig.type);
        this.phoneField.setText(phone);
    }

    @Override
    public final void clear() {
    }
}
