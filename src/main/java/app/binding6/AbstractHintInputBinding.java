/*
 * Abstract data-binding base for a single text-input row. It keeps the edit text and the bound
 * PelmeFenFragment.InputItem, which HintInputBindingImpl assigns in setVariable and reads on each
 * rebind.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public abstract class AbstractHintInputBinding extends ViewDataBinding {
    @NonNull
    public final EditingFinishedNotifierTextInputEditText editText;
    public PelmeFenFragment.InputItem viewModel;

    public AbstractHintInputBinding(Object obj, View root, EditingFinishedNotifierTextInputEditText editText) {
        // 4 LiveData slots, matching onFieldChange cases 0 to 3 in HintInputBindingImpl.
        super(4, root, obj);
        this.editText = editText;
    }
}
