/*
 * Abstract binding for the registration password screen. It holds final references to a title text
 * view, a two-line submit button with progress, the password and confirmation inputs, the
 * password's TextInputLayout, the content layout, a scroll view and a toolbar. The view state is a
 * RegistrationEnterPassFragment.StateBindings kept in a protected field. It is read through
 * getViewState and written by the subclass's setViewState. inflate leaves the concrete class to
 * DataBindingUtil and the registration_enter_pass_fragment layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.widget.NestedScrollView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.enterpass.view.RegistrationEnterPassFragment;

public abstract class RegistrationEnterPassBinding extends ViewDataBinding {
    public static final int defaultBindingId = 0;

    /**
     * This field is protected, so code outside the class hierarchy and package reads it only
     * through getViewState. It is null until setViewState runs.
     */
    protected RegistrationEnterPassFragment.StateBindings viewState;
    public final TextView titleView;

    public final TwoLineButtonWithProgress submitButton;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText confirmInput;

    public final LinearLayout contentLayout;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public RegistrationEnterPassBinding(Object obj, View view, TextView textView, TwoLineButtonWithProgress twoLineButtonWithProgress, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, LinearLayout linearLayout, NestedScrollView nestedScrollView, Toolbar toolbar) {
        // The 5 is the number of local observed fields the subclass may register.
        super(5, view, obj);
        this.titleView = textView;
        this.submitButton = twoLineButtonWithProgress;
        this.passwordInput = textInputEditText;
        this.passwordLayout = textInputLayout;
        this.confirmInput = textInputEditText2;
        this.contentLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public RegistrationEnterPassFragment.StateBindings getViewState() {
        return viewState;
    }

    /**
     * Subclasses must assign viewState here for getViewState to return the new object.
     */
    public abstract void setViewState(RegistrationEnterPassFragment.StateBindings stateBindings);

    public static RegistrationEnterPassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.registration_enter_pass_fragment, root, attachToRoot);
    }
}
