/*
 * Declares the binding for the personal settings screen: a toolbar and two included item bindings,
 * one for limits and one for the settings entry, plus the SettingsItems state in mState. inflate
 * builds it from the personal_settings_fragment layout. A concrete subclass implements
 * setSettingsState and passes the state down to the included items.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.SettingsFragment;

public abstract class SettingsBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public SettingsFragment.SettingsItems mState;
    public final SettingsItemBinding limitsItem;
    public final Toolbar toolbar;
    public final SettingsItemBinding2 settingsItem;

    static {
        CLASS_INIT = 0;
    }

    public SettingsBinding(Object _bindingComponent, View _root, Toolbar toolbar, SettingsItemBinding limitsItem, SettingsItemBinding2 settingsItem) {
        // Two local observable slots: 0 is limitsItem and 1 is settingsItem, matching onFieldChange in the
        // implementation.
        super(2, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.limitsItem = limitsItem;
        this.settingsItem = settingsItem;
    }


    public abstract void setSettingsState(SettingsFragment.SettingsItems settingsState);

    /**
     * Returns mState as is, which is null until it is assigned.
     */
    public SettingsFragment.SettingsItems getSettingsState() {
        return mState;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding registered for personal_settings_fragment, which
        // must be this type or a subclass for the assignment to hold.
        return DataBindingUtil.inflate(inflater, R.layout.personal_settings_fragment, parent, attachToParent);
    }

}
