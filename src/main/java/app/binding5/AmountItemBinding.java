/*
 * Abstract data-binding holder for a row that shows an amount: its constructor stores the
 * vector-icon text view, the amount view and the title view it is given, and it exposes a public
 * AccountCardItem model slot.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog2.AccountCardItem;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class AmountItemBinding extends ViewDataBinding {

    public AccountCardItem mModel;

    public final AmountTextView amountView;
    public final VectorDrawableTextView vectorTextView;
    public final TextView titleView;

    public AmountItemBinding(Object component, View root, VectorDrawableTextView vectorTextView, AmountTextView amountView, TextView titleView) {
        // The 2 tells ViewDataBinding how many observable local fields this layout tracks.
        super(2, root, component);
        this.vectorTextView = vectorTextView;
        this.amountView = amountView;
        this.titleView = titleView;
    }
}
