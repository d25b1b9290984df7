/*
 * Base binding for two formatted text inputs and a TextInputLayout, bound to a RegistrationItem
 * whose phone and date cells each carry a value LiveData and an error LiveData. The four passed up
 * matches the four LiveData slots its implementation registers.
 */
package app.biometrics.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;

public abstract class PhoneFieldsDataBinding extends ViewDataBinding {

    public BiometricsDataFragment.RegistrationItem viewModel;
    public final EditingFinishedNotifierTextInputEditText firstInput;
    public final EditingFinishedNotifierTextInputEditText secondInput;
    public final TextInputLayout inputLayout;

    public PhoneFieldsDataBinding(Object _bindingComponent, View _root, EditingFinishedNotifierTextInputEditText firstInput
        , EditingFinishedNotifierTextInputEditText secondInput, TextInputLayout inputLayout
        ) {
        super(4, _root, _bindingComponent);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputLayout = inputLayout;
    }
}
