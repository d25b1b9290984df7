package ui.binding.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written row bindings that keep their bound variable here: `item` for the
 * rows that bind one item (a range, a header, a hint, a suggestion ...), `mViewModel` for the
 * list rows; each subclass casts it to its own type, so both are held as Object.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public Object item;
    public Object mViewModel;

    public BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
