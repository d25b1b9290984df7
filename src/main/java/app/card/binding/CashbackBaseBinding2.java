/*
 * Holds the views of one cashback points row and the PointsItem shown in them, for a subclass to
 * fill in when it binds. The constructor only stores the views it is given. It passes 0 to the
 * base as the count of observed fields, so nothing at this level watches data for changes.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public abstract class CashbackBaseBinding2 extends ViewDataBinding {
    public final TextView pointsTitle;
    public final AppCompatImageButton infoButton;
    public final AppCompatTextView subtitle;
    public final AppCompatImageView categoryIcon;
    public final AppCompatTextView pointsValue;
    public final LinearLayout warningContainer;
    /**
     * Written by the subclass's setVariable and null until an item is bound.
     */
    public CardCashbackMainFragment.PointsItem viewModel;

    public CashbackBaseBinding2(Object bindingComponent, View root, TextView pointsTitle, AppCompatImageButton infoButton, AppCompatTextView subtitle, AppCompatImageView categoryIcon, AppCompatTextView pointsValue, LinearLayout warningContainer) {
        super(0, root, bindingComponent);
        this.pointsTitle = pointsTitle;
        this.infoButton = infoButton;
        this.subtitle = subtitle;
        this.categoryIcon = categoryIcon;
        this.pointsValue = pointsValue;
        this.warningContainer = warningContainer;
    }
}
