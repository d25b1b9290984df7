/*
 * Abstract binding for the main document list screen. It exposes the toolbar and coordinator,
 * keeps the ListBindings view model behind a getter and an abstract setter, and inflates its
 * layout through DataBindingUtil.
 */
package app.databinding.melrozo;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment;

public abstract class MainMelroZoBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    protected MainMelroZoFragment.ListBindings viewModel;

    public MainMelroZoBinding(Object bindingComponent, View root, Toolbar toolbar, CoordinatorLayout coordinator) {
        // Tells ViewDataBinding that subclasses track three observable fields, which sizes its
        // internal listener slots.
        super(bindingComponent, root, 3);
        this.toolbar = toolbar;
        this.coordinator = coordinator;
    }

    public MainMelroZoFragment.ListBindings getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(MainMelroZoFragment.ListBindings listBindings);

    /**
     * Inflates the main_docs_signing_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static MainMelroZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.main_docs_signing_fragment, parent, attachToParent);
    }
}
