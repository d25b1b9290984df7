/*
 * Dialog button handler for several fragments, with the action picked by an int type supplied
 * together with the fragment. Each branch casts the fragment to the class it expects, so a
 * fragment paired with the wrong type throws ClassCastException on click. The which-button
 * argument is never read, so every button this listener is set on gets the same action. Types 1
 * and 2 track a close event before acting, and only those two dismiss the dialog themselves.
 */
package app.confirmation.bycode;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1Fragment;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2Fragment;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3Fragment;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Fragment;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment;

import util.ViewUtils;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Fragment fragment;

    /**
     * Arguments come fragment first and then type, the reverse of FragmentCancelListener's (type,
     * target).
     */
    public FragmentDialogClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        Fragment fragment = this.fragment;
        // Every type other than 0, 1, 2, 4, 5 and 6 falls through to the C2b subscription branch.
        switch (i2) {
            case 0:
                // Same action as type 0 of FragmentCancelListener: both call onDialogClosed on the
                // confirmation view model.
                ConfirmationByCodeFragment confirmationByCodeFragment = (ConfirmationByCodeFragment) fragment;
                int i3 = ConfirmationByCodeFragment.DEFAULT_CODE;
                // Kotlin's check fails at once if the fragment is null, before the view model is
                // touched.
                Intrinsics.checkNotNullParameter(confirmationByCodeFragment, "this$0");
                confirmationByCodeFragment.getViewModel().onDialogClosed();
                return;
            case 1:
                CreditCardRequestStep1Fragment creditCardRequestStep1Fragment = (CreditCardRequestStep1Fragment) fragment;
                int i4 = CreditCardRequestStep1Fragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(creditCardRequestStep1Fragment, "this$0");
                // Step 1 tracks the close event against the step 1 screen name first, then calls
                // submit, then dismisses the dialog.
                String string = creditCardRequestStep1Fragment.getString(R.string.appmetrica_screen_credit_card_request_step_1);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme…edit_card_request_step_1)");
                // trackFragmentScreenOptional receives the fragment, the screen name and the close
                // event name, both names read from string resources.
                ViewUtils.trackFragmentScreenOptional(creditCardRequestStep1Fragment, string, creditCardRequestStep1Fragment.getString(R.string.appmetrica_event_credit_card_request_step_1_close));
                creditCardRequestStep1Fragment.getViewModel().submit();
                // Dismissed only after tracking and submit have returned, so an exception in
                // either leaves the dialog open.
                dialogInterface.dismiss();
                return;
            // Step 5 follows the same order as step 1 but calls refreshAttempt instead of submit.
            case 2:
                CreditCardRequestStep5Fragment creditCardRequestStep5Fragment = (CreditCardRequestStep5Fragment) fragment;
                int i5 = CreditCardRequestStep5Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(creditCardRequestStep5Fragment, "this$0");
                String string2 = creditCardRequestStep5Fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.appme…edit_card_request_step_5)");
                ViewUtils.trackFragmentScreenOptional(creditCardRequestStep5Fragment, string2, creditCardRequestStep5Fragment.getString(R.string.appmetrica_event_credit_card_request_step_5_close));
                creditCardRequestStep5Fragment.getViewModel().refreshAttempt();
                dialogInterface.dismiss();
                return;
            // Unlike types 1 and 2, types 4, 5 and 6 do not call dismiss here.
            case 4: {
                // The credit card request's step 2 (its finish dialog): the view model cancels the
                // request, which the screen answers with Close.
                CreditCardRequestStep2Fragment creditCardRequestStep2Fragment = (CreditCardRequestStep2Fragment) fragment;
                creditCardRequestStep2Fragment.getViewModel().cancelRequest();
                return;
            }
            case 5: {
                // The credit card request's step 3 (its finish dialog): the view model sends the
                // step and closes, as step 4's does.
                CreditCardRequestStep3Fragment creditCardRequestStep3Fragment = (CreditCardRequestStep3Fragment) fragment;
                creditCardRequestStep3Fragment.getViewModel().onClose();
                return;
            }
            case 6: {
                // The credit card request's step 4: the view model reports Close, which its
                // command handler acts on.
                CreditCardRequestStep4Fragment creditCardRequestStep4Fragment = (CreditCardRequestStep4Fragment) fragment;
                creditCardRequestStep4Fragment.getViewModel().onClose();
                return;
            }
            default:
                C2bSubscriptionSettingsFormFragment c2bSubscriptionSettingsFormFragment = (C2bSubscriptionSettingsFormFragment) fragment;
                int i6 = C2bSubscriptionSettingsFormFragment.requestCode;
                Intrinsics.checkNotNullParameter(c2bSubscriptionSettingsFormFragment, "this$0");
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing instead of going back.
                ComponentActivity activity = c2bSubscriptionSettingsFormFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
