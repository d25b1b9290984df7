package creditrequest.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep3Fragment;

/**
 * Base for the step-three form, with an amount input, two text inputs and a button.
 */
public abstract class CreditStep3Binding extends ViewDataBinding {

    public static final int sIncludes;
    public final AmountTextInputEditText amountEditText;
    public final TwoLineButtonWithProgress button;
    public final LinearLayout container;
    public final EditingFinishedNotifierTextInputEditText editText;
    public final EditingFinishedNotifierTextInputEditText secondEditText;
    public CreditRequestStep3Fragment.Bindings viewModel;

    public CreditStep3Binding(Object bindingComponent, View root, LinearLayout container, EditingFinishedNotifierTextInputEditText editText, AmountTextInputEditText amountEditText, TwoLineButtonWithProgress button, EditingFinishedNotifierTextInputEditText secondEditText) {
        // The subclass can track up to 24 observable fields.
        super(24, root, bindingComponent);
        this.container = container;
        this.editText = editText;
        this.amountEditText = amountEditText;
        this.button = button;
        this.secondEditText = secondEditText;
    }

    /**
     * Implementations store the Bindings model and schedule a rebind.
     */
    public abstract void setStep3Model(CreditRequestStep3Fragment.Bindings value);

    static {
        sIncludes = 0;
    }
}
