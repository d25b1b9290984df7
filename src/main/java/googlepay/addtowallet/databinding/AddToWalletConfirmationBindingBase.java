/*
 * Declares the base for the confirmation-dialog binding, holding the confirm button, the code
 * field and the handler, and inflates the fragment_add_to_google_pay_confirmation_dialog layout
 * through DataBindingUtil.
 */
package googlepay.addtowallet.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayConfirmationDialogFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class AddToWalletConfirmationBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton confirmButton;
    public final EditText codeInput;
    /**
     * Protected so the subclass's text watcher and click handler can read it directly; it stays
     * null until setHandler runs, and those paths then do nothing.
     */
    protected AddToGooglePayConfirmationDialogFragment.ConfirmationBindings handler;

    public AddToGooglePayConfirmationDialogFragment.ConfirmationBindings getHandler() {
        return handler;
    }

    public abstract void setHandler(AddToGooglePayConfirmationDialogFragment.ConfirmationBindings confirmationBindings);

    static {
        DEFAULT_VALUE = 0;
    }

    public AddToWalletConfirmationBindingBase(Object bindingComponent, View root, MaterialButton button, EditText editText) {
        // Three observable slots are reserved, matching the errorText, editTextSuccess and loading
        // registrations at indices 0 to 2 in the subclass.
        super(3, root, bindingComponent);
        this.confirmButton = button;
        this.codeInput = editText;
    }

    /**
     * Inflates the fragment_add_to_google_pay_confirmation_dialog layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AddToWalletConfirmationBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_google_pay_confirmation_dialog, parent, attachToParent);
    }
}
