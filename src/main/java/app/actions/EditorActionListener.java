/*
 * Handles the keyboard's done action on the two-party transfer screen. It reaches the fragment
 * through the host's binding delegate and runs the view model's amount task at once if that task
 * has been posted. It then hides the keyboard and reports the event as handled. Any other action
 * id, or a missing delegate, returns false, so the default editor handling still applies.
 */
package app.actions;

import android.view.KeyEvent;
import android.widget.TextView;

import app.savedcards.ui.TwoPartyTransferFragmentBinding;

import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl;

import utils.ViewUtils;

public final class EditorActionListener implements TextView.OnEditorActionListener {
   public final EditorActionListener.FragmentHolder host;

   public EditorActionListener(EditorActionListener.FragmentHolder host) {
      this.host = host;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // The host must be a TwoPartyTransferFragmentBinding; any other FragmentHolder makes this
      // cast throw ClassCastException.
      TwoPartyTransferFragment.EditorDelegate delegate = ((TwoPartyTransferFragmentBinding)this.host).delegate;
      if (delegate == null) {
         return false;
      } else {
         boolean handled = false;
         // 6 is the IME "done" action.
         if (actionId == 6) {
            TwoPartyTransferFragment fragment = delegate.fragment;
            TwoPartyTransferView.TransferState.TransferStateBase state = fragment.getViewModel();
            if (state != null) {
               TwoPartyTransferViewModelImpl.DelayedRunnable task = ((TwoPartyTransferViewModelImpl.FormState)state).getAmountDebounce();
               // Only a posted task is run now. A null state skips this step, but the keyboard is
               // still hidden and the action still counts as handled.
               if (task.getPosted()) {
                  task.run();
               }
            }

            ViewUtils.hideKeyboard(fragment);
            handled = true;
         }

         return handled;
      }
   }

   public interface FragmentHolder {
   }
}
