/*
 * Click listener bound to one item position at construction. Each click passes the clicked view
 * and that same position to the callback, never a later position.
 */
package app.view.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public ClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(view, this.position);
    }


    public interface ItemClickCallback {

        void onItemClick(View view, int position);
    }
}
