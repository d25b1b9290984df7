package app.ui.edittext;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui4.RecyclerAttachListener;

import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment;

import app.binding3.SubscriptionMainSettingsFragmentBinding;

/**
 * Requests the next page once the list has been scrolled and can no longer move down.
 */
public final class ScrollEndListener implements RecyclerAttachListener {
    public final ScrollHost host;

    public ScrollEndListener(ScrollHost host) {
        this.host = host;
    }

    @Override
    public final void attachTo(RecyclerView recyclerView) {
        // The host must be a SubscriptionMainSettingsFragmentBinding; with no state bindings yet,
        // nothing happens.
        C2bSubscriptionMainSettingsFragment.StateBindings bindings = ((SubscriptionMainSettingsFragmentBinding) host).viewModel;

        if (bindings != null) {
            // An unscrolled list, such as one that fits on screen, never triggers paging.
            if (recyclerView.computeVerticalScrollOffset() <= 0) {
                return;
            }

            // Direction 1 means down; while more content is below, it is not the end yet.
            if (recyclerView.canScrollVertically(1)) {
                return;
            }

            C2bSubscriptionMainSettingsFragment fragment = bindings.getFragment();

            // Near the end of the list and the last page not reached yet (the view model's
            // isLastPage flag, false until the offset reaches the total): request the next one.
            if (Intrinsics.areEqual(fragment.getViewModel().isLastPage().getValue(), Boolean.FALSE)) {
                fragment.getViewModel().loadNextPage();
            }
            recyclerView.post(recyclerView::invalidate);
        }
    }

    public interface ScrollHost {}
}
