/*
 * Holds the notice item shown by ClosingInfoBinding and passes a count of 0 observed fields to
 * ViewDataBinding.
 */
package app.deposit.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;

public abstract class ClosingInfoBindingBase extends ViewDataBinding {

    @Nullable
    public DepositClosingFragment.NoticeItem closingInfo;

    public ClosingInfoBindingBase(View _root, Object bindingComponent) {
        super(0, _root, bindingComponent);
    }

}
