/*
 * Base for the tariff tab card binding: it holds the TariffTabItem variable and the card, label,
 * title and subtitle views, which the subclass supplies from its mapped slots.
 */
package app.cardorder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderFormFragment;

public abstract class CardViewBinding extends ViewDataBinding {
    public CardOrderFormFragment.TariffTabItem item;
    public final CardView cardView;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView subtitleText;

    public CardViewBinding(Object obj, View view, CardView cardView, TextView labelText, TextView titleText, TextView subtitleText) {
        // The 8 matches the eight LiveData slots, ids 0 to 7, that the subclass registers.
        super(8, view, obj);
        this.cardView = cardView;
        this.labelText = labelText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
