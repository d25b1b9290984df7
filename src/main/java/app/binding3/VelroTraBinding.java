/*
 * Base binding for the settings screen: it holds the payments switch, the account and default-bank
 * rows, the section, divider and toolbar, and the StateBindings whose LiveData drive them.
 * setViewModel is left to the subclass, and inflate builds the concrete binding from the layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment;

public abstract class VelroTraBinding extends ViewDataBinding {
    public static final int NONE;
    public VelroTraFragment.StateBindings mViewModel;
    public final SwitchCompat allowPaymentsSwitch;
    public final TextView defaultBankTitle;
    public final View divider;
    public final LinearLayout sectionLayout;
    public final ConstraintLayout selectAccountLayout;
    public final TextView selectedAccountText;
    public final TextView selectedAccountTitle;
    public final ConstraintLayout defaultBankLayout;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public VelroTraBinding(Object bindingComponent, View root, SwitchCompat allowPaymentsSwitch, TextView defaultBankTitle,
            View divider, LinearLayout sectionLayout, ConstraintLayout selectAccountLayout, TextView selectedAccountText,
            TextView selectedAccountTitle, ConstraintLayout defaultBankLayout, Toolbar toolbar) {
        // Ten observable slots: the subclass registers one LiveData from StateBindings in each of
        // slots 0 to 9.
        super(10, root, bindingComponent);
        this.allowPaymentsSwitch = allowPaymentsSwitch;
        this.defaultBankTitle = defaultBankTitle;
        this.divider = divider;
        this.sectionLayout = sectionLayout;
        this.selectAccountLayout = selectAccountLayout;
        this.selectedAccountText = selectedAccountText;
        this.selectedAccountTitle = selectedAccountTitle;
        this.defaultBankLayout = defaultBankLayout;
        this.toolbar = toolbar;
    }

    /**
     * Replacing the state object is what makes the subclass rebind the whole screen.
     */
    public abstract void setViewModel(VelroTraFragment.StateBindings viewModel);

    /**
     * Inflates sbp_settings_fragment; attachToRoot chooses whether the new view is added to root
     * at once.
     */
    public static VelroTraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sbp_settings_fragment, root, attachToRoot);
    }
}
