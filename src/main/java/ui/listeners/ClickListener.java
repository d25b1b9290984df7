/*
 * Passes every click to its ClickHandler, along with the clicked view and the fixed id 1.
 */
package ui.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
   public final ClickHandler handler;

   public ClickListener(ClickHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      handler.handleClick(view, 1);
   }

   /**
    * Implemented by whatever receives the clicks.
    */
   public interface ClickHandler {
      void handleClick(View view, int id);
   }
}
