package app.operations.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import operationslist.OperationListItem;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

/**
 * Base for one operation row of the operations list (OperationItemBinding): the row's bound views,
 * in the order the subclass passes them, and its item (variable 11). The row observes no field:
 * the item is a plain value, so the count passed to super is 0.
 */
public abstract class OperationItemBaseBinding extends ViewDataBinding {
    public final AmountTextView amountView;
    public final TextView cashbackView;
    public final TextView categoryView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView descriptionView;
    public final AppCompatImageView templateImage;
    public final TextView incomingLabel;
    public final TextView outgoingLabel;
    public final AppCompatImageView statusIconView;
    public OperationListItem item;

    public OperationItemBaseBinding(Object bindingComponent, View view, AmountTextView amountView,
            TextView cashbackView, TextView categoryView, TextView dateView, TextView timeView,
            TextView descriptionView, AppCompatImageView templateImage, TextView incomingLabel,
            TextView outgoingLabel, AppCompatImageView statusIconView) {
        super(0, view, bindingComponent);
        this.amountView = amountView;
        this.cashbackView = cashbackView;
        this.categoryView = categoryView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.descriptionView = descriptionView;
        this.templateImage = templateImage;
        this.incomingLabel = incomingLabel;
        this.outgoingLabel = outgoingLabel;
        this.statusIconView = statusIconView;
    }
}
