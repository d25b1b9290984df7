package callback;

import android.widget.EditText;

import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;

/**
 * Editing-finished listener of the data-binding classes: hands the event to its binding together
 * with the id the binding gave this listener, so one binding can tell its fields apart.
 */
public final class EditingFinishedListener implements EditingListenerRegistry.EditingFinishedListener {

    public final EditingFinishedCallback callback;

    public final int sourceId;

    public EditingFinishedListener(EditingFinishedCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onEditingFinished(EditText view) {
        callback.onCallbackEditingFinished(sourceId);
    }

    public interface EditingFinishedCallback {
        void onCallbackEditingFinished(int sourceId);
    }
}
