package creditrequest.binding;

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
    public final AppCompatCheckBox checkBox;
    public final EditingFinishedNotifierTextInputEditText eighthEditText;
    public final EditingFinishedNotifierTextInputEditText eleventhEditText;
    public final EditingFinishedNotifierTextInputEditText fifthEditText;
    public final EditingFinishedNotifierTextInputEditText firstEditText;
    public final EditingFinishedNotifierTextInputEditText fourthEditText;
    public final EditingFinishedNotifierTextInputEditText ninthEditText;
    public final EditingFinishedNotifierTextInputEditText secondEditText;
    public final EditingFinishedNotifierTextInputEditText seventhEditText;
    public final EditingFinishedNotifierTextInputEditText sixthEditText;
    public final TwoLineButtonWithProgress progressButton;
    public final EditingFinishedNotifierTextInputEditText tenthEditText;
    public final EditingFinishedNotifierTextInputEditText thirdEditText;
    public final EditingFinishedNotifierTextInputEditText twelfthEditText;
    public CreditRequestStep1Fragment.StepBindings viewModel;

    public CreditStep1Binding(Object bindingComponent, View root,
            EditingFinishedNotifierTextInputEditText firstEditText,
            EditingFinishedNotifierTextInputEditText secondEditText,
            AppCompatCheckBox checkBox,
            EditingFinishedNotifierTextInputEditText thirdEditText,
            EditingFinishedNotifierTextInputEditText fourthEditText,
            EditingFinishedNotifierTextInputEditText fifthEditText,
            EditingFinishedNotifierTextInputEditText sixthEditText,
            EditingFinishedNotifierTextInputEditText seventhEditText,
            EditingFinishedNotifierTextInputEditText eighthEditText,
            EditingFinishedNotifierTextInputEditText ninthEditText,
            EditingFinishedNotifierTextInputEditText tenthEditText,
            EditingFinishedNotifierTextInputEditText eleventhEditText,
            TwoLineButtonWithProgress progressButton,
            EditingFinishedNotifierTextInputEditText twelfthEditText) {
        // The 29 passed to the superclass is the number of observable fields for this layout.
        // Adding an observed field in the subclass means raising this value.
        super(29, root, bindingComponent);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.checkBox = checkBox;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.eighthEditText = eighthEditText;
        this.ninthEditText = ninthEditText;
        this.tenthEditText = tenthEditText;
        this.eleventhEditText = eleventhEditText;
        this.progressButton = progressButton;
        this.twelfthEditText = twelfthEditText;
    }

    /**
     * Implementations store the StepBindings model and schedule a rebind.
     */
    public abstract void setStep1Model(CreditRequestStep1Fragment.StepBindings value);

    static {
        // No layouts are included.
        sIncludes = 0;
    }
}
