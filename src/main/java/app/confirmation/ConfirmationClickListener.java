/*
 * Click handler for ConfirmationByCodeBinding2 hosts that picks a view-model call by its action
 * number. Action 1 calls onFirstActionClicked and action 2 calls onSecondActionClicked, each on
 * the fragment held by the host binding's callback state. A null callback state turns the click
 * into a no-op.
 */
package app.confirmation;

import android.view.View;

import app.binding7.ConfirmationByCodeBinding;
import app.binding7.ConfirmationByCodeBinding2;

import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment;

public final class ConfirmationClickListener implements View.OnClickListener {
    public final ClickHost host;
    public final int action;

    /**
     * Declares nothing; onClick recovers the concrete binding with a cast.
     */
    public interface ClickHost {
    }

    public ConfirmationClickListener(ClickHost host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ConfirmationByCodeBinding binding;
        // The host must be a ConfirmationByCodeBinding2 or the cast throws.
        switch (this.action) {
           case 1:
               binding = (ConfirmationByCodeBinding2) this.host;
               // The state is read at click time, so a state set after this listener was built is
               // the one used.
               ConfirmationByCodeFragment.ConfirmationViewState state = binding.callback;
               if ((state != null ? 1 : 0) != 0) {
                   state.fragment.getViewModel().onFirstActionClicked();
                   return;
               }
               return;
            case 2:
               binding = (ConfirmationByCodeBinding2) this.host;
               state = binding.callback;
               if ((state != null ? 1 : 0) != 0) {
                   state.fragment.getViewModel().onSecondActionClicked();
                   return;
               }
                return;
            default:
                ((ConfirmationByCodeBinding2) this.host).getClass();
                return;
        }
    }
}
