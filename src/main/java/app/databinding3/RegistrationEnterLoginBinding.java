/*
 * Abstract binding for the registration login-entry screen. It holds final references to the login
 * input, a two-line button with progress, the root container, the scroll view and the toolbar,
 * plus a viewState of type RegistrationEnterLoginFragment.ViewBindings. The subclass implements
 * setViewState and turns that object's LiveData into view updates, while inflate leaves the
 * concrete class to DataBindingUtil.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.core.widget.NestedScrollView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.enterlogin.view.RegistrationEnterLoginFragment;

public abstract class RegistrationEnterLoginBinding extends ViewDataBinding {
    public static final int defaultBindingId = 0;

    /**
     * Null until setViewState runs. The subclass reads it on each pass and writes typed text back
     * through its login LiveData.
     */
    public RegistrationEnterLoginFragment.ViewBindings viewState;
    public final EditText loginInput;

    public final TwoLineButtonWithProgress button;

    public final LinearLayout container;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public RegistrationEnterLoginBinding(Object obj, View view, EditText editText, TwoLineButtonWithProgress twoLineButtonWithProgress, LinearLayout linearLayout, NestedScrollView nestedScrollView, Toolbar toolbar) {
        // The 3 matches the three observed LiveData slots: loading, login and buttonEnabled.
        super(3, view, obj);
        this.loginInput = editText;
        this.button = twoLineButtonWithProgress;
        this.container = linearLayout;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the object, mark the state dirty and request a rebind.
     */
    public abstract void setViewState(RegistrationEnterLoginFragment.ViewBindings viewBindings);

    /** The login button (binding_3) under the name the screen reads it by. */
    public TwoLineButtonWithProgress getLoginButton() {
        return button;
    }

    /** The root layout under the name the screen returns it by. */
    public LinearLayout getContentLayout() {
        return container;
    }

  /**
   * Inflates registration_enter_login_fragment through the app's binder mapper, as the generated binding does.
   */
  public static RegistrationEnterLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.registration_enter_login_fragment, root, attachToRoot);
  }
}
