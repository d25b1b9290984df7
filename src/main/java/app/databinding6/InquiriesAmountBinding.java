package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

/**
 * Shared base for bindings that show an account's amount and label; it observes no LiveData, as
 * the 0 passed to super shows.
 */
public abstract class InquiriesAmountBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public InquiriesFormFragment.AccountItem mState;
    public final AmountTextView amount;
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public InquiriesAmountBinding(Object _bindingComponent, View _root
        , AmountTextView amount, TextView label
        ) {
        super(0, _root, _bindingComponent);
        this.amount = amount;
        this.label = label;
    }

    /**
     * Subclasses store the item and schedule a rebind.
     */
    public abstract void setState(InquiriesFormFragment.AccountItem state);
}
