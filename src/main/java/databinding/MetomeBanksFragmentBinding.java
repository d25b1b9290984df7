package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment;

/**
 * Base of the me2me bank choice's binding (minerel_banks_fragment): the search field, the toolbar
 * and the bank list, and the screen's bindings as its view model; app.databinding4.BanksFragmentBinding
 * (whose BanksFragmentBinding2 the module's mapper builds for the layout) extends it.
 */
public abstract class MetomeBanksFragmentBinding extends ViewDataBinding {
    public final View searchField;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public MetomeBanksFragmentBinding(Object bindingComponent, View root, int localFieldCount, View searchField, Toolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchField = searchField;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /** The screen's bindings that {@link #setViewModel} took. */
    public abstract MinerelBanksFragment.MinerelBanksBindings getViewModel();

    public abstract void setViewModel(MinerelBanksFragment.MinerelBanksBindings viewModel);

    /**
     * Inflates minerel_banks_fragment through the app's binder mapper, as the generated binding does.
     */
    public static MetomeBanksFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.minerel_banks_fragment, root, attachToRoot);
    }
}
