/*
 * Keeps a one-view layout with no bound data: variable 18 is accepted as a SimpleItem without
 * being stored, and executeBindings() just clears the dirty flags. Those flags still feed
 * hasPendingBindings(), which reports pending from construction until the first pass.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

public final class ViewOnlyBinding extends BaseBinding {
   public long dirtyFlags = -1L;

   public ViewOnlyBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   private ViewOnlyBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(view, component);
      ((View)bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(18 == variableId) {
         // A non-null value of another type throws ClassCastException; a valid value is dropped
         // once the method returns.
         SimpleItem item = (SimpleItem)value;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
      // No observables are registered, so every change is reported unhandled.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Marks the binding pending so requestRebind() schedules a pass, even though executeBindings() only clears it.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
