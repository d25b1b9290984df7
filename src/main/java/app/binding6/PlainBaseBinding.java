/*
 * Binding base with no fields; only forwards root and component to ViewDataBinding.
 */
package app.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {

	public PlainBaseBinding(View root, Object dataBindingComponent) {
		super(0, root, dataBindingComponent);
	}

}
