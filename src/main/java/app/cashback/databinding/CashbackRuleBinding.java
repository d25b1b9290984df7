/*
 * Abstract base of the binding for one cashback rule row. setItem takes the condition and cashback
 * text shown in the row.
 */
package app.cashback.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.cashback.view.CashbackDetailsFragment;

public abstract class CashbackRuleBinding extends ViewDataBinding {
    public CashbackDetailsFragment.CashbackInfo item;

    public CashbackRuleBinding(View root, Object _bindingComponent) {
        super(0, root, _bindingComponent);
    }

    public abstract void setItem(CashbackDetailsFragment.CashbackInfo item);
}
