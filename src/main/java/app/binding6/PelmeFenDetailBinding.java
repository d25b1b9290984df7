/*
 * Base binding type that holds the MoneyItem variable and tells the binding base class it tracks
 * five observed fields.
 */
package app.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment.MoneyItem;

public abstract class PelmeFenDetailBinding extends ViewDataBinding {
    public MoneyItem detail;

    public PelmeFenDetailBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 5);
    }
}
