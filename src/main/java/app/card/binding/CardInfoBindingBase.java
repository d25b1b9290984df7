/*
 * Base binding for the rename-card dialog. It holds cancel and confirm buttons, a message text, a
 * code input and a progress bar, all found by the subclass's view mapping, plus a
 * RenameCardFragment.RenameCardState model. The concrete subclass implements setModel to store and
 * bind that state.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.card.details.impl.info.view.RenameCardFragment;

public abstract class CardInfoBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final Button cancelButton;
    public final EditText codeInput;
    public final Button confirmButton;
    public final TextView messageView;
    /**
     * Null until the concrete binding stores a value in setModel; getModel returns it unchanged.
     */
    protected RenameCardFragment.RenameCardState model;
    public final ProgressBar progressBar;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Stores the views as handed over and does no lookup of its own. Their order in the arguments
     * differs from the field order, so callers must match it.
     */
    public CardInfoBindingBase(Object bindingComponent, View view, Button cancelButton, Button confirmButton, TextView messageView, EditText codeInput, ProgressBar progressBar) {
        super(5, view, bindingComponent);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
        this.codeInput = codeInput;
        this.progressBar = progressBar;
    }

    /** Inflates fragment_dialog_rename_card, the layout the card module's binder mapper gives this binding. */
    public static CardInfoBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_rename_card, parent, attachToParent);
    }

    public RenameCardFragment.RenameCardState getModel() {
        return model;
    }

    /**
     * The concrete binding decides how the given state reaches the views.
     */
    public abstract void setModel(RenameCardFragment.RenameCardState renameCardState);
}
