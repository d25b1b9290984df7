/*
 * Abstract binding for one cashback header row: it holds the row's title TextView and the
 * HeaderItem whose title the implementing class writes into that view.
 */
package app.card.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public abstract class CashbackItemBinding extends ViewDataBinding {
    public CardCashbackMainFragment.HeaderItem cashbackItem;
    public final TextView titleView;

    public CashbackItemBinding(Object _bindingComponent, View _root, TextView titleView2) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView2;
    }
}
