/*
 * Holds the model that CheckBoxBinding2 binds, and passes 1 to the base constructor; that subclass
 * registers one LiveData in slot 0.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckedBaseBinding extends ViewDataBinding {

    public CheckableFieldViewModel mCheckable;

    public CheckedBaseBinding(View _root, Object _bindingComponent) {
        super(1, _root, _bindingComponent);
    }

}
