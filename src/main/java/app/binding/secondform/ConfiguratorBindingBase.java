/*
 * Base for a row binding with three text views (title, value, strike) and a TextItem in mData that
 * subclasses read while binding; the constructor takes the views in that order.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public abstract class ConfiguratorBindingBase extends ViewDataBinding {
    public final TextView strike;
    public final TextView title;
    public final TextView value;
    public JalriRexRequestSecondFormConfiguratorFragment.TextItem mData;

    public ConfiguratorBindingBase(Object component, View root, TextView title, TextView value, TextView strike) {
        super(component, root, 2);
        this.title = title;
        this.value = value;
        this.strike = strike;
    }
}
