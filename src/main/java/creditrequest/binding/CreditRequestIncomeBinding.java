/*
 * Declares the view handles for the income-entry screen: three amount inputs, an action button and
 * a toolbar, plus a view-model slot of type FieldErrorBindings. The slot is set only through the
 * abstract setViewModel, so a concrete subclass decides how a new view model is stored and pushed
 * into the views. Instances come from inflate, which hands the layout resource to DataBindingUtil
 * so the data-binding runtime picks the concrete subclass.
 */
package creditrequest.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4IncomeFragment;

public abstract class CreditRequestIncomeBinding extends ViewDataBinding {
    public final AmountTextInputEditText primaryAmountInput;
    public final AmountTextInputEditText secondaryAmountInput;
    public final AmountTextInputEditText tertiaryAmountInput;
    public final Button actionButton;
    public final Toolbar toolbar;
    /**
     * Stays null until a subclass stores a value from setViewModel, so getViewModel returns null
     * on a freshly inflated binding.
     */
    protected CreditRequestStep4IncomeFragment.FieldErrorBindings viewModel;
    
    public CreditRequestIncomeBinding(final Object o, final View view, final AmountTextInputEditText primaryAmountInput, final AmountTextInputEditText secondaryAmountInput, final AmountTextInputEditText tertiaryAmountInput, final Button actionButton, final Toolbar toolbar) {
        super(6, view, o);
        this.primaryAmountInput = primaryAmountInput;
        this.secondaryAmountInput = secondaryAmountInput;
        this.tertiaryAmountInput = tertiaryAmountInput;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
    
    public CreditRequestStep4IncomeFragment.FieldErrorBindings getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses keep viewModel and schedule the rebind that copies it into the inputs.
     */
    public abstract void setViewModel(final CreditRequestStep4IncomeFragment.FieldErrorBindings p0);

    /**
     * Inflates the credit_request_step4_income_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CreditRequestIncomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters and the returned
        // root is not yet added to it.
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_step4_income_fragment, parent, attachToParent);
    }
}
