/*
 * Abstract data binding base for the limits settings list layout, keeping the bound ListItem
 * variable in a public field.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment;

public abstract class LimitsMainFragmentBinding extends ViewDataBinding {
    public LimitsMainSettingsFragment.ListItem mItem;

    public LimitsMainFragmentBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
