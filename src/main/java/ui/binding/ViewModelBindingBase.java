/*
 * Holds a DescriptionItem for subclasses and reserves zero observed local fields in the binding
 * base.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    public DescriptionItem mDataModel;

    public ViewModelBindingBase(View root, Object localFieldLayoutDefaultComponent) {
        super(0, root, localFieldLayoutDefaultComponent);
    }
}
