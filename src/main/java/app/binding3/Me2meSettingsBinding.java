/*
 * Declares the views and the Me2meSettingsState variable for the me2me settings screen binding.
 * setState is left to the concrete binding so that it can mark the state dirty and schedule a
 * rebind, and inflate creates the binding through DataBindingUtil.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.settings.sbp.me2me.main.view.Me2meSettingsFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class Me2meSettingsBinding extends ViewDataBinding {
    public static final int sViewsCount = 0;
    public final View dividerView;
    public final TextView descriptionText;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * Protected, so outside code changes it only through setState, which in the concrete binding
     * also marks it dirty.
     */
    protected Me2meSettingsFragment.Me2meSettingsState state;
    public final TextView subtitleText;

    public Me2meSettingsBinding(Object bindingComponent, View root, ConstraintLayout containerLayout, TextView titleText, TextView subtitleText, TextView descriptionText, View dividerView, ConstraintLayout contentLayout, Toolbar toolbar) {
        // 7 is the number of observable local fields, one for each LiveData slot from 0 to 6 that
        // the concrete binding registers.
        super(7, root, bindingComponent);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public Me2meSettingsFragment.Me2meSettingsState getState() {
        return state;
    }

    public abstract void setState(Me2meSettingsFragment.Me2meSettingsState state);

    /**
     * Inflates the me2me_settings_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static Me2meSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent. The result is the binding
        // object that DataBindingUtil creates for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.me2me_settings_fragment, parent, attachToParent);
    }
}
