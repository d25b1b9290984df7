/*
 * Declares the abstract data-binding base for a two-button view whose state comes from a
 * StateLiveData. Subclasses receive both buttons at construction, store the view model through
 * their own setViewModel and expose it through getViewModel. inflate builds an instance through
 * DataBindingUtil.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.confirmation.ui.ConfirmationByExplicitAcceptFragment2.StateLiveData;

public abstract class ButtonsBinding extends ViewDataBinding {
    public static final int NONE;

    public final Button positiveButton;

    public final Button negativeButton;

    protected StateLiveData viewModel;

    static {
        NONE = 0;
    }

    public ButtonsBinding(Object _bindingComponent, View _root, Button positiveButton, Button negativeButton) {
        // The 2 matches the two LiveData slots, 0 and 1, that ProgressButtonsBinding registers.
        super(2, _root, _bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * getViewModel returns whatever an implementation last stored in viewModel.
     */
    public abstract void setViewModel(StateLiveData viewModel);

    public StateLiveData getViewModel() {
        return viewModel;
    }

    /**
     * Inflates confirmation_explicit_accept_fragment through the app's binder mapper, as the generated binding does.
     */
    public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.confirmation_explicit_accept_fragment, root, attachToRoot);
    }

}
