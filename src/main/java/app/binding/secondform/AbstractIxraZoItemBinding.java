/*
 * Abstract data-binding base for a date list row. It holds the bound DateItem and passes zero
 * observable field slots to ViewDataBinding.
 */
package app.binding.secondform;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment;

public abstract class AbstractIxraZoItemBinding extends ViewDataBinding {

    public IxraZoFragment.DateItem item;

    public AbstractIxraZoItemBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

}
