package base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the form's single-item bindings (ui.binding.LinearLayoutBinding, ImageButtonBinding2): it holds the
 * bound item, which each binding casts to its own type (a checkbox group, a header).
 */
public abstract class ItemBinding extends ViewDataBinding {
    public Object item;

    public ItemBinding(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
