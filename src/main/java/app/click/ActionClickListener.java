/*
 * Forwards each click on a View to its ClickAction, always with index 1, so the action receives
 * the clicked view and a fixed index.
 */
package app.click;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ClickAction action;

    public ActionClickListener(ClickAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.onViewClicked(view, 1);
    }

    public interface ClickAction{
        void onViewClicked(View view, int index);
    }
}
