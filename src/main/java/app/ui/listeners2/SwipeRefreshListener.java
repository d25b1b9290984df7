package app.ui.listeners2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.credit.binding.ContentRefreshBinding;
import app.creditinfo.ui.CreditInfoFragment;

/**
 * Forwards the pull-to-refresh gesture to the credit info view model.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeHolder holder;

    public interface SwipeHolder {
    }

    /** The holder as the bindings that hand themselves in name it (ContentRefreshBinding). */
    public interface Callback extends SwipeHolder {
    }

    public SwipeRefreshListener(SwipeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRefresh() {
        // The holder must be a ContentRefreshBinding; it is cast without a check.
        ContentRefreshBinding binding0 = (ContentRefreshBinding)this.holder;

        CreditInfoFragment.CreditInfoBindings bindings = binding0.viewModel;

        // With no bindings set, the gesture does nothing, and the spinner's state is left to other
        // code.
        if (bindings != null) {
            CreditInfoFragment fragment = bindings.getFragment();

            fragment.getViewModel().refresh();
        }
    }
}
