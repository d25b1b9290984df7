package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import account.details.databinding.AccountInfoBinding;

import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment;

/**
 * The account info list's pull-to-refresh listener: a swipe goes to the bound screen state's refresh
 * (as {@code ui.listeners3.RefreshListener} does for the DrareNex info screen); with no state bound the
 * swipe does nothing.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener listener;

    /** The binding that owns this listener and holds the screen state. */
    public interface Listener {}

    public OnRefreshListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onRefresh() {
        final AccountInfoFragment.InfoStateBindings bindings = ((AccountInfoBinding) listener).getViewModel();
        if (bindings != null) {
            bindings.onRefresh();
        }
    }
}
