package creditrequest.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep1Fragment;

/**
 * Base for the step-one form, with twelve text inputs, a checkbox and a progress button.
 */
public abstract class CreditStep1Binding extends ViewDataBinding {

    public static final int sIncludes;
    public final AppCompatCheckBox agreementCheckBox;
    public final EditingFinishedNotifierTextInputEditText issuerCodeInput;
    public final EditingFinishedNotifierTextInputEditText incomeInput;
    public final EditingFinishedNotifierTextInputEditText addressInput;
    public final EditingFinishedNotifierTextInputEditText firstNameInput;
    public final EditingFinishedNotifierTextInputEditText birthPlaceInput;
    public final EditingFinishedNotifierTextInputEditText phoneInput;
    public final EditingFinishedNotifierTextInputEditText lastNameInput;
    public final EditingFinishedNotifierTextInputEditText issueDateInput;
    public final EditingFinishedNotifierTextInputEditText passportNumberInput;
    public final TwoLineButtonWithProgress submitButton;
    public final EditingFinishedNotifierTextInputEditText emailInput;
    public final EditingFinishedNotifierTextInputEditText middleNameInput;
    public final EditingFinishedNotifierTextInputEditText amountInput;
    public CreditRequestStep1Fragment.StepBindings viewModel;

    public CreditStep1Binding(Object bindingComponent, View root,
            EditingFinishedNotifierTextInputEditText firstNameInput,
            EditingFinishedNotifierTextInputEditText lastNameInput,
            AppCompatCheckBox agreementCheckBox,
            EditingFinishedNotifierTextInputEditText middleNameInput,
            EditingFinishedNotifierTextInputEditText birthPlaceInput,
            EditingFinishedNotifierTextInputEditText addressInput,
            EditingFinishedNotifierTextInputEditText passportNumberInput,
            EditingFinishedNotifierTextInputEditText issueDateInput,
            EditingFinishedNotifierTextInputEditText issuerCodeInput,
            EditingFinishedNotifierTextInputEditText phoneInput,
            EditingFinishedNotifierTextInputEditText emailInput,
            EditingFinishedNotifierTextInputEditText incomeInput,
            TwoLineButtonWithProgress submitButton,
            EditingFinishedNotifierTextInputEditText amountInput) {
        // The 29 passed to the superclass is the number of observable fields for this layout.
        // Adding an observed field in the subclass means raising this value.
        super(29, root, bindingComponent);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.agreementCheckBox = agreementCheckBox;
        this.middleNameInput = middleNameInput;
        this.birthPlaceInput = birthPlaceInput;
        this.addressInput = addressInput;
        this.passportNumberInput = passportNumberInput;
        this.issueDateInput = issueDateInput;
        this.issuerCodeInput = issuerCodeInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.incomeInput = incomeInput;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
    }

    /**
     * Implementations store the StepBindings model and schedule a rebind.
     */
    public abstract void setStep1Model(CreditRequestStep1Fragment.StepBindings value);

    static {
        // No layouts are included.
        sIncludes = 0;
    }

    /**
     * Inflates the credit_request_step1_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CreditStep1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_step1_fragment, parent, attachToParent);
    }

    /**
     * The old full name input, which the name-changed check box opens (layout slot 12, the text
     * input right after that check box, bound to the birthPlace cell the step validates only while
     * the box is checked).
     */
    public EditingFinishedNotifierTextInputEditText getOldFullNameInput() {
        return birthPlaceInput;
    }

    /**
     * The old passport's issue date input (layout slot 28: the last date input, after the old
     * passport's series and number), which the step validates only while the old passport is asked for.
     */
    public EditingFinishedNotifierTextInputEditText getOldPassportIssueDateInput() {
        return passportNumberInput;
    }

    /** The view the step's snackbars sit above: the submit button at the bottom of the layout. */
    public TwoLineButtonWithProgress getSnackAnchor() {
        return submitButton;
    }
}
