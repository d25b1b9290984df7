/*
 * Base binding for a rate document row: it holds the root ConstraintLayout and the PdfItem that a
 * concrete subclass binds.
 */
package app.card.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public abstract class RateContainerBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public CardRateFragment.PdfItem rateItem;

    public RateContainerBinding(final Object bindingComponent, final View view, final ConstraintLayout root) {
        super(0, view, bindingComponent);
        this.root = root;
    }
}
