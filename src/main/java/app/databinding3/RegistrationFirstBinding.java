/*
 * Abstract binding for the first registration screen. It holds two input fields, the next button,
 * the restore-login container, the scroll view and the toolbar, plus the FirstViewModel that
 * RegistrationFirstBindingImpl reads on each pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.core.widget.NestedScrollView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public abstract class RegistrationFirstBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public RegistrationFirstFragment.FirstViewModel mViewModel;

    // Tagged view that RegistrationFirstBindingImpl gives a fixed validation pattern on each full
    // invalidate.
    @NonNull
    public final EditText cardPhoneInput;
    @NonNull
    public final EditText loginInput;
    @NonNull
    public final TwoLineButtonWithProgress nextButton;
    @NonNull
    public final LinearLayout restoreLoginContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    @SuppressWarnings({"UnusedDeclaration", "deprecation"})
    public RegistrationFirstBinding(@Nullable Object bindingComponent, @NonNull View root, EditText cardPhoneInput, EditText loginInput, TwoLineButtonWithProgress nextButton, LinearLayout restoreLoginContainer, NestedScrollView scrollView, Toolbar toolbar) {
        // The 2 matches the two observed slots, loading state and enabled state, that
        // RegistrationFirstBindingImpl registers.
        super(2, root, bindingComponent);
        this.cardPhoneInput = cardPhoneInput;
        this.loginInput = loginInput;
        this.nextButton = nextButton;
        this.restoreLoginContainer = restoreLoginContainer;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RegistrationFirstFragment.FirstViewModel viewModel);

    // Returns whatever setViewModel last stored, or null before any view model is set.
    public RegistrationFirstFragment.FirstViewModel getViewModel() {
        return mViewModel;
    }

    /** The card number field (id card_number_input) under the name the screen reads it by. */
    public EditText getCardNumberInput() {
        return loginInput;
    }
}
