package app.ui.edittext;

import android.widget.EditText;

import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;

/**
 * Turns an editing-finished event into a call to Listener with the index fixed at construction.
 * The EditText is not passed on, so the listener tells fields apart only by that index.
 */
public final class EditTextCallback implements EditingListenerRegistry.EditingFinishedListener {
    public final Listener listener;
    public final int index;

    public EditTextCallback(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onEditingFinished(EditText editText) {
        listener.onIndexSelected(index);
    }

    public interface Listener {
        void onIndexSelected(int index);
    }
}
