/*
 * Base binding for a layout that shows an account's amount and label. It holds the two views and
 * the bound AccountItem in mState, and leaves setState to subclasses so each can mark its own
 * dirty bits. setItem and getItem give a second name for that same state, and inflate builds the
 * binding from its layout.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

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

    public abstract void setState(InquiriesFormFragment.AccountItem state);

    /** The account under the name the inquiry form sets it by ([setState]). */
    public void setItem(InquiriesFormFragment.AccountItem item) {
        setState(item);
    }

    /**
     * Returns whatever the last setState or setItem call stored; it stays null until one of them
     * runs.
     */
    public InquiriesFormFragment.AccountItem getItem() {
        return mState;
    }

    /**
     * Inflates the inquiries_form_list_account_item layout through DataBindingUtil, as the
     * generated binding classes do (its mapper binds it with InquiriesMinicardBinding).
     */
    public static InquiriesAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic DataBindingUtil.inflate result is cast to InquiriesAmountBinding by the
        // return type, so the binding created for this layout must be a subclass of this class or
        // the cast fails at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.inquiries_form_list_account_item, parent, attachToParent);
    }
}
