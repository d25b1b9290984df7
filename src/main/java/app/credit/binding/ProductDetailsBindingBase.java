/*
 * Base for a binding that holds a CreditInfoBindings view model and reserves seven local ids for
 * observed fields; subclasses supply setViewModel.
 */
package app.credit.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.creditinfo.ui.CreditInfoFragment;

public abstract class ProductDetailsBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    public CreditInfoFragment.CreditInfoBindings viewModel;

    static {
        NO_FLAGS = 0;
    }

    public ProductDetailsBindingBase(View root, Object component) {
        super(7, root, component);
    }

    public abstract void setViewModel(CreditInfoFragment.CreditInfoBindings viewModel);

}
