/*
 * Declares the views and the MinerelSettingsBanksFragment.Bindings state for the bank selection
 * screen binding: a bank list, a search field, a progress button, a toolbar with a back button and
 * a coordinator layout. setState is abstract, so the concrete binding decides how a new state is
 * stored and rebound. inflate creates the binding from its layout through DataBindingUtil.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment;

public abstract class MinerelSettingsBanksBinding extends ViewDataBinding {
    public static final int sViewsCount = 0;
    public final CoordinatorLayout coordinatorLayout;
    public final TwoLineButtonWithProgress progressButton;
    public final Toolbar toolbar;
    public final AppCompatImageButton backButton;
    public final VectorDrawableEditText searchField;
    public final RecyclerView banksList;
    /**
     * The field is public and writable, but a direct write skips setState, so nothing is marked
     * dirty.
     */
    public MinerelSettingsBanksFragment.Bindings state;

    public MinerelSettingsBanksBinding(Object bindingComponent, View root, RecyclerView banksList, CoordinatorLayout coordinatorLayout, Toolbar toolbar, VectorDrawableEditText searchField, TwoLineButtonWithProgress progressButton, AppCompatImageButton backButton) {
        // 8 is the number of observable local fields that the concrete binding may register.
        super(8, root, bindingComponent);
        this.banksList = banksList;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.searchField = searchField;
        this.progressButton = progressButton;
        this.backButton = backButton;
    }

    public abstract void setState(MinerelSettingsBanksFragment.Bindings state);

    /**
     * Inflates the minerel_settings_banks_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static MinerelSettingsBanksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent, and the returned binding is the
        // one DataBindingUtil creates for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.minerel_settings_banks_fragment, parent, attachToParent);
    }
}
