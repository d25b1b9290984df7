/*
 * Base binding type for a choice list row; it keeps the title view passed in by the subclass and
 * the ChoiceItem variable, with no observed fields.
 */
package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenListFragment.ChoiceItem;

public abstract class PelmeFenListItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public ChoiceItem item;

    public PelmeFenListItemBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
