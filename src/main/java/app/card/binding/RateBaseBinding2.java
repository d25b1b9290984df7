/*
 * Base binding for the card rate screen. It holds the BindingModel, leaves setViewModel to a
 * subclass such as RateSheetBinding, and inflates card_rate_fragment through DataBindingUtil.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public abstract class RateBaseBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public CardRateFragment.BindingModel viewModel;

    public abstract void setViewModel(CardRateFragment.BindingModel viewModel);

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Inflates the card_rate_fragment layout (RateSheetBinding) through DataBindingUtil, as the generated binding classes do.
     */
    public static RateBaseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.card_rate_fragment, parent, attachToParent);
    }

    public RateBaseBinding2(View root, Object bindingComponent) {
        // 3 is the number of observed slots; RateSheetBinding registers its three LiveData in
        // slots 0, 1 and 2.
        super(3, root, bindingComponent);
    }
}
