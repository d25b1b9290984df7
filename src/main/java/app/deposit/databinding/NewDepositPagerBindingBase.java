/*
 * Holds the indicator layout, the view pager and a mutable container item that
 * NewDepositPagerBinding sets and binds. The 3 passed up matches that subclass's three LiveData
 * slots, ids 0 to 2.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class NewDepositPagerBindingBase extends ViewDataBinding {


    public NewDepositMainFragment.AccountsContainerItem mViewState;
    public final LinearLayout indicatorLayout;
        
    public final ViewPager pager;
        
    public NewDepositPagerBindingBase(Object _bindingComponent, View _root, LinearLayout indicatorLayout,
                ViewPager pager) {
        super(3, _root, (Object) _bindingComponent);
        this.indicatorLayout = indicatorLayout;
        this.pager = pager;
    }

}
