/*
 * Declares the data-binding type for the recover_access_create_new_password layout. It keeps the
 * submit button, the two password fields, the progress bar, the switch and the toolbar that the
 * implementation hands in, plus the view-state holder the layout is bound to. The implementation
 * stores that holder in bindViewModel and refreshes the views from it, and inflate returns that
 * implementation through DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.raldeto.businessmobile.common.zalladex.view.CreateNewPasswordFragment;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableSwitch;

public abstract class CreatePasswordBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    /**
     * Written only through bindViewModel. While it is null, the next rebind sets every bound value
     * to null or false.
     */
    public CreateNewPasswordFragment.ViewStateHolder viewModel;
    public final MaterialButton submitButton;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    public final ProgressBar progressBar;
    public final VectorDrawableSwitch showPasswordSwitch;
    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    public CreatePasswordBinding(Object bindingComponent, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ProgressBar progressBar, VectorDrawableSwitch vectorDrawableSwitch, Toolbar toolbar) {
        // 8 matches the eight LiveData sources, local ids 0 to 7, that the implementation
        // observes.
        super(8, view, bindingComponent);
        this.submitButton = materialButton;
        this.passwordInput = textInputEditText;
        this.confirmInput = textInputEditText2;
        this.progressBar = progressBar;
        this.showPasswordSwitch = vectorDrawableSwitch;
        this.toolbar = toolbar;
    }

    public abstract void bindViewModel(CreateNewPasswordFragment.ViewStateHolder viewStateHolder);

  /**
   * Inflates recover_access_create_new_password through the app's binder mapper, as the generated binding does.
   */
  public static CreatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recover_access_create_new_password, root, attachToRoot);
  }
}
