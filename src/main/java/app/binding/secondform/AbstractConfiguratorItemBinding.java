/*
 * Abstract data-binding base for a separator row. It holds the bound SeparatorItem and passes zero
 * observable field slots to ViewDataBinding, so subclasses register no LiveData.
 */
package app.binding.secondform;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public abstract class AbstractConfiguratorItemBinding extends ViewDataBinding {

    public JalriRexRequestSecondFormConfiguratorFragment.SeparatorItem item;

    public AbstractConfiguratorItemBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

}
