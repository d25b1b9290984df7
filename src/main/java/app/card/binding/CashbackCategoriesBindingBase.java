/*
 * Base binding for the cashback categories screen. It holds a coordinator layout, a recycler view
 * and an image view found by the subclass's view mapping, plus a
 * CardCashbackCategoriesFragment.ViewModelBindings model. The concrete subclass implements
 * setModel to store and bind that model.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment;

public abstract class CashbackCategoriesBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final CoordinatorLayout coordinator;
    public final ImageView imageView;
    /**
     * Null until the concrete binding stores a value in setModel; getModel returns it unchanged.
     */
    protected CardCashbackCategoriesFragment.ViewModelBindings model;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Only stores the views it is given. The argument order (coordinator, recycler, image) must
     * match what the subclass passes.
     */
    public CashbackCategoriesBindingBase(Object bindingComponent, View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ImageView imageView) {
        super(6, view, bindingComponent);
        this.coordinator = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public CardCashbackCategoriesFragment.ViewModelBindings getModel() {
        return model;
    }

    /**
     * The concrete binding decides how the given model reaches the views.
     */
    public abstract void setModel(CardCashbackCategoriesFragment.ViewModelBindings viewModelBindings);

    /**
     * Inflates the card_cashback_categories_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CashbackCategoriesBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.card_cashback_categories_fragment, parent, attachToParent);
    }
}
