/*
 * Abstract base that forwards a binding component and root view to ViewDataBinding, with the
 * integer argument fixed at 0.
 */
package app.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public SingleTextBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
