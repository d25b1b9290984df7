package ui.listeners2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsFragment;

/**
 * Pull-to-refresh of the operations tab's list: reloads the operations through the list model that
 * its binding (the owner) holds; with no model bound the gesture does nothing.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshOwner owner;

    public RefreshListener(RefreshOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        TabOperationsFragment.ListBindings model = owner.getModel();
        if (model != null) {
            model.refresh();
        }
    }

    /** The binding that holds the list model. */
    public interface RefreshOwner {
        TabOperationsFragment.ListBindings getModel();
    }
}
