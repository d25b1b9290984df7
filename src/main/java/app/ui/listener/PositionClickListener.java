/*
 * Turns a View click into a callback call that carries a position fixed at construction, so one
 * callback can serve many views and tell them apart.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final PositionClickCallback listener;

    public interface PositionClickCallback {
        void onItemClick(View view, int i);
    }

    public PositionClickListener(PositionClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onItemClick(v, this.position);
    }
}
