/*
 * Forwards a view click to an ItemClickCallback with the position fixed at 1, whatever view was
 * clicked.
 */
package app.click2;

import android.view.View;

public final class FirstItemClickListener implements View.OnClickListener {

    public final ItemClickCallback listener;

    public FirstItemClickListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(view, 1);
    }

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }
}
