/*
 * Declares the typed binding for the request screen's layout: final references to nine views, a
 * protected screen-model field read back by getViewModel, and an abstract setViewModel that the
 * concrete binding implements. The static inflate method passes the layout resource to
 * DataBindingUtil and returns the binding it creates.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestFragment;

public abstract class EvteDexRequestFragmentBinding extends ViewDataBinding {
    /**
     * The only property id the concrete binding accepts in its LiveData change callbacks; a change
     * reported under any other id is ignored.
     */
    public static final int DEFAULT_INDEX = 0;
    public final AppBarLayout appBar;
    public final LinearLayout actionContainer;
    public final NestedScrollView scrollView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView hintText;
    public final AppCompatImageView logoImage;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final Toolbar toolbar;
    /**
     * Assigned only by the subclass's setViewModel; it stays null until then, and getViewModel
     * returns null in that case.
     */
    protected EvteDexRequestFragment.ScreenBindings viewModel;

    public EvteDexRequestFragmentBinding(Object obj, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView, AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView, LinearLayout linearLayout, ProgressBar progressBar, TextView textView2, Toolbar toolbar) {
        // The 11 matches the LiveData slots 0 to 10 that the concrete binding registers and
        // handles in onFieldChange.
        super(11, view, obj);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        // The first TextView argument becomes titleView and the second (textView2) becomes
        // hintText, so callers must keep this argument order.
        this.titleView = textView;
        this.logoImage = appCompatImageView;
        this.scrollView = nestedScrollView;
        this.actionContainer = linearLayout;
        this.progressBar = progressBar;
        this.hintText = textView2;
        this.toolbar = toolbar;
    }

    public EvteDexRequestFragment.ScreenBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(EvteDexRequestFragment.ScreenBindings screenBindings);

    public static EvteDexRequestFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.stick_pay_request_fragment, parent, attachToParent);
    }
}
