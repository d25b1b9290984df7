/*
 * Passes each click to a callback along with the index given at construction, letting one callback
 * handle many views and tell them apart.
 */
package clicks;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
   public final PositionClickListener.PositionCallback callback;
   public final int index;

   public PositionClickListener(PositionClickListener.PositionCallback callback, int index) {
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      this.callback.onPositionClick(view, this.index);
   }

   public interface PositionCallback {
      void onPositionClick(View view, int index);
   }
}
