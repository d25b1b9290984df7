package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener of the data-binding classes: hands each refresh gesture to its binding,
 * which passes it on to its view model.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Callback callback;

    public RefreshListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onRefresh() {
        callback.onCallbackRefresh();
    }

    public interface Callback {
        void onCallbackRefresh();
    }
}
