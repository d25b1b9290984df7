package listeners;

import android.view.View;

/**
 * Focus listener of the data-binding classes: hands each focus change to its binding together with
 * the id the binding gave this listener, so one binding can tell its fields apart (the focus
 * counterpart of callback.ViewClickHandler).
 */
public final class ClickListenerBinding implements View.OnFocusChangeListener {

    public final ActionHandler handler;

    public final int sourceId;

    public ClickListenerBinding(ActionHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        handler.onFocusChange(sourceId, view, hasFocus);
    }

    public interface ActionHandler {
        void onFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
