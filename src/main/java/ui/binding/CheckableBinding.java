/*
 * Abstract base binding that holds the SwitchFieldViewModel read by CheckBoxBinding4, passing 1 to
 * match its one observed LiveData slot.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableBinding extends ViewDataBinding {
	public SwitchFieldViewModel item;

	public CheckableBinding(View root, Object bindingComponent) {
		super(1, root, bindingComponent);
	}
}
