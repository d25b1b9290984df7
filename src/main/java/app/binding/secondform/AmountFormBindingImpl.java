/*
 * Binds an AmountItem to a title TextView and an AmountTextView, and tracks pending work in a bit
 * mask. setVariable and invalidateAll set bits and request a rebind. executeBindings takes the
 * mask and clears it under the lock, then updates only the views whose bits are set. The item's
 * amount LiveData is observed in slot 0; when it changes, onFieldChange sets bit 1, so the next
 * pass refreshes the amount without touching the title.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public final class AmountFormBindingImpl extends AmountFormBinding {
   /**
    * Bit 1 means the amount LiveData changed, bit 2 means the item was replaced, and bit 4 means a
    * full bind. The starting value -1 marks everything dirty until the constructor's invalidateAll
    * narrows it to 4.
    */
   public long mDirtyFlags = -1L;

   public AmountFormBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
   }

   /**
    * bindings holds three mapped views: 0 is the root ConstraintLayout, 1 the title and 2 the
    * amount view. The tags that located them are cleared, and the root is tagged with this binding
    * so the binding can be found from the view.
    */
   private AmountFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (TextView) bindings[1], (AmountTextView) bindings[2]);
      this.titleView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.amountView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Variable id 11 is the only one accepted. Any other id returns false, so the caller can
      // tell it was not handled.
      if (11 == variableId) {
         this.item = (JalriRexRequestSecondFormConfiguratorFragment.AmountItem) variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(11);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      JalriRexRequestSecondFormConfiguratorFragment.AmountItem amountItem = this.item;
      // Example: after construction and setVariable but before the first pass, the mask is 4|2 =
      // 6, so both title and amount are rebound. After only an amount change the mask is 1; 1 & 6
      // is 0, so the title is left as it was.
      long changed = 7L & dirtyFlags;
      Double amount = null;
      String title = null;
      double amountValue;
      if (changed != 0L) {
         title = (dirtyFlags & 6L) != 0L && amountItem != null ? amountItem.title : null;
         LiveData amountData;
         if (amountItem != null) {
            amountData = amountItem.amount;
         } else {
            amountData = null;
         }

         // Observes field 0, so later amount updates come back through onFieldChange with bit 1 set.
         this.updateLiveDataRegistration(0, amountData);
         // safeUnbox unboxes the Double; no LiveData and no value both leave amountValue at the unboxing
         // default.
         amountValue = ViewDataBinding.safeUnbox(amountData != null ? (Double) amountData.getValue() : amount);
      } else {
         amountValue = 0.0;
      }

      if ((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
      }

      if (changed != 0L) {
         this.amountView.setAmount(amountValue);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean handled = false;
      // Slot 0 is the only observed field. A fieldId of 0 sets bit 1, and returning true lets the
      // base class schedule the rebind.
      if (localFieldId != 0) {
         return false;
      }
      MutableLiveData liveData = (MutableLiveData) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            handled = true;
         }
      }

      return handled;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs, because bit 4 alone passes both the 7 and the 6 checks in
         // executeBindings and so rebinds every view.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
