package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

/**
 * Base for a form with a single text field bound to an EmailItem view model.
 */
public abstract class SingleFieldFormBinding extends ViewDataBinding {
    public final EditingFinishedNotifierTextInputEditText inputField;
    public InquiriesFormFragment.EmailItem viewModel;

    public SingleFieldFormBinding(Object obj, View view, EditingFinishedNotifierTextInputEditText editingFinishedNotifierTextInputEditText) {
        // 2 is the number of LiveData slots observed by the implementation: the cell's value and
        // its error.
        super(2, view, obj);
        this.inputField = editingFinishedNotifierTextInputEditText;
    }
}
