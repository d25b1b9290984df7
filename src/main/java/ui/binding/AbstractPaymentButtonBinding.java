/*
 * Base for the payment button binding, holding its SbpMenuItem view model and one observer slot.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentButtonBinding extends ViewDataBinding {
	public SbpMenuItem viewModel;

	public AbstractPaymentButtonBinding(View view, Object bindingComponent) {
		super(1, view, bindingComponent);
	}
}
