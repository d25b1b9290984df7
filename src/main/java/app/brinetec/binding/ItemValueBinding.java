/*
 * Abstract data-binding base for a label-and-value row. It holds the title and value TextViews and
 * the LabeledValue, leaves setData to the implementation, and takes its parameters with the
 * component last, unlike the sibling bases.
 */
package app.brinetec.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public abstract class ItemValueBinding extends ViewDataBinding {

    public CtobSubscriptionFragment.LabeledValue data;
    public final TextView titleView;
    public final TextView valueView;

    public ItemValueBinding(View root, TextView title, TextView value, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.titleView = title;
        this.valueView = value;
    }

    public abstract void setData(CtobSubscriptionFragment.LabeledValue labeledValue);
}
