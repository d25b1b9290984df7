package app.binding9;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.confirmation.ui.ConfirmationByExplicitAcceptFragment2.StateLiveData;

/**
 * Base for the two-button binding; the constructor tells ViewDataBinding to expect 2 observed
 * local fields, which subclasses register by index 0 and 1.
 */
public abstract class ButtonsBinding extends ViewDataBinding {
    public static final int NONE;

    public final Button positiveButton;

    public final Button negativeButton;

    public StateLiveData viewModel;

    static {
        NONE = 0;
    }

    public ButtonsBinding(Object _bindingComponent, View _root, Button positiveButton, Button negativeButton) {
        // The 2 must match the number of LiveData registrations a subclass makes.
        super(2, _root, _bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setViewModel(StateLiveData viewModel);

}
