/*
 * Fills a LinearLayout with item views from a CheckboxGroupField: its selected live data holds an
 * ItemLayoutRegistry that BindingAdapters.setItemViews applies to the layout. The live data is
 * observed in slot 0, where a change sets bit 1 through onFieldChange; setVariable sets bit 2 and
 * invalidateAll() bit 4. executeBindings() rebuilds from the current value whenever any of these
 * bits is set.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import base.ItemBinding;
import app.ui2.ItemLayoutRegistry;

public final class LinearLayoutBinding extends ItemBinding {
   public long dirtyFlags = -1L;
   public final LinearLayout layout;

   public LinearLayoutBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   private LinearLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Passes 1 alongside the single live data slot, 0, registered in executeBindings().
      super(1, view, component);
      this.layout = (LinearLayout)bindings[0];
      this.layout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(18 == variableId) {
         this.item = (CheckboxGroupField)value;
         synchronized(this) {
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

      CheckboxGroupField field = (CheckboxGroupField)this.item;
      // Mask 7 covers all three bits, so any change re-registers slot 0 and reapplies the
      // registry; a missing field or value passes null to setItemViews.
      long selectedFlags = flags & 7L;
      ItemLayoutRegistry selected = null;
      if(selectedFlags != 0L) {
         LiveData selectedData;
         if(field != null) {
            selectedData = field.selected;
         } else {
            selectedData = null;
         }

         // Re-registering moves the observer to the current field's live data, so a replaced field
         // no longer drives this layout.
         this.updateLiveDataRegistration(0, selectedData);
         if(selectedData != null) {
            selected = (ItemLayoutRegistry)selectedData.getValue();
         }
      }

      if(selectedFlags != 0L) {
         BindingAdapters.setItemViews(this.layout, selected);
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
      if(localFieldId != 0) {
         return false;
      }

      androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
      // Only fieldId 0 on slot 0 sets bit 1; anything else is reported unhandled.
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
         // Bit 4 is set only here and forces the full refresh in executeBindings().
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
