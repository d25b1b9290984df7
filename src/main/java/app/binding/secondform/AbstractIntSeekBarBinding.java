/*
 * Abstract data-binding base for a slider row with an integer input. It holds the IntEditText and
 * the SliderItem state, and reserves eight observable field slots that the concrete binding fills
 * with the item's LiveData values.
 */
package app.binding.secondform;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public abstract class AbstractIntSeekBarBinding extends ViewDataBinding {

    public final IntEditText editText;

    /**
     * Read by executeBindings and by the concrete binding's edit-text listener; while null, the
     * views get null values and edits are dropped.
     */
    public JalriRexRequestSecondFormConfiguratorFragment.SliderItem state;

    public AbstractIntSeekBarBinding(Object bindingComponent,
                                     View root,
                                     IntEditText editText) {
        // This count has to match the cases handled in IntSeekBarBinding.onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(8, root, bindingComponent);
        this.editText = editText;
    }

}
