/*
 * Adapts View.OnClickListener to ClickHandler. Each click is forwarded together with the fixed
 * position given at construction.
 */
package ui.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int position;

    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        handler.onClick(v, position);
    }

    public interface ClickHandler {
        void onClick(View v, int position);
    }
}
