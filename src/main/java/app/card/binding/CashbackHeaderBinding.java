/*
 * Base binding for a category header row with a root LinearLayout, a title and a subtitle view;
 * item is the CategoryHeaderItem that a concrete binding such as CashbackSummaryBinding writes
 * into those views, and it is the only state kept here.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment;

public abstract class CashbackHeaderBinding extends ViewDataBinding {
    public CardCashbackCategoriesFragment.CategoryHeaderItem item;
    public final LinearLayout root;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public CashbackHeaderBinding(final Object bindingComponent, final View view, final LinearLayout root, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        super(0, view, bindingComponent);
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
