/*
 * Binds a fixed position to a view click listener. The index given at construction is forwarded
 * with the clicked view to the callback on every click, so one callback can serve many items.
 */
package app.brinetec.ui;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback callback;
    public final int index;

    /**
     * Contract to work with higher level object
     */
    public interface IndexedClickCallback {

        void onItemClick(View view, int index);

    }

    public IndexedClickListener(IndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        callback.onItemClick(view, index);
    }
}
