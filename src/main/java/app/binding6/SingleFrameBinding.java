/*
 * Abstract base that forwards a root view and binding component to ViewDataBinding, with the
 * integer argument fixed at 0.
 */
package app.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {
    public SingleFrameBinding(View element, Object bindingComponent) {
        super(0, element, bindingComponent);
    }
}
