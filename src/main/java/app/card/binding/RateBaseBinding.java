/*
 * Base binding for a rate condition row, holding the ConditionItem that RateDetailsBinding shows,
 * with an inflate() helper for that row's layout.
 */
package app.card.binding;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public abstract class RateBaseBinding extends ViewDataBinding {
    public RateBaseBinding(final View view, final Object bindingComponent) {
        // Unlike the other bases here it keeps no view fields; RateDetailsBinding looks up and
        // stores its own text views.
        super(0, view, bindingComponent);
    }

    public CardRateFragment.ConditionItem rate;

    /**
     * Inflates the card_rate_condition_item layout through DataBindingUtil, as the generated binding classes do.
     */
    public static RateBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.card_rate_condition_item, parent, attachToParent);
    }
}
