/*
 * Base for the requisites header row. It holds the root ConstraintLayout and title TextView passed
 * in by a subclass constructor, and exposes a bindable RequisitesItem that subclasses render and
 * react to.
 */
package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public abstract class ProductHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @Bindable
    public PelmeFenFragment.RequisitesItem item;

    public ProductHeaderBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleText) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
