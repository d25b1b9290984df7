/*
 * Abstract data-binding base for the account-info layout. It holds the RecyclerView and
 * SwipeRefreshLayout that a subclass passes in and keeps the InfoStateBindings view model that
 * subclasses set and read. It also inflates fragment_account_info through DataBindingUtil.
 */
package account.details.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment;

public abstract class AccountInfoBindingBase extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Written by the subclass's setViewModel and read in its executeBindings; getViewModel only
     * returns it.
     */
    protected AccountInfoFragment.InfoStateBindings viewModel;

    public AccountInfoBindingBase(Object _ui, View _root, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        // The 5 matches the five LiveData slots, 0 to 4, that AccountInfoBinding registers and
        // handles in onFieldChange.
        super(5, _root, _ui);
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public AccountInfoFragment.InfoStateBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AccountInfoFragment.InfoStateBindings infoStateBindings);

    /**
     * Inflates the fragment_account_info layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AccountInfoBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, parent, attachToParent);
    }
}
