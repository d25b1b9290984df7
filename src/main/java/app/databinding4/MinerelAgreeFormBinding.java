package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.minerel.impl.agreement.view.MinerelAgreeFormFragment;

/**
 * Base for one account card in the agreement form's pager (minerel_agree_account_item), as
 * ConfirmCardBaseBinding is the confirmation form's: the card's title, amount and subtitle, and
 * the page's item.
 */
public abstract class MinerelAgreeFormBinding extends ViewDataBinding {
    public final VectorDrawableTextView titleView;
    public final AmountTextView amountView;
    public final TextView subtitleView;
    public MinerelAgreeFormFragment.AccountItem viewState;

    public MinerelAgreeFormBinding(Object bindingComponent, View root,
                                   VectorDrawableTextView titleView,
                                   AmountTextView amountView,
                                   TextView subtitleView) {
        // No LiveData slots: the card is bound from the item's plain fields.
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.amountView = amountView;
        this.subtitleView = subtitleView;
    }
}
