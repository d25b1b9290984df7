/*
 * Abstract base of the binding for one subrule row shown under a cashback rule. setItem takes a
 * condition and cashback pair.
 */
package app.cashback.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.cashback.view.CashbackDetailsFragment;

public abstract class CashbackSubruleBinding extends ViewDataBinding {
    public CashbackDetailsFragment.CashbackInfo item;

    public CashbackSubruleBinding(View root, Object _bindingComponent) {
        super(0, root, _bindingComponent);
    }

    public abstract void setItem(CashbackDetailsFragment.CashbackInfo item);
}
