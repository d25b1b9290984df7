/*
 * Holds the checkModel item used by CheckBoxBinding and reserves one observed local field slot for
 * its LiveData.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBindingBase extends ViewDataBinding {
    public CheckboxGroupField.Item checkModel;

    public CheckBoxBindingBase(View root, Object localFieldLayoutDefaultComponent) {
        super(1, root, localFieldLayoutDefaultComponent);
    }
}
