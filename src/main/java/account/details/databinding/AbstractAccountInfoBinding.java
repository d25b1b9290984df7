/*
 * Declares the shared shape of the rename-account dialog binding: public handles to its two
 * buttons, description text, input field and progress bar, plus a view-model slot that a subclass
 * fills and observes. The static inflate returns whichever subclass DataBindingUtil builds for the
 * dialog layout, so callers work through this type.
 */
package account.details.databinding;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.account.details.impl.info.view.RenameAccountFragment;

public abstract class AbstractAccountInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView descriptionView;
    public final EditText inputField;
    public final ProgressBar progressBar;
    protected RenameAccountFragment.RenameAccountStates viewModel;

    public AbstractAccountInfoBinding(Object obj, View view, Button button, Button button2, TextView textView, EditText editText, ProgressBar progressBar) {
        // The 5 passed up matches the five LiveData slots, 0 through 4, that AccountInfoBinding2
        // registers.
        super(5, view, obj);
        this.cancelButton = button;
        this.confirmButton = button2;
        this.descriptionView = textView;
        this.inputField = editText;
        this.progressBar = progressBar;
    }

    public RenameAccountFragment.RenameAccountStates getViewModel() {
        return viewModel;
    }

    /**
     * The implementation stores the state, marks it dirty and schedules a rebind; getViewModel
     * only returns what was last stored, which may be null.
     */
    public abstract void setViewModel(RenameAccountFragment.RenameAccountStates renameAccountStates);

    /**
     * Inflates the fragment_dialog_rename_account layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AbstractAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_rename_account, parent, attachToParent);
    }
}
