/*
 * Abstract binding base for one amount-variant button: it holds the bound AmountVariantItem in a
 * public field and reserves one observable slot for its subclass.
 */
package app.charity.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.charity.view.CharityFragment;

public abstract class CharityBaseBinding extends ViewDataBinding {

    public CharityFragment.AmountVariantItem viewModel;

    public CharityBaseBinding(View view, Object bindingComponent) {
        super(1, view, bindingComponent);
    }
}
