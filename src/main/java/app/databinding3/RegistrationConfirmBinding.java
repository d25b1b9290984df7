/*
 * Abstract binding for the registration confirm screen. It holds final references to the progress
 * bar, the code input and the toolbar, plus a mutable viewState that a subclass fills through
 * setViewState. The static inflate leaves the choice of concrete class to DataBindingUtil. Callers
 * then pass a RegistrationConfirmFragment.StateObserver so that the binding passes can read its
 * LiveData.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmFragment;

public abstract class RegistrationConfirmBinding extends ViewDataBinding {
    public static final int defaultBindingId = 0;

    /**
     * Read on every binding pass. It stays null until setViewState runs, and the subclass then
     * treats each LiveData as absent.
     */
    public RegistrationConfirmFragment.StateObserver viewState;
    public final EditText editText;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public RegistrationConfirmBinding(Object obj, View view, ProgressBar progressBar, EditText editText, Toolbar toolbar) {
        // The 2 matches the two LiveData slots, 0 and 1, that the subclass observes.
        super(2, view, obj);
        this.progressBar = progressBar;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    public abstract void setViewState(RegistrationConfirmFragment.StateObserver stateObserver);

    /** The code input (binding_1) under the name the screen reads it by. */
    public EditText getCodeInput() {
        return editText;
    }

  /**
   * Inflates registration_confirm_fragment through the app's binder mapper, as the generated binding does.
   */
  public static RegistrationConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.registration_confirm_fragment, root, attachToRoot);
  }
}
