/*
 * Base for the single-text bindings, holding the TitleViewModel they display as data.
 */
package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public TitleViewModel data;

    public ItemBindingBase(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
