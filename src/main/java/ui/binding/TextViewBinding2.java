/*
 * Shows a DesignItem's title in one text view. setVariable stores the item and sets bit 1,
 * invalidateAll() sets bit 2, and executeBindings() sets the text whenever either bit is set,
 * reading the title at that moment rather than observing it.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextViewBinding2 extends TextBinding {
   public long dirtyFlags = -1L;
   public final TextView textView;

   public TextViewBinding2(DataBindingComponent component, View view) {
      // One view is mapped: the text view in slot 0.
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   private TextViewBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(view, component);
      this.textView = (TextView)bindings[0];
      this.textView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Schedules the first pass, so the text is set even before an item is bound; it is then
      // cleared to null.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(18 == variableId) {
         this.item = (DesignItem)value;
         synchronized(this) {
            // Bit 1 marks a new item; bit 2 from invalidateAll() forces the same refresh.
            this.dirtyFlags |= 1L;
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

      DesignItem designItem = this.item;
      long titleFlags = flags & 3L;
      // A null item clears the text; because the title is read only here, a changed title on the
      // same item shows only after setVariable or invalidateAll().
      String title = titleFlags != 0L && designItem != null ? designItem.getTitle() : null;
      if(titleFlags != 0L) {
         TextViewBindingAdapter.setText(this.textView, title);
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
      // Nothing is observed, so field changes are never handled.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
