/*
 * Abstract data-binding base for fragment_deposits_list. It keeps final references to the
 * coordinator, toolbar, both tab layouts and the view pager, and holds the TabsPagerState variable
 * that a subclass sets through setViewModel. A static inflate returns the binding for that layout.
 */
package app.deposit.binding;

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
import ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view.DepositsListFragment;

public abstract class DepositsListBindingBase extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;

    public final CoordinatorLayout coordinatorLayout;

    public final AutofillTabLayout tabLayout;

    public final WrapContentHeightViewPager viewPager;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel only reads it.
     */
    protected DepositsListFragment.TabsPagerState viewModel;

    /**
     * The parameters are not in field order: tabLayout feeds tabs, view feeds tabLayout and fm
     * feeds viewPager, so callers must follow the signature rather than the field names.
     */
    public DepositsListBindingBase(View rootView, Toolbar toolbar, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Object obj, AutofillTabLayout view, WrapContentHeightViewPager fm) {
        super(4, rootView, obj);
        this.coordinatorLayout  = coordinatorLayout;
        this.tabLayout          = view;
        this.viewPager          = fm;
        this.tabs               = tabLayout;
        this.toolbar            = toolbar;
    }

    public DepositsListFragment.TabsPagerState getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DepositsListFragment.TabsPagerState tabsPagerState);

    /**
     * Inflates the fragment_deposits_list layout through DataBindingUtil, as the generated binding classes do.
     */
    public static DepositsListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so its result comes back typed as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_deposits_list, parent, attachToParent);
    }
}
