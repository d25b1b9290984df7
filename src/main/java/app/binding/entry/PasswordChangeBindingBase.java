/*
 * Declares the view fields and the data variable of the password-change binding, and inflates the
 * layout through DataBindingUtil. The constructor stores each view handed over by the subclass,
 * which takes them from the array mapBindings returns, and tells ViewDataBinding how many LiveData
 * slots to reserve. Storing the bindings object in data is left to the subclass's setData, which
 * also marks its flags for a rebind.
 */
package app.binding.entry;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.common.entry.passwordchange.EntryPasswordChangeFragment;

public abstract class PasswordChangeBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Stays null until setData is called; getData returns it as it is.
     */
    protected EntryPasswordChangeFragment.PasswordChangeBindings data;
    public final TextInputEditText newPasswordInput;
    public final TextInputLayout newPasswordLayout;
    public final TextInputEditText oldPasswordInput;
    public final TextInputLayout oldPasswordLayout;
    public final TextInputEditText repeatPasswordInput;
    public final TextInputLayout repeatPasswordLayout;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    public final TextView titleText;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order is fixed by the subclass constructor, which passes views from fixed
     * array indices, so reordering the parameters means changing those indices as well.
     */
    public PasswordChangeBindingBase(Object bindingComponent, View root, NestedScrollView scrollView, Button submitButton, TextView titleText, TextInputEditText oldPasswordInput, TextInputLayout oldPasswordLayout, TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout, TextInputEditText repeatPasswordInput, TextInputLayout repeatPasswordLayout, Toolbar toolbar) {
        // 9 is the number of LiveData fields the subclass observes. It must equal the number of
        // updateLiveDataRegistration slots, 0 to 8, used there.
        super(9, root, bindingComponent);
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.oldPasswordInput = oldPasswordInput;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.repeatPasswordInput = repeatPasswordInput;
        this.repeatPasswordLayout = repeatPasswordLayout;
        this.toolbar = toolbar;
    }

    public EntryPasswordChangeFragment.PasswordChangeBindings getData() {
        return data;
    }

    public abstract void setData(EntryPasswordChangeFragment.PasswordChangeBindings data);

  /**
   * Inflates entry_password_change_fragment through the app's binder mapper, as the generated binding does.
   */
  public static PasswordChangeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so the result is cast to PasswordChangeBindingBase here.
    // The binding class registered for this layout must extend this type, or the cast fails with a
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.entry_password_change_fragment, root, attachToRoot);
  }
}
