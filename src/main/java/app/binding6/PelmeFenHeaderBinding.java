/*
 * Base binding type for a header row; it holds the MessageItem variable and declares no observed
 * fields to the binding base class.
 */
package app.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment.MessageItem;

public abstract class PelmeFenHeaderBinding extends ViewDataBinding {
    public MessageItem item;

    public PelmeFenHeaderBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
