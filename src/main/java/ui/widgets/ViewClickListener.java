/*
 * Adapts View clicks to a ClickHandler and passes along the position fixed at construction. This
 * lets one handler serve many items, each with its own listener and position.
 */
package ui.widgets;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final int position;
    public final ClickHandler handler;

    public ViewClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
       this.handler.onItemClick(view, this.position);
    }

    public interface ClickHandler {
       void onItemClick(View view, int position);
    }
}
