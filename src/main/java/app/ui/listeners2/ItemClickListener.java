/*
 * Adapts a plain click to an indexed callback. The item index fixed in the constructor is passed
 * along with the clicked view on every click, letting one ItemClickCallback tell items apart.
 */
package app.ui.listeners2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int itemIndex;

    /**
     * Contract to work with higher level object
     */
    public interface ItemClickCallback {

        void onItemClick(View view, int itemIndex);

    }

    public ItemClickListener(
            ItemClickCallback callback,
            int itemIndex
    ) {
        this.callback = callback;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View view) {
        int itemIndex = this.itemIndex;
        callback.onItemClick(view, itemIndex);
    }
}
