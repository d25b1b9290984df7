/*
 * Shared base for the action-button binding: it holds the DebtActions item read on clicks and
 * leaves setItem to the subclass.
 */
package app.credit.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.creditinfo.DebtActions;

public abstract class ActionsBindingBase
        extends ViewDataBinding {
    public static final int UNSET_ID = 0;
    public DebtActions item;

    public ActionsBindingBase(View paramView, Object paramObject) {
        super(0, paramView, paramObject);
    }

    public abstract void setItem(DebtActions paramDebtActions);
}
