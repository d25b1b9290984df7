package m40;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The cards list binding's pull-to-refresh callback: hands each refresh gesture to the binding
 * that created it. Written from CardsListBinding2, which builds it with itself and implements
 * {@link Listener}.
 */
public final class CashbackRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener listener;

    public CashbackRefreshListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }

    public interface Listener {
        void onRefresh();
    }
}
