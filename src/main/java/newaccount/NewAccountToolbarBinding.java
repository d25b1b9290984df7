/*
 * Abstract binding base for the new-account screen. It keeps the app bar, collapsing toolbar, logo
 * image, scroll view and toolbar that the subclass's constructor pulls from its mapped view array,
 * plus the StateBindings view model. setViewModel is left to the subclass, which also flags the
 * change for rebinding.
 */
package newaccount;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.raldeto.businessmobile.newaccount.impl.view.NewAccountFragment;

public abstract class NewAccountToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView logoImage;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    /**
     * Read by the subclass's executeBindings and checkedListener at the time they run.
     */
    public NewAccountFragment.StateBindings viewModel;

    public NewAccountToolbarBinding(Object component, View root, AppBarLayout appBar,
                             CollapsingToolbarLayout collapsingToolbar, AppCompatImageView logoImage,
                             NestedScrollView scrollView, Toolbar toolbar) {
        // 9 equals the count of LiveData registration ids, 0 through 8, that
        // NewAccountFragmentBinding uses.
        super(9, root, component);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(
            NewAccountFragment.StateBindings viewModel);

}
