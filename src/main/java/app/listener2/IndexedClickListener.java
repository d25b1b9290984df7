/*
 * Forwards a view click to an IndexedClickCallback together with the index fixed at construction.
 * One callback can then serve many views, each with its own listener instance.
 */
package app.listener2;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final IndexedClickCallback listener;
    public final int index;

    public IndexedClickListener(IndexedClickCallback listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(v, index);
    }

    public interface IndexedClickCallback {

        void onItemClick(View v, int index);
    }
}
