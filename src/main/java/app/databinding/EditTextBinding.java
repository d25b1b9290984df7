/*
 * Base binding for a layout with a text input, bound to a MessageBottomSheet.SheetState that
 * subclasses keep in model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import ui.sheet.MessageBottomSheet;

public abstract class EditTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    protected MessageBottomSheet.SheetState model;

    public EditTextBinding(Object bindingComponent, View root, EditText input) {
        // One observable slot, which SettingsInputBinding uses for the model's result.
        super(1, root, bindingComponent);
        this.input = input;
    }

    public final EditText input;

    public MessageBottomSheet.SheetState getModel() {
        return model;
    }

    public abstract void setModel(MessageBottomSheet.SheetState model);
}
