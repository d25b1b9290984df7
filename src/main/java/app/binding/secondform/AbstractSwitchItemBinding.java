/*
 * Abstract data-binding base for a switch row. It keeps the title, switch, subtitle and value
 * views with the bound SwitchItem, and reserves one observable field slot for a concrete binding.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public abstract class AbstractSwitchItemBinding extends ViewDataBinding {

    public final TextView subtitle;

    public final SwitchCompat switchControl;

    public final TextView title;

    public final TextView value;

    public JalriRexRequestSecondFormConfiguratorFragment.SwitchItem item;

    /**
     * Callers must pass the views in the order title, switch, subtitle, value; each one is stored
     * into the field of matching role, and that differs from the order of the field declarations.
     */
    public AbstractSwitchItemBinding(Object bindingComponent,
                                     View root,
                                     TextView titleText,
                                     SwitchCompat switchView,
                                     TextView subtitleText,
                                     TextView valueText) {
        super(1, root, bindingComponent);
        this.title = titleText;
        this.switchControl = switchView;
        this.subtitle = subtitleText;
        this.value = valueText;
    }

}
