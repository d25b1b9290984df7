/*
 * Abstract binding for the choice-list screen layout, exposing its RecyclerView, its Toolbar and
 * the current PelmeFenListFragment.ListViewModel. Callers create it with inflate, then hand it a
 * model through setViewModel. ListBindingImpl implements that setter so the change is marked dirty
 * and the recycler adapter and toolbar title are rebound.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenListFragment;

public abstract class AbstractListBinding extends ViewDataBinding {
    public static final int layoutId;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so the implementation's setViewModel can store it; read back through getViewModel.
     */
    protected PelmeFenListFragment.ListViewModel viewModel;

    static {
        layoutId = 0;
    }

    public PelmeFenListFragment.ListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(PelmeFenListFragment.ListViewModel viewModel);

    public AbstractListBinding(Object obj, View root, RecyclerView recyclerView, Toolbar toolbar) {
        // 0 LiveData slots, which is why the implementation's onFieldChange always returns false.
        super(0, root, obj);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates the sber_product_list_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AbstractListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.sber_product_list_fragment, parent, attachToParent);
    }
}
