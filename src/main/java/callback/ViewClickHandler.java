package callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: hands each click to its binding together with the
 * id the binding gave this listener, so one binding can tell its click sources apart.
 */
public final class ViewClickHandler implements View.OnClickListener {

    public final ClickCallback callback;

    public final int sourceId;

    public ViewClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(view, sourceId);
    }

    public interface ClickCallback {
        void onClick(View view, int sourceId);
    }
}
