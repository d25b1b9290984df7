/*
 * Abstract binding base for the bank list screen. It keeps six view references along with the
 * screen's bindings object. The search field, the toolbar and the recycler view, plus the number
 * 4, are also handed to the parent constructor. The subclass must implement setViewModel, and
 * getViewModel overrides the parent to return this class's own field.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment;

/**
 * Abstract base for the bank list layout, exposing its views and the screen's bindings (MinerelBanksFragment.MinerelBanksBindings) that
 * the subclass binds.
 */
public abstract class BanksFragmentBinding extends databinding.MetomeBanksFragmentBinding {
    public static final int DEFAULT_ID;
    // views
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final VectorDrawableEditText searchField;
    public final TextView titleView;
    public final AppCompatImageButton backButton;
    // variables
    public MinerelBanksFragment.MinerelBanksBindings viewModel;

    static {
        DEFAULT_ID = 0;
    }
    
    /**
     * The parent gets only three of the views, together with 4, while this class also keeps all
     * six views in its own fields.
     */
    public BanksFragmentBinding(Object bindingComponent,
            View root, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, Toolbar toolbar, VectorDrawableEditText searchField, TextView titleView, AppCompatImageButton backButton) {
        super(bindingComponent, root, 4, searchField, toolbar, recyclerView);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.searchField = searchField;
        this.titleView = titleView;
        this.backButton = backButton;
    }

    /**
     * Implementations are expected to store the value in viewModel, which getViewModel then
     * returns.
     */
    public abstract void setViewModel(MinerelBanksFragment.MinerelBanksBindings viewModel);

    /** The screen's bindings that [setViewModel] took (the screen reads them through its base). */
    @Override
    public MinerelBanksFragment.MinerelBanksBindings getViewModel() {
        // Returns null until setViewModel has stored a value.
        return viewModel;
    }
}
