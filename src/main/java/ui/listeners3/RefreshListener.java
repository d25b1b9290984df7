/*
 * Forwards swipe-to-refresh events to the items holder kept by the owning DetailsScreenOwner.
 */
package ui.listeners3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import accountdetails.databinding.DetailsScreenOwner;

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshOwner owner;

    public interface RefreshOwner {}

    public RefreshListener(RefreshOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        // The owner must be a DetailsScreenOwner or this cast throws ClassCastException; a null
        // holder makes the refresh do nothing.
        final DrareNexInfoFragment.InfoItemsHolder itemsHolder = ((DetailsScreenOwner) owner).mviewState;
        if (itemsHolder != null) {
            itemsHolder.onRefresh();
        }
    }
}
