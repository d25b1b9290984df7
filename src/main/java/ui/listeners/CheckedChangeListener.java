/*
 * Passes switch toggles made by the user to the toggle listener of the ProductInfoSwitch bound to
 * the host binding.
 */
package ui.listeners;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.databinding.SwitchItemBinding;

import app.productinfo.ProductInfoSwitch;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final CheckedChangeHost host;

   public CheckedChangeListener (CheckedChangeHost host) {
      this.host = host;
   }

   @Override
   public final void onCheckedChanged (CompoundButton button, boolean value) {
      // The host must be a SwitchItemBinding or this cast throws; while no data is bound, the
      // change is ignored.
      ProductInfoSwitch info = (ProductInfoSwitch) ((SwitchItemBinding) host).data;
      if (info != null) {
         // Only changes made by the user are forwarded
         if (button.isPressed()) {
            Function1<Boolean, Unit> listener = info.getOnToggleListener();
            if (listener != null) {
               listener.invoke(value);
            }
         }
      }
   }

   public interface CheckedChangeHost {}
}
