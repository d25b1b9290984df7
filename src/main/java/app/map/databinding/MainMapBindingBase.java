/*
 * Base for the main map screen binding: it holds the tab layout, toolbar and view pager plus the
 * loading holder. inflate creates the binding for main_map_fragment through DataBindingUtil.
 */
package app.map.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.raldeto.businessmobile.map.impl.main.view.MainMapFragment;

public abstract class MainMapBindingBase extends ViewDataBinding {
    /**
     * Set by MainMapBindingImpl.setViewModel; its loading LiveData drives the progress bar.
     */
    public MainMapFragment.LoadingHolder mViewModel;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;


    public MainMapBindingBase(Object obj, View view, TabLayout tabLayout2, Toolbar toolbar2, ViewPager2 viewPager2) {
        super(1, view, obj);
        this.tabLayout = tabLayout2;
        this.toolbar = toolbar2;
        this.viewPager = viewPager2;
    }


    public abstract void setViewModel(MainMapFragment.LoadingHolder loadingHolder);

    /** The holder set by setViewModel. */
    public MainMapFragment.LoadingHolder getViewModel() {
        return mViewModel;
    }

  /**
   * Inflates main_map_fragment through the app's binder mapper, as the generated binding does.
   */
  public static MainMapBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to this type, so the layout must map to a subclass of it or a
    // ClassCastException follows. attachToRoot decides whether the inflated root is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.main_map_fragment, root, attachToRoot);
  }
}
