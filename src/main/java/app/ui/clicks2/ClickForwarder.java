/*
 * Turns a View click into ClickCallback.onViewClick, always passing the clicked view and position
 * 1.
 */
package app.ui.clicks2;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final ClickCallback callback;

    public ClickForwarder(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onViewClick(v, 1);
    }

    public interface ClickCallback {
        void onViewClick(View v, int position);
    }
}
