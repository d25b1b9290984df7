/*
 * Holds the deposit info screen's recycler view and swipe-to-refresh layout together with its
 * DepositInfoItems model. The static inflate builds fragment_deposit_info and returns it as this
 * type. The model is read back through getViewModel, while setting it is left to a subclass's
 * setViewModel.
 */
package app.deposit.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

public abstract class DepositInfoFragmentBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Stays null until a subclass assigns it. getViewModel returns it as it is, null included.
     */
    public DepositInfoFragment.DepositInfoItems mViewModel;

    public DepositInfoFragmentBaseBinding(Object obj, View view, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(7, view, obj);
        this.recyclerView = recyclerView2;
        this.refreshLayout = swipeRefreshLayout;
    }

    /**
     * A concrete binding implements this to store the model and decide which views to rebind.
     */
    public abstract void setViewModel(DepositInfoFragment.DepositInfoItems depositInfoItems);

    /** The layout's viewModel variable, as the fragment reads it. */
    public DepositInfoFragment.DepositInfoItems getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the fragment_deposit_info layout through DataBindingUtil, as the generated binding classes do.
     */
    public static DepositInfoFragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_deposit_info, parent, attachToParent);
    }
}
