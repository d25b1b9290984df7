package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmFragment;

/**
 * Base binding for the registration confirm screen; the 2 passed to super is the number of
 * observed LiveData slots.
 */
public abstract class RegistrationConfirmBinding extends ViewDataBinding {
    public static final int defaultBindingId = 0;

    public RegistrationConfirmFragment.StateObserver viewState;
    public final EditText editText;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public RegistrationConfirmBinding(Object obj, View view, ProgressBar progressBar, EditText editText, Toolbar toolbar) {
        super(2, view, obj);
        this.progressBar = progressBar;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    /**
     * Setting the state marks all its fields dirty and schedules a rebind.
     */
    public abstract void setViewState(RegistrationConfirmFragment.StateObserver stateObserver);
}
