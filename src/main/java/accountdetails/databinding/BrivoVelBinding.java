/*
 * Declares the typed view fields and the single view-state variable for the account closing
 * layout. The shown implementation, BrivoVelBindingImpl, fills these fields from the inflated
 * layout. Callers can set the state through setViewState or through its alias, setClosingState,
 * and get a binding from the static inflate helper.
 */
package accountdetails.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment;

public abstract class BrivoVelBinding extends ViewDataBinding  {

    public final TwoLineButtonWithProgress actionButton;

    public final AmountTextView amount;

    public final TextView caption;

    public final ViewPager pager;

    /**
     * Holds the last state passed to setViewState. The implementation reads it both while binding
     * and when the button is clicked, so it stays null until a state is set.
     */
    public BrivoVelFragment.ClosingState mviewState;

    public BrivoVelBinding(Object component, View root
        , ImageView icon
        , TextView title
        , LinearLayout container
        , TextView description
        , TwoLineButtonWithProgress actionButton
        , AmountTextView amount
        , TextView caption
        , ViewPager pager
        , CoordinatorLayout coordinator
        , Toolbar toolbar
    ) {
        // Keep 4 in step with the observed slots 0-3 that BrivoVelBindingImpl registers and
        // handles in onFieldChange.
        super(4, root, component);
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.description = description;
        this.actionButton = actionButton;
        this.amount = amount;
        this.caption = caption;
        this.pager = pager;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    public static final int EMPTY_INDEX = 0;


    public final ImageView icon;

    public final TextView title;

    public final LinearLayout container;

    public final TextView description;

    public final CoordinatorLayout coordinator;

    public final Toolbar toolbar;

    /**
     * In the shown implementation, this stores the state, marks its dirty bit and schedules a
     * rebind. The views change on the next executeBindings, not during this call.
     */
    public abstract void setViewState(BrivoVelFragment.ClosingState viewState);

    /** The view state under the name the closing fragment sets it by (its closingState). */
    public BrivoVelFragment.ClosingState getClosingState() {
        return mviewState;
    }

    /**
     * Only forwards to setViewState, so it has the same effect: the state is marked dirty and a
     * rebind is scheduled.
     */
    public void setClosingState(BrivoVelFragment.ClosingState closingState) {
        setViewState(closingState);
    }

    /**
     * Inflates the fragment_accumulation_account_closing layout through DataBindingUtil, as the generated binding classes do.
     */
    public static BrivoVelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_accumulation_account_closing, parent, attachToParent);
    }
}
