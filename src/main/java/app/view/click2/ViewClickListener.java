/*
 * A click listener that forwards each click to a callback, together with the position fixed when
 * the listener was made.
 */
package app.view.click2;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        public void onItemClick(View view, int i10);
    }

    public ViewClickListener(ClickCallback clickCallback, int i10) {
        this.callback = clickCallback;
        this.position = i10;
    }

    @Override
    public final void onClick(View view) {
        // The callback must not be null, or each click throws NullPointerException.
        this.callback.onItemClick(view, this.position);
    }
}
