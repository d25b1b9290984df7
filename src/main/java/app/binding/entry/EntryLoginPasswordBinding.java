/*
 * Abstract binding for the login and password screen. It keeps final references to title, subtitle
 * and caption TextViews, the login and password inputs with their layouts, a login MaterialButton,
 * a VectorDrawableSwitch and a Toolbar. It holds an EntryLoginPasswordFragment.Bindings state in a
 * protected field behind a getter and leaves setState to a subclass. inflate creates it from
 * entry_login_password_fragment through DataBindingUtil, which returns whatever binding the app's
 * mapper registers for that layout.
 */
package app.binding.entry;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.common.entry.loginpassword.EntryLoginPasswordFragment;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableSwitch;

public abstract class EntryLoginPasswordBinding extends ViewDataBinding {
  public EntryLoginPasswordBinding(final Object bindingComponent, final View root,
      final TextView titleView, final TextInputEditText loginInput,
      final TextInputLayout loginLayout, final MaterialButton loginButton,
      final TextInputEditText passwordInput, final TextInputLayout passwordLayout,
      final TextView captionView, final TextView subtitleView,
      final VectorDrawableSwitch saveSwitch, final Toolbar toolbar) {
    // Six observable slots are reserved for LiveData or observables a subclass registers while
    // binding state.
    super(bindingComponent, root, 6);
    this.titleView = titleView;
    this.loginInput = loginInput;
    this.loginLayout = loginLayout;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.captionView = captionView;
    this.subtitleView = subtitleView;
    this.saveSwitch = saveSwitch;
    this.toolbar = toolbar;
  }

  public final TextView titleView;

  public final TextInputEditText loginInput;

  public final TextInputLayout loginLayout;

  public final MaterialButton loginButton;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextView captionView;

  public final TextView subtitleView;

  public final VectorDrawableSwitch saveSwitch;

  public final Toolbar toolbar;

  public EntryLoginPasswordFragment.Bindings getState() {
    return state;
  }

  public abstract void setState(EntryLoginPasswordFragment.Bindings state);

  /**
   * Protected, so code outside this package and its subclasses reads it only through getState and
   * changes it only through setState.
   */
  protected EntryLoginPasswordFragment.Bindings state;

  /** Inflates entry_login_password_fragment and binds it (LoginPasswordBinding). */
  public static EntryLoginPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is implicitly cast, so the binding the mapper creates for this layout must extend
    // this class or the call throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.entry_login_password_fragment, root, attachToRoot);
  }
}
