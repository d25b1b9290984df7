/*
 * Abstract base for row bindings that share a ProfitCodeInfoBottomSheet.ViewHandler model;
 * subclasses implement setModel, and the 0 passed to ViewDataBinding means no observable local
 * fields are tracked.
 */
package app.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog2.ProfitCodeInfoBottomSheet;

public abstract class ListItemBinding extends ViewDataBinding {

    protected ProfitCodeInfoBottomSheet.ViewHandler model;

    public ListItemBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public ProfitCodeInfoBottomSheet.ViewHandler getModel() {
        return model;
    }

    public abstract void setModel(ProfitCodeInfoBottomSheet.ViewHandler Model);
}
