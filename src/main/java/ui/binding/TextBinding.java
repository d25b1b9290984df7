/*
 * Abstract base binding holding a DesignItem, with no observed LiveData slots.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
	public DesignItem item;

	public TextBinding(View root, Object bindingComponent) {
		super(0, root, bindingComponent);
	}
}
