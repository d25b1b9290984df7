/*
 * The base binding type for the add-card dialog layout. It holds the five views that outside code
 * reaches by name and the AddCardDialogFragment.CardFormBindings model, and leaves setViewModel
 * and all binding logic to a concrete subclass such as AddCardBindingImpl. inflate goes through
 * DataBindingUtil with personal_fragment_add_card_dialog, so callers get whichever concrete
 * binding is registered for that layout and never construct one directly.
 */
package app.savedcards.ui;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogFragment;

public abstract class AddCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    // variables
    protected AddCardDialogFragment.CardFormBindings viewModel;

    public final Button submitButton;

    public final CheckBox saveCheckBox;

    public final TextInputLayout cardNumberLayout;

    public final TextInputLayout holderNameLayout;

    public final TextInputLayout expiryLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    public AddCardBinding(Object _bindingComponent, View _root, Button button, CheckBox checkBox, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3) {
        // The 7 matches the seven observable slots, ids 0 through 6, that AddCardBindingImpl
        // registers with updateLiveDataRegistration and dispatches in onFieldChange.
        super(7, _root, _bindingComponent);
        this.submitButton = button;
        this.saveCheckBox = checkBox;
        this.cardNumberLayout = textInputLayout;
        this.holderNameLayout = textInputLayout2;
        this.expiryLayout = textInputLayout3;
    }

    /**
     * Returns the stored model as is. It stays null until a subclass's setViewModel assigns the
     * field.
     */
    public AddCardDialogFragment.CardFormBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AddCardDialogFragment.CardFormBindings viewModel);

    /**
     * Inflates the personal_fragment_add_card_dialog layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.personal_fragment_add_card_dialog, parent, attachToParent);
    }
}
