/*
 * Declares the typed handle for the limits-form settings layout and exposes its five bound views
 * as final fields. The view state lives in a protected field that callers read through
 * getViewState and replace through the abstract setViewState. inflate hands the layout to
 * DataBindingUtil, which builds the concrete binding and returns it already typed.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import com.google.android.material.textfield.TextInputLayout;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaSettingsFragment;

public abstract class GallaLiaBinding extends ViewDataBinding {
    public static final int UNSET_ID;
    public final AmountTextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final TextView hintView;
    public final TextView titleView;
    public final TwoLineButtonWithProgress submitButton;
    protected GallaLiaSettingsFragment.Bindings viewState;

    static {
        UNSET_ID = 0;
    }

    /**
     * The 10 passed to super matches the ten LiveData slots, 0 to 9, that the implementation
     * observes in onFieldChange.
     */
    public GallaLiaBinding(Object bindingComponent, View root, TextView titleView, TextInputLayout amountLayout, AmountTextInputEditText amountInput, TwoLineButtonWithProgress submitButton, TextView hintView) {
        super(10, root, bindingComponent);
        this.titleView = titleView;
        this.amountLayout = amountLayout;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.hintView = hintView;
    }

    public GallaLiaSettingsFragment.Bindings getViewState() {
        return viewState;
    }

    public abstract void setViewState(GallaLiaSettingsFragment.Bindings viewState);

    /**
     * When attachToRoot is true, the inflated views are added to root; the returned object is the
     * binding subclass DataBindingUtil creates for this layout.
     */
    public static GallaLiaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.limits_form_settings_fragment, root, attachToRoot);
    }
}
