/*
 * Forwards a view click to a callback along with the position fixed at construction, so one
 * callback can serve many items, each listener bound to its own position.
 */
package list.ui;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(v, position);
    }

    public interface ClickCallback {
        void onItemClick(View v, int position);
    }
}
