package accountdetails.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

/**
 * Holds the recycler and refresh views of the account info screen. DetailsScreenOwner fills them
 * and observes the LiveData of InfoItemsHolder.
 */
public abstract class AccountInfoBinding extends ViewDataBinding  {

    public static final int EMPTY_INDEX4 = 0;

    public DrareNexInfoFragment.InfoItemsHolder mviewState;

    public AccountInfoBinding(Object component9, View root9
        , RecyclerView recycler
        , SwipeRefreshLayout refresh
    ) {
        // Keep 5 in step with the observed slots 0-4 that DetailsScreenOwner registers and handles
        // in onFieldChange.
        super(5, root9, component9);
        this.recyclerView = recycler;
        this.refreshLayout = refresh;
    }

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public abstract void setViewState(DrareNexInfoFragment.InfoItemsHolder viewState);

    /** The layout's holder variable, as the fragment reads it. */
    public DrareNexInfoFragment.InfoItemsHolder getHolder() {
        return mviewState;
    }

    /** Sets the layout's holder variable: the fragment's name for setViewState. */
    public void setHolder(DrareNexInfoFragment.InfoItemsHolder holder) {
        setViewState(holder);
    }

}
