/*
 * Declares the view handles and the FavoritesViewState slot of a toolbar-and-list screen for a
 * generated binding subclass. The subclass assigns viewModel and schedules rebinds in
 * setViewModel, and its executeBindings reads the views set here.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.personal.offers.FavoritesFragment;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public static final int INIT_MARKER;

    public final AppCompatImageButton notificationsButton;
    public final ProgressBar progressBar;
    public final AppCompatImageButton qrButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Set by the subclass's setViewModel; assigning it directly marks nothing dirty, so the views
     * would not update.
     */
    public FavoritesFragment.FavoritesViewState viewModel;

    static {
        INIT_MARKER = 0;
    }

    public ToolbarListBinding(
            Object bindingComponent,
            View root,
            RecyclerView recyclerView,
            TextView titleView,
            AppCompatImageButton notificationsButton,
            ProgressBar progressBar,
            AppCompatImageButton qrButton,
            SwipeRefreshLayout swipeRefresh,
            Toolbar toolbar,
            TextView subtitleView
    ) {
        // 7 is the number of local observable slots the base class allocates; the subclass
        // registers LiveData in slots 0 to 6 and must stay within that count.
        super(7, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.notificationsButton = notificationsButton;
        this.progressBar = progressBar;
        this.qrButton = qrButton;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(FavoritesFragment.FavoritesViewState viewModel);
}
