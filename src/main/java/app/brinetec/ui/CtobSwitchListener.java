/*
 * Turns a user tap on the subscription switch into layout and view-model state. It shows or hides
 * the form's details block and writes the same Boolean to both subscriptionEnabled and
 * subscriptionSwitchOn. An analytics event is logged only when switching on.
 */
package app.brinetec.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.brinetec.binding.CtobSubscriptionFormBinding;
import app.brinetec.binding.CtobSubscriptionFragmentBinding;
import app.util.ViewUtils;

import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public final class CtobSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CtobFragmentHolder holder;

    /**
     * Contract to work with higher level object
     */
    public interface CtobFragmentHolder {

    }

    public CtobSwitchListener(CtobFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // As in the focus listener, the holder must be a CtobSubscriptionFragmentBinding, and a
        // null data field makes the whole callback a no-op.
        CtobSubscriptionFragment.SubscriptionBindings bindings =
                ((CtobSubscriptionFragmentBinding)holder).data;

        if (bindings != null) {
            // Only user taps are handled, not programmatic state changes
            if (buttonView.isPressed()) {
                CtobSubscriptionFragment fragment = bindings.getFragment();
                View view = null;
                if (isChecked) {
                    CtobSubscriptionFormBinding binding = fragment.getBinding();
                    // When the fragment has no binding, view stays null and only the visibility
                    // change is skipped; the view-model updates below still run.
                    if (binding != null) {
                        view = binding.detailsBlock;
                    }
                    if (view != null) {
                        // 0 is View.VISIBLE; the unchecked branch uses 8, View.GONE, so the hidden
                        // block takes no layout space.
                        view.setVisibility(0);
                    }
                    MutableLiveData<Boolean> subscriptionEnabled = fragment.getViewModel().getSubscriptionEnabled();
                    Boolean value = Boolean.TRUE;
                    // LiveData.setValue must run on the main thread, as this widget callback does,
                    // and it notifies active observers during the call.
                    subscriptionEnabled.setValue(value);
                    fragment.getViewModel().getSubscriptionSwitchOn().setValue(value);
                    ViewUtils.trackEvent(fragment, R.string.appmetrica_screen_ctob_subscription_main_form,
                            R.string.appmetrica_event_ctob_subscription_subscr_switch_on);
                } else {
                    CtobSubscriptionFormBinding binding = fragment.getBinding();
                    if (binding != null) {
                        view = binding.detailsBlock;
                    }
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    MutableLiveData<Boolean> subscriptionEnabled = fragment.getViewModel().getSubscriptionEnabled();
                    Boolean value = Boolean.FALSE;
                    subscriptionEnabled.setValue(value);
                    fragment.getViewModel().getSubscriptionSwitchOn().setValue(value);
                }
            }
        }
    }
}
