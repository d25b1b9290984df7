/*
 * Abstract data-binding base for the accounts-list layout, holding its toolbar, its coordinator,
 * two tab layouts and its pager. It also keeps an AccountsListFragment.AccountsPagerState variable
 * that a subclass sets through setFragment. Instances come from inflate, which goes through
 * DataBindingUtil with the fragment_accounts_list layout.
 */
package account.details.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListFragment;

public abstract class AccountsListBindingBase extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final AutofillTabLayout autofillTabs;
    public final CoordinatorLayout coordinator;
    /**
     * Protected so that a setFragment implementation can store it; getFragment only returns what
     * was stored.
     */
    protected AccountsListFragment.AccountsPagerState fragment;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final WrapContentHeightViewPager viewPager;

    /**
     * The parameters come in a different order from the fields and are assigned by type, so a
     * caller must pass the AutofillTabLayout and the TabLayout each in its own position.
     */
    public AccountsListBindingBase(View _root, Toolbar toolbar2, CoordinatorLayout coordinatorLayout, TabLayout tabLayout2, Object _ui, AutofillTabLayout autofillTabLayout, WrapContentHeightViewPager wrapContentHeightViewPager) {
        // Passes the same count, 5, that AccountInfoBindingBase does, together with the root view
        // and the binding component.
        super(5, _root, _ui);
        this.autofillTabs = autofillTabLayout;
        this.coordinator = coordinatorLayout;
        this.viewPager = wrapContentHeightViewPager;
        this.tabLayout = tabLayout2;
        this.toolbar = toolbar2;
    }

    public AccountsListFragment.AccountsPagerState getFragment() {
        return fragment;
    }

    public abstract void setFragment(AccountsListFragment.AccountsPagerState accountsPagerState);

    /**
     * Inflates the fragment_accounts_list layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AccountsListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_accounts_list, parent, attachToParent);
    }
}
