/*
 * Base binding for the biometric setup layout. It holds the action button, the secondary button,
 * the toolbar and the presenter variable, and it inflates the layout through DataBindingUtil. The
 * subclass passes the views in from its mapped slots and implements setPresenter, which stores the
 * presenter, sets a dirty bit and schedules a rebind.
 */
package ui.binding2;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view.BiometricAuthSetupFragment;

public abstract class BiometricAuthSetupBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView actionButton;

    public final TextView secondaryButton;

    public final Toolbar toolbar;

    /**
     * Written by the subclass's setPresenter. executeBindings and click handling read it and treat
     * null as no presenter.
     */
    public BiometricAuthSetupFragment.DataPresenceState presenter;

    public BiometricAuthSetupBindingBase(Object bindingComponent,
                                         View root,
                                         TextView actionButton,
                                         TextView secondaryButton,
                                         Toolbar toolbar) {
        // The 1 is the count of observable local fields; it must match the field ids that onFieldChange and
        // updateLiveDataRegistration use, here only field 0.
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(BiometricAuthSetupFragment.DataPresenceState presenter);

    /** Inflates fragment_biometric_auth_setup and binds it (BiometricAuthSetupBindingImpl). */
    public static BiometricAuthSetupBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_biometric_auth_setup, root, attachToRoot);
    }
}
