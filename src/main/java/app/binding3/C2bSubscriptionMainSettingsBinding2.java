/*
 * Data-binding base for the subscription settings layout, holding its search field, search button,
 * list and toolbar plus the StateBindings the screen reads from. Every getter alias returns the
 * single viewModel field, and setBindings goes through the abstract setViewModel so the subclass
 * can flag itself dirty and schedule a rebind. inflate builds the concrete binding from the layout
 * through DataBindingUtil.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment;

public abstract class C2bSubscriptionMainSettingsBinding2 extends ViewDataBinding {

    public static final int DEFAULT_DIRTY = 0;

    /**
     * Written only by the subclass's setViewModel; it is null until one is set, and every getter
     * returns it unchanged.
     */
    public C2bSubscriptionMainSettingsFragment.StateBindings viewModel;

    public final AppCompatImageButton searchButton;

    public final VectorDrawableEditText searchEditText;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public abstract void setViewModel(
            C2bSubscriptionMainSettingsFragment.StateBindings state);

    public C2bSubscriptionMainSettingsBinding2(Object obj, View view,
                                                 VectorDrawableEditText searchEditText,
                                                 AppCompatImageButton searchButton,
                                                 RecyclerView recyclerView2,
                                                 Toolbar topBarToolbar) {
        // 5 matches the local field ids 0 to 4 that the subclass observes and routes in onFieldChange.
        super(5, view, obj);
        this.searchEditText = searchEditText;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView2;
        this.toolbar = topBarToolbar;
    }

    /** The screen's state bindings under the names the screen and its renderer read them by. */
    public C2bSubscriptionMainSettingsFragment.StateBindings getBindings() {
        return viewModel;
    }

    public void setBindings(C2bSubscriptionMainSettingsFragment.StateBindings bindings) {
        // Calls setViewModel instead of assigning the field, so the subclass's dirty flag and
        // rebind request still happen.
        setViewModel(bindings);
    }

    public C2bSubscriptionMainSettingsFragment.StateBindings getStateBindings() {
        return viewModel;
    }

    /** The subscriptions list under the name the list refresher reads it by. */
    public RecyclerView getList() {
        return recyclerView;
    }

    public static C2bSubscriptionMainSettingsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent at once; with false parent
        // only supplies layout parameters and attaching is left to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.c2b_subscription_main_settings_fragment, parent, attachToParent);
    }
}
