package app.card.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.info.view.RenameCardFragment;

/**
 * Base binding for the rename card dialog; model is the bound RenameCardState and is set through
 * setModel.
 */
public abstract class CardInfoBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final Button cancelButton;
    public final EditText codeInput;
    public final Button confirmButton;
    public final TextView messageView;
    public RenameCardFragment.RenameCardState model;
    public final ProgressBar progressBar;

    static {
        DEFAULT_FLAG = 0;
    }

    public CardInfoBindingBase(Object bindingComponent, View view, Button confirmButton, Button cancelButton, TextView messageView, EditText codeInput, ProgressBar progressBar) {
        // Reserves 5 observable slots for the subclass's LiveData registrations.
        super(5, view, bindingComponent);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
        this.codeInput = codeInput;
        this.progressBar = progressBar;
    }

    public abstract void setModel(RenameCardFragment.RenameCardState renameCardState);
}
