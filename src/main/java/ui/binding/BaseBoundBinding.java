/*
 * Shared base for the binding classes: holds the bound view-model and one view that subclasses
 * cast to their own widget type. It passes the root view, component and observed-field count to
 * ViewDataBinding, and the two-argument constructor leaves boundView null with zero observed
 * fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBoundBinding extends ViewDataBinding {

    public Object viewModel;
    public Object boundView;

    public BaseBoundBinding(
            Object component,
            View root,
            int localFieldCount,
            View boundView
    ) {
        super(localFieldCount, root, component);
        this.boundView = boundView;
    }

    public BaseBoundBinding(
            View root,
            Object component
    ) {
        super(0, root, component);
    }
}
