/*
 * Declares the data-binding contract for the preapproved_credit_details_main_screen layout: the
 * views it exposes and the ScreenBindings variable. Setting that variable and rebinding are left
 * to JalriRexMainBindingImpl. The inflate method goes through DataBindingUtil, which picks the
 * concrete binding registered for the layout.
 */
package jalrirex.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.raldeto.businessmobile.jalrirex.view.JalriRexMainScreenFragment;

public abstract class JalriRexMainBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    /**
     * Holds the last ScreenBindings passed to setViewData. It may be null, and the subclass reads
     * it on each rebind.
     */
    protected JalriRexMainScreenFragment.ScreenBindings viewData;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView headerImage;
    public final Toolbar toolbar;

    public JalriRexMainScreenFragment.ScreenBindings getViewData() {
        return viewData;
    }

    public abstract void setViewData(JalriRexMainScreenFragment.ScreenBindings screenBindings);

    public JalriRexMainBinding(View view, AppCompatImageView appCompatImageView, Toolbar toolbar, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Object obj) {
        // The 6 tells ViewDataBinding how many observable slots to reserve; the subclass registers
        // LiveData in slots 0 to 5.
        super(obj, view, 6);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.headerImage = appCompatImageView;
        this.toolbar = toolbar;
    }

  /**
   * Inflates preapproved_credit_details_main_screen through the app's binder mapper, as the generated binding does.
   */
  public static JalriRexMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.preapproved_credit_details_main_screen, root, attachToRoot);
  }
}
