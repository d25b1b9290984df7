/*
 * Abstract base binding for the expenses step, holding three amount inputs, a toolbar, a button
 * and the step's model in viewModel. Subclasses implement setStep4Model. inflate builds the
 * binding from the expenses layout, and getSnackAnchor returns the button that snackbars are
 * placed above.
 */
package creditrequest.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4ExpensesFragment;

public abstract class CreditStep4Binding extends ViewDataBinding {

    public static final int sIncludes;
    public final Button button;
    public final AmountTextInputEditText firstAmountInput;
    public final AmountTextInputEditText secondAmountInput;
    public final AmountTextInputEditText thirdAmountInput;
    public final Toolbar toolbar;
    public CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModel;

    public CreditStep4Binding(Object bindingComponent, View root, AmountTextInputEditText firstAmountInput, AmountTextInputEditText secondAmountInput, AmountTextInputEditText thirdAmountInput, Button button, Toolbar toolbar) {
        // Only stores references; the views arrive already resolved from the layout.
        super(6, root, bindingComponent);
        this.firstAmountInput = firstAmountInput;
        this.secondAmountInput = secondAmountInput;
        this.thirdAmountInput = thirdAmountInput;
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setStep4Model(CreditRequestStep4ExpensesFragment.ViewModelSubscriptions value);

    static {
        sIncludes = 0;
    }

    /** Inflates the expenses step's layout (the module's mapper maps it to this binding). */
    public static CreditStep4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding for the expenses layout, cast to this type; when attachToParent is
        // false, the root is not added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_step4_expenses_fragment, parent, attachToParent);
    }

    /** The view the step's snackbars sit above: the button at the bottom of the layout. */
    public Button getSnackAnchor() {
        // Same object as the public button field, exposed under the anchor name that callers use.
        return button;
    }
}
