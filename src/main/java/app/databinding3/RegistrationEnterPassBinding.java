package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.widget.NestedScrollView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.enterpass.view.RegistrationEnterPassFragment;

/**
 * Base binding for the password entry screen; 5 observed LiveData slots are passed to super.
 */
public abstract class RegistrationEnterPassBinding extends ViewDataBinding {
    public static final int defaultBindingId = 0;

    protected RegistrationEnterPassFragment.StateBindings viewState;
    public final TextView textView;

    public final TwoLineButtonWithProgress button;

    public final TextInputEditText firstInput;

    public final TextInputLayout inputLayout;

    public final TextInputEditText secondInput;

    public final LinearLayout container;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public RegistrationEnterPassBinding(Object obj, View view, TextView textView, TwoLineButtonWithProgress twoLineButtonWithProgress, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, LinearLayout linearLayout, NestedScrollView nestedScrollView, Toolbar toolbar) {
        super(5, view, obj);
        this.textView = textView;
        this.button = twoLineButtonWithProgress;
        this.firstInput = textInputEditText;
        this.inputLayout = textInputLayout;
        this.secondInput = textInputEditText2;
        this.container = linearLayout;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public RegistrationEnterPassFragment.StateBindings getViewState() {
        return viewState;
    }

    /**
     * Replacing the state triggers a rebind of every observed value.
     */
    public abstract void setViewState(RegistrationEnterPassFragment.StateBindings stateBindings);
}
