/*
 * Reports an analytics event for the reference person's phone on credit card request step 4
 * whenever editing of the watched field finishes.
 */
package step4;

import android.widget.EditText;

import com.idamobile.android.RaldeTo.R;

import analytics.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment;

public final class PhoneFieldFocusListener implements EditingListenerRegistry.EditingFinishedListener {
    public final CreditCardRequestStep4Fragment fragment;

    public PhoneFieldFocusListener(CreditCardRequestStep4Fragment creditCardRequestStep4Fragment) {
        this.fragment = creditCardRequestStep4Fragment;
    }

    @Override

    public final void onEditingFinished(EditText editText) {
        CreditCardRequestStep4Fragment creditCardRequestStep4Fragment = this.fragment;
        String string = creditCardRequestStep4Fragment.getString(R.string.appmetrica_screen_credit_card_request_step_4);
        // Both names are read from the fragment's string resources on each call, so the fragment
        // must be attached. The edited text itself is neither read nor sent.
        ViewUtils.reportEvent(creditCardRequestStep4Fragment, string, creditCardRequestStep4Fragment.getString(R.string.appmetrica_event_credit_card_request_step_4_reference_person_phone), 4);
    }
}
