package app.card.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The cashback tab binding's pull-to-refresh callback: hands each refresh gesture to the binding
 * that created it (CashbackMainBindingImpl2, which reloads the tab's view model). The cards list's
 * counterpart is m40.CashbackRefreshListener.
 */
public final class CashbackRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CashbackMainClickListener listener;

    public CashbackRefreshListener(CashbackMainClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        listener.onRefreshCallback();
    }

    public interface CashbackMainClickListener {
        void onRefreshCallback();
    }
}
