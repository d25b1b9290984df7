/*
 * Click listener that forwards each click, together with the position fixed when the listener was
 * created, to an IndexedClickCallback, so one callback can serve many items.
 */
package app.ui.click4;

import android.view.View;

public final class ClickWithPositionListener implements View.OnClickListener {
    public final IndexedClickCallback callback;
    public final int position;

    public interface IndexedClickCallback {
        void onItemClick(View view, int position);
    }

    public ClickWithPositionListener(IndexedClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int pos = position;
        callback.onItemClick(view, pos);
    }
}
