/*
 * Sends an editing-finished event to its owner field and picks the action by the numeric id given
 * at construction.
 */
package ui.binding;

import android.widget.EditText;

import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;

public final class EditFinishedListener implements EditingListenerRegistry.EditingFinishedListener {
    public final int id;
    public final BaseFieldViewModel owner;

    public EditFinishedListener(BaseFieldViewModel owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onEditingFinished(EditText view) {
        int i = this.id;
        BaseFieldViewModel baseFieldViewModel = this.owner;
        // Id 0 applies a date field's value, and any other id validates a number field, so the
        // owner must be of the matching type or the cast fails.
        switch (i) {
            // DateInputField
            case 0: {
                ((DateInputField) baseFieldViewModel).applyValue(false);
                break;
            }
            // NumberInputViewModel
            default: {
                ((NumberInputViewModel) baseFieldViewModel).validate(false);
                break;
            }
        }
    }
}
