/*
 * Abstract binding for the ctob_fragment layout. It exposes the pager, the content and first-page
 * containers, the footer with its progress bar, the agreement checkbox, the spinner and loading
 * bar, the root layout and the empty-state text. It also holds the pagerState object that
 * applyState receives, and the concrete binding is obtained through inflate.
 */
package app.brinetec.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment;

public abstract class CtobPagerBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final CheckBox agreeCheckBox;
    public final LinearLayout contentLayout;
    public final TextView emptyText;
    public final LinearLayout firstPage;
    public final LinearLayout footerLayout;
    public final ProgressBar footerProgress;

    public CtobFragment.CtobViewBindings pagerState;
    public final ProgressBar spinner;
    public final ProgressBar loadingBar;
    public final ViewPager pager;
    public final ConstraintLayout rootLayout;

    public abstract void applyState(CtobFragment.CtobViewBindings ctobViewBindings);

    public CtobPagerBinding(Object obj, View root, ProgressBar progressBar, ViewPager viewPager, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar2, CheckBox checkBox, LinearLayout linearLayout3, ProgressBar progressBar3, ConstraintLayout constraintLayout, TextView textView) {
        // Reserves 14 local observable-field slots in which the subclass registers the values it
        // observes.
        super(14, root, obj);
        this.loadingBar = progressBar;
        this.pager = viewPager;
        this.contentLayout = linearLayout;
        this.firstPage = linearLayout2;
        this.footerProgress = progressBar2;
        this.agreeCheckBox = checkBox;
        this.footerLayout = linearLayout3;
        this.spinner = progressBar3;
        this.rootLayout = constraintLayout;
        this.emptyText = textView;
    }

  /**
   * Inflates ctob_fragment through the app's binder mapper, as the generated binding does.
   */
  public static CtobPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return type lets the result be assigned without a cast. With attachToRoot false,
    // the inflated view is not added to root.
    return DataBindingUtil.inflate(inflater, R.layout.ctob_fragment, root, attachToRoot);
  }
}
