/*
 * Binds a card that runs an action taken from the two-party transfer state. setVariable stores the
 * state under variable id 18. The card's click listener, attached on a full rebind, calls
 * onItemClick, which runs the state's action. No state data is copied into views, so a rebind
 * touches nothing but the listener.
 */
package app.savedcards.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.actions.IndexedClickListener;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment;

public final class TwoPartyActionBinding extends AbstractTwoPartyActionBinding implements IndexedClickListener.ItemClickCallback {
   // Dirty bits: 1 = view model, 2 = everything.
   public long pendingFlags;
   public final CardView card;
   public final IndexedClickListener clickListener;

   public TwoPartyActionBinding(DataBindingComponent dataBindingComponent, View view) {
      // The layout maps one view, the card, at index 0.
      this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
   }

   // Receives the views mapped from the layout.
   private TwoPartyActionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
      super(view, dataBindingComponent);
      // The value -1 marks everything dirty until invalidateAll at the end narrows it to bit 2.
      this.pendingFlags = -1L;
      this.card = (CardView)bindings[0];
      this.card.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // The listener uses source id 1 and calls back into onItemClick.
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(View view, int sourceId) {
      TwoPartyTransferFragment.TwoPartyActionState viewModel = this.viewModel;
      // A click that arrives before any state is set does nothing.
      if (viewModel != null) {
         viewModel.action.run();
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      // A new state raises only bit 1, which needs no view work, because the listener looks up the
      // current state when the card is clicked.
      if ((dirtyFlags & 2L) != 0L) {
         this.card.setOnClickListener(this.clickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return pendingFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object object) {
      if (18 == variableId) {
         viewModel = (TwoPartyTransferFragment.TwoPartyActionState)object;
         synchronized(this) {
            pendingFlags |= 1L;
         }

         notifyPropertyChanged(18);
         requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
