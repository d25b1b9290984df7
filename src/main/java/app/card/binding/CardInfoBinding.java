/*
 * Base for the card info screen binding: it holds the coordinator container, the item list and the
 * progress overlay found in the layout, plus the handler whose LiveData the concrete binding
 * observes.
 */
package app.card.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment;

public abstract class CardInfoBinding extends ViewDataBinding {
    public static final int NONE;
    public CardInfoFragment.CardInfoLiveData handler;
    public final CoordinatorLayout container;
    public final RecyclerView list;
    public final FrameLayout switchProgressContainer;

    static {
        NONE = 0;
    }

    public CardInfoBinding(final Object bindingComponent, final View view, final CoordinatorLayout container, final RecyclerView list, final FrameLayout switchProgressContainer) {
        // The 6 lines up with the six LiveData slots, 0 to 5, that CardInfoFragmentBinding
        // registers in executeBindings().
        super(6, view, bindingComponent);
        this.container = container;
        this.list = list;
        this.switchProgressContainer = switchProgressContainer;
    }

    public abstract void setHandler(final CardInfoFragment.CardInfoLiveData handler);
}
