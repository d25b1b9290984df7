/*
 * Turns a View click into a ClickHandler call that carries the position fixed at construction, so
 * one handler can serve several views and tell them apart by index.
 */
package app.ui.click3;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickHandler handler;

    public final int position;

    public interface ClickHandler {
        void onItemClick(View view, int position);
    }

    public ClickForwarder(ClickHandler handler, int position) {
        super();
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        handler.onItemClick(view, position);
    }
}
