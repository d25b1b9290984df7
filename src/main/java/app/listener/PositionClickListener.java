/*
 * Click listener that forwards each click, with the view and the fixed position given at
 * construction, to one ClickHandler, so a single handler can tell several views apart.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ClickHandler callback;
    public final int position;

    public interface ClickHandler {
        void onPositionClick(View view, int position);
    }

    public PositionClickListener(ClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        callback.onPositionClick(v, position);
    }
}
