/*
 * Forwards each click on a View to its IndexedClickAction together with the index fixed at
 * construction, so one action can serve several views and tell them apart by that index.
 */
package app.click.indexed;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener{
    public final IndexedClickAction action;
    public final int index;

    public IndexedClickListener(IndexedClickAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        action.onViewClicked(view, this.index);
    }

    public interface IndexedClickAction{
        void onViewClicked(View view, int index);
    }
}
