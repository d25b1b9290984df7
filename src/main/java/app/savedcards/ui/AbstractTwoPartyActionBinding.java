/*
 * Declares the base binding for a two-party action card. It keeps only the action state, which a
 * subclass stores and then runs when the card is clicked.
 */
package app.savedcards.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment;

public abstract class AbstractTwoPartyActionBinding extends ViewDataBinding {
   public AbstractTwoPartyActionBinding(View _root, Object _bindingComponent) {
      super(0, _root, _bindingComponent);
   }

   public TwoPartyTransferFragment.TwoPartyActionState viewModel;
}
