/*
 * Base for the restructuring request form binding: it holds the form's views and the
 * RestructuringFormState item. setItem is left abstract, getItem returns the stored state, and
 * inflate builds the binding from the credit_request_restructuring_fragment layout.
 */
package app.credit.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.features.creditdetails.view.RequestRestructuringFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class RestructuringBindingBase
        extends ViewDataBinding {
    public final CheckBox checkBox;
    public final Button submitButton;
    public final TextView amountLabel;
    public final IntEditText amountInput;
    public final ImageView clearIcon;
    public final Button cancelButton;
    public final TextView titleText;
    public final Toolbar toolbar;
    public static final int UNSET_ID = 0;
    /**
     * The field is protected, so only subclasses and this package can write it; other callers read
     * it through getItem.
     */
    protected RequestRestructuringFragment.RestructuringFormState item;

    public RestructuringBindingBase(Object paramObject, View paramView, CheckBox paramCheckBox, Button paramButton1, TextView paramTextView, IntEditText paramIntEditText, ImageView paramImageView, Button paramButton2, TextView paramTextView2, Toolbar paramToolbar) {
        // 11 is passed as the first argument to ViewDataBinding, in the place where the rename
        // dialog base passes the count of its six LiveData ids.
        super(11, paramView, paramObject);
        checkBox = paramCheckBox;
        submitButton = paramButton1;
        amountLabel = paramTextView;
        amountInput = paramIntEditText;
        clearIcon = paramImageView;
        cancelButton = paramButton2;
        titleText = paramTextView2;
        toolbar = paramToolbar;
    }

    public RequestRestructuringFragment.RestructuringFormState getItem() {
        return item;
    }

    public abstract void setItem(RequestRestructuringFragment.RestructuringFormState paramRestructuringFormState);

    /**
     * Inflates the credit_request_restructuring_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static RestructuringBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to RestructuringBindingBase here, so the layout must map to a
        // binding of this type, or the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_restructuring_fragment, parent, attachToParent);
    }
}
