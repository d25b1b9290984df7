/*
 * Declares an abstract data binding that holds the views of a screen header (an app bar, a
 * collapsing toolbar, a toolbar and a back button) and a slot for a
 * JalriRexRequestSecondFormConfiguratorFragment.ViewData view model. Subclasses pass the views in
 * through the constructor and must implement setViewModel.
 */
package app.binding.secondform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public abstract class PreApprovedConditionsFragmentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppBarLayout appBar;
    public final AppCompatImageView backButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Not final and not set by this constructor, so it stays null until something assigns it after
     * construction.
     */
    public JalriRexRequestSecondFormConfiguratorFragment.ViewData viewModel;
    public final Toolbar toolbar;

    public PreApprovedConditionsFragmentBinding(View root, AppCompatImageView back, Toolbar bar, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Object bindingComponent) {
        super(12, root, bindingComponent);
        this.backButton = back;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = bar;
    }

    public abstract void setViewModel(JalriRexRequestSecondFormConfiguratorFragment.ViewData viewModel);
}
