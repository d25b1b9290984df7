/*
 * Forwards a view click to a callback together with the index fixed at construction, so one
 * callback can serve many views and tell them apart by index.
 */
package app.actions;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
   public final IndexedClickListener.ItemClickCallback callback;
   public final int index;

   public IndexedClickListener(IndexedClickListener.ItemClickCallback callback, int index) {
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      this.callback.onItemClick(view, this.index);
   }

   public interface ItemClickCallback {
      void onItemClick(View view, int index);
   }
}
