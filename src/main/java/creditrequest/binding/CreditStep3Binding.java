package creditrequest.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep3Fragment;

/**
 * Base for the step-three form, with an amount input, two text inputs and a nextButton.
 */
public abstract class CreditStep3Binding extends ViewDataBinding {

    public static final int sIncludes;
    public final AmountTextInputEditText salaryField;
    public final TwoLineButtonWithProgress nextButton;
    public final LinearLayout extraFieldsLayout;
    public final EditingFinishedNotifierTextInputEditText dateField;
    public final EditingFinishedNotifierTextInputEditText incomeField;
    public CreditRequestStep3Fragment.Bindings viewModel;

    public CreditStep3Binding(Object bindingComponent, View root, LinearLayout extraFieldsLayout, EditingFinishedNotifierTextInputEditText dateField, AmountTextInputEditText salaryField, TwoLineButtonWithProgress nextButton, EditingFinishedNotifierTextInputEditText incomeField) {
        // The subclass can track up to 24 observable fields.
        super(24, root, bindingComponent);
        this.extraFieldsLayout = extraFieldsLayout;
        this.dateField = dateField;
        this.salaryField = salaryField;
        this.nextButton = nextButton;
        this.incomeField = incomeField;
    }

    /**
     * Implementations store the Bindings model and schedule a rebind.
     */
    public abstract void setStep3Model(CreditRequestStep3Fragment.Bindings value);

    /** The bound model, under the name the screen sets it by (`step3Model`). */
    public CreditRequestStep3Fragment.Bindings getStep3Model() {
        return viewModel;
    }

    static {
        sIncludes = 0;
    }

    /** The view the step's snackbars sit above: the next button at the bottom of the layout. */
    public TwoLineButtonWithProgress getSnackAnchor() {
        return nextButton;
    }
}
