/*
 * Routes a view click to a ClickCallback, together with an action id.
 */
package ui.listeners3;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onViewAction(View view, int viewId);
    }

    public final ClickCallback callback;

    public ClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The id is fixed at 1 for every click.
        callback.onViewAction(v, 1);
    }
}
