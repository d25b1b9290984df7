/*
 * Abstract data binding base for the default bank dialog. It keeps the title view and the two-line
 * progress button passed in by a concrete subclass, and the bound SetDefaultBankBindings item,
 * which subclasses set through setItem and callers read through getItem.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view.SetDefaultBankDialogFragment;

public abstract class SetDefaultBankDialogBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    protected SetDefaultBankDialogFragment.SetDefaultBankBindings mItem;
    public final TextView mTitleView;
    public final TwoLineButtonWithProgress mButton;

    static {
        NO_VALUE = 0;
    }

    public SetDefaultBankDialogBinding(Object _bindingComponent, View _root, TextView titleView, TwoLineButtonWithProgress button) {
        super(1, _root, _bindingComponent);
        this.mTitleView = titleView;
        this.mButton = button;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(SetDefaultBankDialogFragment.SetDefaultBankBindings item);

    public SetDefaultBankDialogFragment.SetDefaultBankBindings getItem() {
        return mItem;
    }
}
