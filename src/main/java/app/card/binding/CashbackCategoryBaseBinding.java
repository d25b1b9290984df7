/*
 * Defines the shared base for a cashback category list-item binding. It holds the icon and title
 * views and a bound category item, and leaves setItem to the concrete binding. A static inflate
 * call creates a binding from the list-item layout through DataBindingUtil.
 */
package app.card.binding;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public abstract class CashbackCategoryBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView icon;
    /**
     * Concrete subclasses assign this field in setItem. getItem returns it as it stands, so it
     * reads null until an item is set.
     */
    protected CardCashbackMainFragment.CategoryItem item;
    public final AppCompatTextView title;

    public CashbackCategoryBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Hands the root view and component to ViewDataBinding before the view fields are stored.
        // Subclasses must supply views that are already cast to the right types.
        super(0, view, obj);
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
    }

    public CardCashbackMainFragment.CategoryItem getItem() {
        return item;
    }

    /**
     * Implementations are expected to store the item and schedule a rebind. The base class does
     * nothing else with it.
     */
    public abstract void setItem(CardCashbackMainFragment.CategoryItem categoryItem);

    /**
     * Inflates the card_cashback_main_increased_categories_list_item layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CashbackCategoryBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as false returns an unattached view tree, which is what list
        // adapters usually need.
        return DataBindingUtil.inflate(inflater, R.layout.card_cashback_main_increased_categories_list_item, parent, attachToParent);
    }
}
