/*
 * Declares the common shape of the charity screen binding: the view references taken from the
 * layout, the current CharityViewState and an inflate helper. A subclass pulls the views out of
 * its bindings array, passes them to the constructor and implements setViewModel; getViewModel
 * returns the same protected field that the subclass writes.
 */
package app.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.idamobile.android.RaldeTo.R;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.raldeto.businessmobile.charity.view.CharityFragment;
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;

public abstract class CharityFragmentBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Written by the subclass's setViewModel and read by its binding pass and click handling; null
     * until a view model is set.
     */
    protected CharityFragment.CharityViewState viewModel;
    public final EditTextAmount amountInput;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final ViewPager pager;
    public final TextView hintText;
    public final TextView descriptionText;
    public final Toolbar toolbar;

    /**
     * Only stores the views it is handed; the subclass chooses them by fixed index from the mapped
     * bindings array.
     */
    public CharityFragmentBaseBinding(Object bindingComponent, View root, EditTextAmount amountInput,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            AppCompatImageView firstImage, AppCompatImageView secondImage,
            ViewPager pager,
            TextView hintText,
            TextView descriptionText, Toolbar toolbar) {
        // 13 is the number of observable slots, matching the updateLiveDataRegistration indexes 0 to 12 used by the
        // subclass.
        super(13, root, bindingComponent);
        this.amountInput = amountInput;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.pager = pager;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
    }

    /**
     * An implementation is expected to store the value in viewModel and schedule a rebind, as
     * CharityFragmentBindingImpl does by setting its view-model dirty bit 0x2000.
     */
    public abstract void setViewModel(CharityFragment.CharityViewState viewModel);

    public CharityFragment.CharityViewState getViewModel() {
        return viewModel;
    }

    /**
     * Inflates charity_fragment through the app's binder mapper, as the generated binding does.
     */
    public static CharityFragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is returned through the generic type of DataBindingUtil.inflate; with
        // attachToRoot true the inflated view is added to root, otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.charity_fragment, root, attachToRoot);
    }

}
