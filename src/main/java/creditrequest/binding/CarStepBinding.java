package creditrequest.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep5Fragment.CreditRequestStep5Bindings;

/**
 * Base of the credit request's fifth step binding (credit_request_step5_fragment): the views that
 * FragmentCreditRequestStep5Binding binds and the step's bindings model.
 */
public abstract class CarStepBinding extends ViewDataBinding {
    public final SwitchCompat switchCompat;
    public final AmountTextInputEditText amountInput;
    public final EditingFinishedNotifierTextInputEditText creditTermInput;
    public final AppCompatCheckBox companyCheckBox;
    public final AppCompatCheckBox realestateTypeCheckBox;
    public final LinearLayout realestateAddressLayout;
    public final AppCompatCheckBox purposeCheckBox;
    public final AmountTextInputEditText insuranceInput;
    public final EditingFinishedNotifierTextInputEditText guarantorInput;
    public final TwoLineButtonWithProgress nextBtn;
    protected CreditRequestStep5Bindings bindings;

    protected CarStepBinding(Object bindingComponent, View root, SwitchCompat switchCompat,
            AmountTextInputEditText amountInput, EditingFinishedNotifierTextInputEditText creditTermInput,
            AppCompatCheckBox companyCheckBox, AppCompatCheckBox realestateTypeCheckBox,
            LinearLayout realestateAddressLayout, AppCompatCheckBox purposeCheckBox,
            AmountTextInputEditText insuranceInput, EditingFinishedNotifierTextInputEditText guarantorInput,
            TwoLineButtonWithProgress nextBtn) {
        // FragmentCreditRequestStep5Binding observes twenty-five LiveData fields (local ids 0 to 24).
        super(bindingComponent, root, 25);
        this.switchCompat = switchCompat;
        this.amountInput = amountInput;
        this.creditTermInput = creditTermInput;
        this.companyCheckBox = companyCheckBox;
        this.realestateTypeCheckBox = realestateTypeCheckBox;
        this.realestateAddressLayout = realestateAddressLayout;
        this.purposeCheckBox = purposeCheckBox;
        this.insuranceInput = insuranceInput;
        this.guarantorInput = guarantorInput;
        this.nextBtn = nextBtn;
    }

    public abstract void setViewModel(CreditRequestStep5Bindings bindings);

    /** The layout's bindings variable, as the fragment reads it. */
    public CreditRequestStep5Bindings getBindings() {
        return bindings;
    }

    /** Sets the layout's bindings variable: the fragment's name for setViewModel. */
    public void setBindings(CreditRequestStep5Bindings bindings) {
        setViewModel(bindings);
    }

    public static CarStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_step5_fragment, parent, attachToParent);
    }

    /** The car's current cost: the amount input of the car block (layout slot 10). */
    public AmountTextInputEditText getCarCurrentCostInput() {
        return amountInput;
    }

    /**
     * The "real estate address equals registration" check box (layout slot 18), which the step's
     * address toggle hides.
     */
    public AppCompatCheckBox getRealestateAddressEqualsRegistrationInput() {
        return purposeCheckBox;
    }

    /** The real estate's actual address block (layout slot 19, holding the address row). */
    public LinearLayout getRealestateActualAddress() {
        return realestateAddressLayout;
    }

    /** The view the step's snackbars sit above: the next button at the bottom of the layout. */
    public TwoLineButtonWithProgress getSnackbarAnchor() {
        return nextBtn;
    }
}
