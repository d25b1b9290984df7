/*
 * Abstract base for a product input binding, holding the SelectItem model, the edit text and a
 * ConstraintLayout. The constructor's View root goes to ViewDataBinding, while root_ is kept in
 * the field named root.
 */
package app.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public abstract class ProductBaseBinding extends ViewDataBinding {

	public PelmeFenFragment.SelectItem model;

	public final EditingFinishedNotifierTextInputEditText inputField;

	public final ConstraintLayout root;

	public ProductBaseBinding(Object dataBindingComponent, View root, EditingFinishedNotifierTextInputEditText inputField, ConstraintLayout root_) {
		super(4, root, dataBindingComponent);
		this.inputField = inputField;
		this.root = root_;
	}
}
