/*
 * Recomputes on each app bar offset change whether the cards list may start a pull-to-refresh, and
 * writes the result into a shared MutableLiveData.
 */
package cardactions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.card.binding.CardsListBinding;
import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MutableLiveData refreshEnabled;
    public final CardsListFragment fragment;

    public AppBarOffsetListener(MutableLiveData refreshEnabled, CardsListFragment fragment) {
        this.refreshEnabled = refreshEnabled;
        this.fragment = fragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int verticalOffset) {
        MutableLiveData enabledState = refreshEnabled;
        CardsListFragment listFragment = fragment;
        Intrinsics.checkNotNullParameter(enabledState, "$enabled");
        Intrinsics.checkNotNullParameter(listFragment, "this$0");
        // Loading is detected by the current load state being CardsLoading; a null state counts as
        // not loading.
        boolean loading = listFragment.getViewModel().getLoadState().getValue() instanceof ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardsLoadState.CardsLoading;
        // pull-to-refresh is allowed while not loading and either refreshing or scrolled to the top
        boolean enabled = false;
        if (!loading) {
            CardsListBinding binding = listFragment.getBinding();
            SwipeRefreshLayout refreshLayout;
            // A missing binding or refresh layout counts as not refreshing.
            boolean refreshing = binding != null && (refreshLayout = binding.refreshLayout) != null && refreshLayout.isRefreshing();
            // Offset 0 means the app bar is fully expanded. At an offset of -40 with no refresh
            // running, refresh is disabled.
            if (refreshing || verticalOffset == 0) {
                enabled = true;
            }
        }
        // setValue must be called on the main thread, which is the thread AppBarLayout uses for
        // offset callbacks.
        enabledState.setValue(enabled);
    }
}
