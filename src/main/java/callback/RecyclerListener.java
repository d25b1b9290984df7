package callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the data-binding classes: tells its binding when the list's last row comes
 * into view, so the next page can be asked for. It reports each time the last row turns visible
 * again, not on every scroll while it stays in view. RecyclerView also calls onScrolled with zero
 * deltas after a layout that changes the visible rows, so a list that fits on the screen reports
 * too.
 */
public final class RecyclerListener extends RecyclerView.OnScrollListener {

    public final Callback callback;

    private boolean endShown;

    public RecyclerListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        final int lastPosition = adapter.getItemCount() - 1;
        final boolean shown = lastPosition >= 0
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == lastPosition;
        if (shown && !endShown) {
            callback.onCallbackEndShown();
        }
        endShown = shown;
    }

    public interface Callback {
        void onCallbackEndShown();
    }
}
