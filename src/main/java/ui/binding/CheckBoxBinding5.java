/*
 * Binds a check box both ways to a SwitchFieldViewModel held in item. executeBindings() pushes the
 * checked live data, the enabled flag and the HTML description into the view, while
 * checkedAttrChanged writes user toggles back into the checked MutableLiveData. Dirty bits tie the
 * paths together: onFieldChange sets bit 1 when the observed live data changes, setVariable sets
 * bit 2 and invalidateAll() sets bit 4. Each pass takes and clears the bits under the lock, then
 * touches only the parts whose bits were set.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class CheckBoxBinding5 extends CheckableBinding {
   // Writes the check box state back into the view model.
   public final InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
      @Override
      public final void onChange() {
         boolean checked = CheckBoxBinding5.this.checkBox.isChecked();
         SwitchFieldViewModel viewModel = CheckBoxBinding5.this.item;
         // The state is read from the view at the moment of the change; with no item or no checked
         // live data the toggle is dropped.
         if(viewModel != null) {
            androidx.lifecycle.MutableLiveData<Boolean> checkedData = viewModel.checked;
            if(checkedData != null) {
               checkedData.setValue(checked);
            }
         }
      }
   };
   /**
    * Starts at -1 so every bit is dirty until the constructor's invalidateAll() sets the full-rebind bit.
    */
   public long dirtyFlags = -1L;
   public final AppCompatCheckBox checkBox;

   public CheckBoxBinding5(DataBindingComponent component, View view) {
      // mapBindings collects one view from the root into the array that the private constructor
      // reads as slot 0.
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   private CheckBoxBinding5(DataBindingComponent component, View view, Object[] bindings) {
      super(view, component);
      this.checkBox = (AppCompatCheckBox)bindings[0];
      this.checkBox.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // The first pass therefore runs with bit 4, which also attaches the inverse listener.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only id 18 is accepted; any other id returns false so the caller knows the variable was
      // not handled.
      if(18 == variableId) {
         this.item = (SwitchFieldViewModel)value;
         synchronized(this) {
            // Bit 2 marks the item as replaced, which reads description, enabled and checked again
            // in executeBindings().
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(18);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SwitchFieldViewModel viewModel = this.item;
      // Mask 7 covers all three bits. Example: flags 1 refreshes only the check state, while flags
      // 2 or 4 also refreshes enabled and description.
      long checkedFlags = 7L & flags;
      boolean enabled = false;
      String description = null;
      boolean checked;
      if(checkedFlags != 0L) {
         LiveData checkedData;
         if(viewModel != null) {
            checkedData = viewModel.checked;
         } else {
            checkedData = null;
         }

         // Slot 0 must match the localFieldId tested in onFieldChange, or live data changes would not set bit
         // 1.
         this.updateLiveDataRegistration(0, checkedData);
         // safeUnbox turns a missing live data or a null value into false, so such an item shows
         // unchecked.
         checked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean)checkedData.getValue() : null);
         // A live data change alone (bit 1) cannot alter description or enabled, so they are read
         // only under bits 2 or 4.
         if((flags & 6L) != 0L && viewModel != null) {
            description = viewModel.description;
            enabled = viewModel.enabled;
         }
      } else {
         checked = false;
      }

      if(checkedFlags != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
      }

      if((flags & 6L) != 0L) {
         this.checkBox.setEnabled(enabled);
         BindingAdapters.setHtmlText(this.checkBox, description);
      }

      // Bit 4 is only set by invalidateAll(), so the listener is attached once per full rebind rather than on
      // every change.
      if((flags & 4L) != 0L) {
         CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedAttrChanged);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only slot 0, the checked live data, is observed; any other slot is reported unhandled.
      if(localFieldId != 0) {
         return false;
      }

      androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
      // Only fieldId 0 sets bit 1; any other id leaves the flags untouched and returns false.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites pending bits with the full-rebind bit 4 before scheduling executeBindings().
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
