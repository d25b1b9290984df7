package creditrequest.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep2Fragment;

/**
 * Base for the step-two form, with one input, a checkbox and a progress button.
 */
public abstract class AbstractCreditRequestStep2Binding extends ViewDataBinding {

    public static final int sIncludes;
    public final TwoLineButtonWithProgress button;
    public final AppCompatCheckBox checkBox;
    public final LinearLayout container;
    public final EditingFinishedNotifierTextInputEditText editText;
    protected CreditRequestStep2Fragment.StepBindings viewModel;

    public AbstractCreditRequestStep2Binding(Object bindingComponent, View root, LinearLayout container, AppCompatCheckBox checkBox, EditingFinishedNotifierTextInputEditText editText, TwoLineButtonWithProgress button) {
        // The subclass can track up to 14 observable fields.
        super(14, root, bindingComponent);
        this.container = container;
        this.checkBox = checkBox;
        this.editText = editText;
        this.button = button;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setStep2Model(CreditRequestStep2Fragment.StepBindings value);

    /** The screen's model, as the fragment reads it (the layout's model variable). */
    public CreditRequestStep2Fragment.StepBindings getModel() {
        return viewModel;
    }

    /** Sets the layout's model variable: the fragment's name for setStep2Model. */
    public void setModel(CreditRequestStep2Fragment.StepBindings value) {
        setStep2Model(value);
    }

    static {
        // No layouts are included.
        sIncludes = 0;
    }

    /** The view the step's snackbars sit above: the next button at the bottom of the layout. */
    public TwoLineButtonWithProgress getSnackAnchor() {
        return button;
    }
}
