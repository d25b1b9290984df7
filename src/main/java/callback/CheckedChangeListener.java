package callback;

import android.widget.CompoundButton;

import app.deposit.databinding.DepositInfoBinding;
import app.newdeposit.ui.ProlongationOffNotifier;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

/**
 * Check-change listener of the new deposit form's switchable row (DepositInfoBindingImpl): a turn
 * of the switch by the user goes to the form's prolongation handler (ProlongationOffNotifier,
 * which stores the flag and reports turning it off). The listener must be a DepositInfoBinding,
 * or the cast throws.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener listener;

    public CheckedChangeListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NewDepositMainFragment.SwitchableItem item = ((DepositInfoBinding) listener).viewModel;
        // No item bound yet means the change is ignored; so is a setChecked of the binding itself,
        // which arrives unpressed.
        if (item != null && buttonView.isPressed()) {
            new ProlongationOffNotifier((NewDepositMainFragment) item.fragment).invoke(isChecked);
        }
    }

    /** The binding that owns the switch. */
    public interface Listener {
    }
}
