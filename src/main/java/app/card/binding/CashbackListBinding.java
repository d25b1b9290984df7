/*
 * Base binding for the cashback main screen. It keeps the RecyclerView, holds the StateBindings
 * returned by getViewModel, and leaves setViewModel to a subclass. inflate returns whatever
 * binding DataBindingUtil creates for card_cashback_main_fragment, typed as this class.
 */
package app.card.binding;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public abstract class CashbackListBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final RecyclerView list;
    protected CardCashbackMainFragment.StateBindings viewModel;

    public CardCashbackMainFragment.StateBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CardCashbackMainFragment.StateBindings viewModel);

    public CashbackListBinding(Object bindingComponent, View root, RecyclerView list) {
        // Passes 6 to the base as the count of observed fields; this class registers none itself.
        super(6, root, bindingComponent);
        this.list = list;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Inflates the card_cashback_main_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CashbackListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.card_cashback_main_fragment, parent, attachToParent);
    }
}
