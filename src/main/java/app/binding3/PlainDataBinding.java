/*
 * Base for a data binding that observes no fields and takes only a root view and a component.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainDataBinding extends ViewDataBinding {
    public PlainDataBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
