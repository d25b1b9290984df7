package app.view.listener;

import android.view.View;

/**
 * A click listener that hands each click to its binding with the source id given at construction
 * (ui.binding.ActionButtonBinding's button, id 1).
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view, this.sourceId);
    }

    public interface Listener {
        void onClick(View view, int sourceId);
    }
}
