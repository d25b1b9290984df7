/*
 * Base binding for a single-button layout bound to a MessageBottomSheet.ButtonItem, which is kept
 * in model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.sheet.MessageBottomSheet;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    protected MessageBottomSheet.ButtonItem model;

    public SingleButtonBinding(View root, Object bindingComponent) {
        // No observable slots: the model is a plain object, so a subclass sees changes only
        // through setModel.
        super(0, root, bindingComponent);
    }

    public MessageBottomSheet.ButtonItem getModel() {
        return model;
    }

    public abstract void setModel(MessageBottomSheet.ButtonItem model);
}
