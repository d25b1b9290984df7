/*
 * Abstract binding base that holds the CurrencyItem view model its subclass reads when binding a
 * single radio button.
 */
package newaccount;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.newaccount.impl.view.NewAccountFragment;

public abstract class NewAccountBinding extends ViewDataBinding {

    public NewAccountFragment.CurrencyItem viewModel;

    public NewAccountBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

}
