/*
 * Base for a clickable row bound to a ButtonItem, holding the root ConstraintLayout and title
 * TextView given by the subclass. Its constructor takes the title before the layout, the reverse
 * of the header base.
 */
package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public abstract class ProductRowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @Bindable
    public PelmeFenFragment.ButtonItem item;

    public ProductRowBinding(View root, TextView titleText, ConstraintLayout rootLayout, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
