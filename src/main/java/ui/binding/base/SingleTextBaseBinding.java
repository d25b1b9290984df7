package ui.binding.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the single-text section row (layout approved_credit_details_item_section): holds the
 * bound cell, variable 18, that SingleTextBinding sets and reads.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public Object cell;

    public SingleTextBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
