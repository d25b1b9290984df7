/*
 * Bridges an editing-finished event from the registry to an IntValueCallback. When editing of the
 * EditText ends, onEditingFinished ignores the view's text and reports the fixed value 1 to the
 * callback.
 */
package app.brinetec.ui;

import android.widget.EditText;

import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;

public final class AmountEditListener implements EditingListenerRegistry.EditingFinishedListener {
    public final IntValueCallback callback;

    /**
     * Contract to work with higher level object
     */
    public interface IntValueCallback {

        void onValue(int integer);

    }

    public AmountEditListener(IntValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onEditingFinished(EditText view) {
        callback.onValue(1);
    }
}
