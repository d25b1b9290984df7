/*
 * Abstract base of the binding for one category filter button. It holds the bound VariantItem that
 * the concrete binding reads.
 */
package app.cashback.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.cashback.view.CashbackListFragment;

public abstract class CashbackFilterItemBinding extends ViewDataBinding {
    public CashbackListFragment.VariantItem item;

    public CashbackFilterItemBinding(View root, Object _bindingComponent) {
        super(1, root, _bindingComponent);
    }
}
