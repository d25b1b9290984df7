/*
 * Declares the accounts list screen's views, from the tab strips and pager to the toolbar and
 * coordinator root, together with the AccountsListViewModel they display. setViewModel is
 * abstract; its implementation stores the model and schedules a rebind.
 */
package accountdetails.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListFragment;

public abstract class AccountsListBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final AutofillTabLayout tabs;

  public final CoordinatorLayout coordinator;

  public final WrapContentHeightViewPager pager;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public AccountsListFragment.AccountsListViewModel mViewModel;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * The parameters come in a different order from the fields, so callers must match them by
   * position: root, toolbar, coordinator, tabLayout, component, tabs, pager.
   */
  public AccountsListBinding(View _root, Toolbar toolbar, CoordinatorLayout coordinator,
      TabLayout tabLayout, Object _bindingComponent, AutofillTabLayout tabs,
      WrapContentHeightViewPager pager) {
    // The 5 observer slots match the five LiveData that the implementation watches.
    super(5, _root, _bindingComponent);
    this.tabs = tabs;
    this.coordinator = coordinator;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(AccountsListFragment.AccountsListViewModel viewModel);
}
