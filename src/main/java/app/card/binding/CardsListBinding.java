/*
 * Abstract data-binding base for the cards list screen. It holds final references to the back
 * button, both tab layouts, the app bar, the pager, the swipe-refresh view and the toolbar, along
 * with the listener the layout calls into. A concrete subclass passes the views to the constructor
 * and implements setListener, and callers get an instance through inflate.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment.CardsListBindings;

public abstract class CardsListBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final AppCompatImageButton backButton;

  public final AutofillTabLayout tabs;

  public final AppBarLayout appBar;

  public final WrapContentHeightViewPager pager;

  public final SwipeRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  /**
   * Starts null, and this class never assigns it, so getListener returns null until the subclass's
   * setListener stores a value.
   */
  public CardsListBindings mListener;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Only stores the views it is given; the concrete binding finds them in the inflated layout and
   * must pass each in parameter order.
   */
  public CardsListBinding(Object _bindingComponent, View _root,
      AppCompatImageButton backButton, AutofillTabLayout tabs, AppBarLayout appBar,
      WrapContentHeightViewPager pager, SwipeRefreshLayout refreshLayout, TabLayout tabLayout,
      Toolbar toolbar) {
    super(10, _root, _bindingComponent);
    this.backButton = backButton;
    this.tabs = tabs;
    this.appBar = appBar;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setListener(CardsListBindings listener);

  /** The listener the layout expressions call into (the fragment sets it as `listener`). */
  public CardsListBindings getListener() {
    return mListener;
  }

    /**
     * Inflates the fragment_cards_list layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CardsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This follows LayoutInflater's attach rule: when attachToParent is false, the parent only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cards_list, parent, attachToParent);
    }
}
