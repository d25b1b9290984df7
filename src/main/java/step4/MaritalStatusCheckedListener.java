/*
 * Reports an analytics event for the marital status choice on credit card request step 4 each time
 * the linked compound button's checked state changes.
 */
package step4;

import android.widget.CompoundButton;

import com.idamobile.android.RaldeTo.R;

import analytics.ViewUtils;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment;

public final class MaritalStatusCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CreditCardRequestStep4Fragment fragment;

    public MaritalStatusCheckedListener(CreditCardRequestStep4Fragment creditCardRequestStep4Fragment) {
        this.fragment = creditCardRequestStep4Fragment;
    }

    @Override

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CreditCardRequestStep4Fragment creditCardRequestStep4Fragment = this.fragment;
        String string = creditCardRequestStep4Fragment.getString(R.string.appmetrica_screen_credit_card_request_step_4);
        // The screen and event names come from the fragment's string resources. Checking and
        // unchecking report the same event, because the checked state is not passed on.
        ViewUtils.reportEvent(creditCardRequestStep4Fragment, string, creditCardRequestStep4Fragment.getString(R.string.appmetrica_event_credit_card_request_step_4_marital_status), 4);
    }
}
