/*
 * Base of the credit details binding. It holds the TabsHolder view model and the pager,
 * coordinator, tab, indicator and toolbar views that the subclass passes in, and leaves
 * setViewModel to the subclass so it can mark bits and rebind. The super call reserves five local
 * ids for observed live data, matching ids 0 to 4 in CreditDetailsBinding.onFieldChange.
 */
package app.credit.binding;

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
import ru.raldeto.businessmobile.features.creditdetails.view.CreditDetailsFragment;

public abstract class CreditDetailsBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    /**
     * Read by executeBindings and by the tab write-back callback; the subclass assigns it in
     * setViewModel, which also schedules a rebind.
     */
    protected CreditDetailsFragment.TabsHolder viewModel;

    public final WrapContentHeightViewPager pager;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabs;
    public final AutofillTabLayout tabIndicator;
    public final Toolbar toolbar;

    static {
        NO_FLAGS = 0;
    }

    public CreditDetailsBindingBase(Object component, View root, WrapContentHeightViewPager pager, CoordinatorLayout coordinator, TabLayout tabs, AutofillTabLayout tabIndicator, Toolbar toolbar) {
        super(5, root, component);
        this.pager = pager;
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
    }

    /**
     * Returns the holder last given to setViewModel, or null before the first call.
     */
    public CreditDetailsFragment.TabsHolder getViewModel() {

        return viewModel;

    }


    public abstract void setViewModel(CreditDetailsFragment.TabsHolder viewModel);


  /**
   * Inflates credit_details_fragment through the app's binder mapper, as the generated binding does.
   */
  public static CreditDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.credit_details_fragment, root, attachToRoot);
  }
}
