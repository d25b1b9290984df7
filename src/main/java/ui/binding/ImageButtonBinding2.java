/*
 * Binds a header close button: the image view inside a LinearLayout gets a click listener that
 * asks the HeaderViewModel's client to close. setVariable stores the item and sets bit 1, but
 * executeBindings() reacts only to bit 2 from invalidateAll(), which attaches the listener. The
 * item is read only at click time in onPositionClick.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import base.ItemBinding;
import app.view.listener.PositionClickListener;

public final class ImageButtonBinding2 extends ItemBinding implements PositionClickListener.PositionCallback {
   public long dirtyFlags = -1L;
   public final ImageView imageView;
   public final PositionClickListener imageClickCallback;

   public ImageButtonBinding2(DataBindingComponent component, View view) {
      // Two views are mapped: slot 0 the root LinearLayout and slot 1 the image.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
   }

   private ImageButtonBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // Passes 0 as the first superclass argument; this binding registers no live data.
      super(0, view, component);
      ((LinearLayout)bindings[0]).setTag(null);
      this.imageView = (ImageView)bindings[1];
      this.imageView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.imageClickCallback = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(18 == variableId) {
         this.item = (HeaderViewModel)value;
         synchronized(this) {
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
   public final void onPositionClick(View view, int callbackId) {
      // The item is read when the click happens, so a later setVariable changes the target without
      // a rebind; a null item ignores the click.
      AbstractItem header = (HeaderViewModel)this.item;
      if(header != null) {
         header.getClient().onCloseClicked();
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The item is not read in executeBindings(); only the full-rebind bit 2 matters, to attach the click
      // listener.
      if((flags & 2L) != 0L) {
         this.imageView.setOnClickListener(this.imageClickCallback);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
