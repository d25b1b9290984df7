/*
 * Click listener that keeps the position given at construction and passes it, with the clicked
 * view, to PositionCallback.onPositionClick on every click.
 */
package app.view.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionCallback callback;
    public final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        this.callback.onPositionClick(view, this.position);
    }


    public interface PositionCallback {

        void onPositionClick(View view, int position);
    }
}
