/*
 * Declares the binding for the SBP main settings screen. It holds three section layouts and a
 * toolbar, plus a ViewEventHandler kept in mState and exposed through getSbpMainState. A concrete
 * subclass implements setSbpMainState, and inflate builds an instance from the
 * sbp_main_settings_fragment layout through DataBindingUtil.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.sbp.main.view.SbpMainSettingsFragment;

public abstract class SbpMainSettingsBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public SbpMainSettingsFragment.ViewEventHandler mState;
    public final Toolbar toolbar;
    public final ConstraintLayout sectionMain;
    public final ConstraintLayout sectionPayments;
    public final ConstraintLayout sectionSbp;

    static {
        CLASS_INIT = 0;
    }

    public SbpMainSettingsBinding(Object _bindingComponent, View _root, ConstraintLayout sectionMain, ConstraintLayout sectionPayments, ConstraintLayout sectionSbp, Toolbar toolbar) {
        // Zero local observable slots are reserved, so no observable field changes are tracked by
        // index.
        super(0, _root, _bindingComponent);
        this.sectionMain = sectionMain;
        this.sectionPayments = sectionPayments;
        this.sectionSbp = sectionSbp;
        this.toolbar = toolbar;
    }


    public abstract void setSbpMainState(SbpMainSettingsFragment.ViewEventHandler sbpMainState);

    /**
     * Returns whatever mState holds, which is null until something assigns it.
     */
    public SbpMainSettingsFragment.ViewEventHandler getSbpMainState() {
        return mState;
    }

    public static SbpMainSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return is inferred from the declared type, so the layout's registered
        // binding must be this class or a subclass.
        return DataBindingUtil.inflate(inflater, R.layout.sbp_main_settings_fragment, parent, attachToParent);
    }

}
