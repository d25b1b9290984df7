/*
 * Abstract base for an account card binding. It keeps the card's title, amount and subtitle views
 * as final fields and a mutable AccountItem for subclasses to bind. The 2 passed to the superclass
 * equals the number of LiveData slots, 0 and 1, that ConfirmCardBinding observes.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment;

public abstract class ConfirmCardBaseBinding extends ViewDataBinding {
    public final AmountTextView amount;
    public final VectorDrawableTextView title;
    public MinerelConfirmFormFragment.AccountItem item;
    public final TextView subtitle;

    public ConfirmCardBaseBinding(Object bindingComponent, View root,
                                  VectorDrawableTextView title,
                                  AmountTextView amount,
                                  TextView subtitle) {
        super(2, root, bindingComponent);
        this.title = title;
        this.amount = amount;
        this.subtitle = subtitle;
    }
}
