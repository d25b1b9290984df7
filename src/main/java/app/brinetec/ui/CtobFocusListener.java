/*
 * Reacts to focus changes on the subscription amount field by reaching the fragment through the
 * holder's data bindings. The divider is recolored while sum input is both enabled and active, and
 * on focus loss an alert is chosen from the view model's amount check result. Nothing happens when
 * the bindings are absent.
 */
package app.brinetec.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.idamobile.android.RaldeTo.R;

import app.brinetec.binding.CtobSubscriptionFormBinding;
import app.brinetec.binding.CtobSubscriptionFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public final class CtobFocusListener implements View.OnFocusChangeListener {
    public final CtobFocusHolder holder;

    /**
     * Contract to work with higher level object
     */
    public interface CtobFocusHolder {

    }

    public CtobFocusListener(CtobFocusHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The holder must be a CtobSubscriptionFragmentBinding; any other CtobFocusHolder makes
        // this cast throw ClassCastException.
        CtobSubscriptionFormBinding binding0 = (CtobSubscriptionFragmentBinding) this.holder;

        CtobSubscriptionFragment.SubscriptionBindings bindings = binding0.data;

        if (bindings != null) {
            View divider = binding0.divider;
            CtobSubscriptionFragment fragment = bindings.getFragment();
            Object sumInputEnabled = fragment.getViewModel().getSumInputEnabled().getValue();
            Boolean trueValue = Boolean.TRUE;
            // Intrinsics.areEqual is null-safe, so an unset (null) LiveData value counts as not
            // TRUE and leaves the divider color untouched.
            if (Intrinsics.areEqual(sumInputEnabled, trueValue)
                    && Intrinsics.areEqual(fragment.getViewModel().getSumInputActive().getValue(), trueValue)) {
                FragmentActivity activity = fragment.getActivity();
                // A fragment detached from its activity has no context for the color lookup, so
                // the recolor is skipped.
                if (activity != null) {
                    if (hasFocus) {
                        divider.setBackgroundColor(ContextCompat.getColor(activity, R.color.paint_brightsun));
                    } else {
                        divider.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_solitude));
                    }
                }
            }
            if (!hasFocus) {
                // Dispatches on the enum ordinal: 0 shows the limit message, 1 the
                // not-enough-money text, and 2 both joined, e.g. "<limit>. <not enough money>".
                // Any other ordinal shows nothing.
                int checkResult = fragment.getViewModel().getAmountCheckResult().ordinal();
                if (checkResult != 0) {
                    if (checkResult != 1) {
                        if (checkResult == 2) {
                            fragment.showAlert(CtobSubscriptionFragment.getLimitMessage(fragment) + ". "
                                    + fragment.getString(R.string.ctob_subscription_alert_not_enough_money));
                        }
                    } else {
                        String string = fragment.getString(R.string.ctob_subscription_alert_not_enough_money);
                        fragment.showAlert(string);
                    }
                } else {
                    fragment.showAlert(CtobSubscriptionFragment.getLimitMessage(fragment));
                }
            }
        }
    }
}
