package handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh listener the deposit screens' bindings hand to their refresh layout: each
 * refresh gesture is passed on to the binding that created it.
 */
public final class ClickHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener listener;

    public ClickHandler(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onRefresh() {
        listener.onClick();
    }

    /** The binding that reacts to the refresh. */
    public interface Listener {
        void onClick();
    }
}
