/*
 * Declares the typed handle for the default-bank confirmation dialog layout, exposing the confirm
 * button, the input field and the progress bar. The view state is a public field that
 * getBindingModel returns. Both setBindingModel and the abstract setViewState end in the
 * subclass's setter, and inflate asks DataBindingUtil to build the binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmDefaultBankDialogFragment;

public abstract class SbpConfirmBankBinding extends ViewDataBinding {
    public static final int UNSET_ID;
    public final TextView confirmButton;
    public final EditText inputField;
    public final ProgressBar progressBar;
    public ConfirmDefaultBankDialogFragment.Bindings viewState;

    static {
        UNSET_ID = 0;
    }

    public SbpConfirmBankBinding(Object bindingComponent, View root, TextView confirmButton, EditText inputField, ProgressBar progressBar) {
        // The 6 matches the six LiveData slots, 0 to 5, that the implementation observes.
        super(6, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.progressBar = progressBar;
    }

    public abstract void setViewState(ConfirmDefaultBankDialogFragment.Bindings viewState);

    /** The view state under the name the dialog sets it by. */
    public ConfirmDefaultBankDialogFragment.Bindings getBindingModel() {
        return viewState;
    }

    /**
     * Delegates so that setting the state through either name marks it dirty and requests a rebind
     * in the subclass.
     */
    public void setBindingModel(ConfirmDefaultBankDialogFragment.Bindings bindingModel) {
        setViewState(bindingModel);
    }

    public static SbpConfirmBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.sbp_settings_confirm_default_bank_dialog, parent, attachToParent);
    }
}
