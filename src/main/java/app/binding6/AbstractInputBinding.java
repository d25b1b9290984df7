/*
 * Abstract data-binding base for an input row holding the edit text, its TextInputLayout and a
 * PelmeFenFragment.HintItem model. InputBindingImpl passes the mapped views through this
 * constructor and sets viewModel in setVariable.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public abstract class AbstractInputBinding extends ViewDataBinding {
    @NonNull
    public final EditingFinishedNotifierTextInputEditText editText;

    @NonNull
    public final TextInputLayout editTextLayout;

    /**
     * Set by InputBindingImpl.setVariable for variable id 11; null until then.
     */
    public PelmeFenFragment.HintItem viewModel;

    public AbstractInputBinding(Object obj, View root, EditingFinishedNotifierTextInputEditText editText,
                                TextInputLayout editTextLayout) {
        // 2 is the number of LiveData slots, matching indexes 0 and 1 in the implementation's onFieldChange.
        super(2, root, obj);
        this.editText = editText;
        this.editTextLayout = editTextLayout;
    }
}
