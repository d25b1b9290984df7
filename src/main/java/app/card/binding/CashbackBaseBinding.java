/*
 * Base binding for a category title row: it keeps the one title text view and the
 * CategoryTitleItem that CashbackTitleBinding turns into text when it binds.
 */
package app.card.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment;

public abstract class CashbackBaseBinding extends ViewDataBinding {
    public CardCashbackCategoriesFragment.CategoryTitleItem item;
    public final AppCompatTextView titleView;

    public CashbackBaseBinding(final Object bindingComponent, final View view, final AppCompatTextView titleView) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
    }
}
