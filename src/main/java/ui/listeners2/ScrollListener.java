package ui.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.RecyclerAttachListener;
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsFragment;

/**
 * Scrolling of the operations tab's list: once its last row is in view, asks the list model that
 * the binding (the owner) holds for the next page (the view model loads it only when there is
 * more and no request is running).
 */
public final class ScrollListener implements RecyclerAttachListener {

    public final ScrollOwner owner;

    public ScrollListener(ScrollOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void attachTo(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        TabOperationsFragment.ListBindings model = owner.getModel();
        if (model == null || adapter == null || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastPosition = adapter.getItemCount() - 1;
        if (lastPosition >= 0 && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= lastPosition) {
            model.loadMore();
        }
    }

    /** The binding that holds the list model. */
    public interface ScrollOwner {
        TabOperationsFragment.ListBindings getModel();
    }
}
