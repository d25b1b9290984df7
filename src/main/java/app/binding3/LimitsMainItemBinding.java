/*
 * Abstract data binding base for a limits settings row layout, whose single bound variable, a
 * Header, sits in mItem.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment;

public abstract class LimitsMainItemBinding extends ViewDataBinding {
    public LimitsMainSettingsFragment.Header mItem;

    public LimitsMainItemBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
