package app.sbp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;

/**
 * Base of the SBP bank list screen's binding (layout sbp_banks_fragment), holding what
 * SbpBanksFragmentBinding's constructor hands it and what the fragment reads: the bank list, the
 * toolbar, the search input, the title and the search button, and the bankListState variable.
 * SbpBanksFragmentBinding watches four LiveData (local ids 0 to 3).
 */
public abstract class AbstractSbpBanksBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final VectorDrawableEditText editText;
    public final TextView titleText;
    public final AppCompatImageButton searchButton;
    @Nullable
    protected SbpBanksFragment.BankListState viewModel;

    protected AbstractSbpBanksBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            CoordinatorLayout coordinator, Toolbar toolbar, VectorDrawableEditText editText, TextView titleText,
            AppCompatImageButton searchButton) {
        super(bindingComponent, root, 4);
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.editText = editText;
        this.titleText = titleText;
        this.searchButton = searchButton;
    }

    public abstract void setViewModel(@Nullable SbpBanksFragment.BankListState viewModel);

    /** The layout's bankListState variable, as the fragment reads it. */
    @Nullable
    public SbpBanksFragment.BankListState getBankListState() {
        return viewModel;
    }

    /** Sets the layout's bankListState variable: the fragment's name for setViewModel. */
    public void setBankListState(@Nullable SbpBanksFragment.BankListState bankListState) {
        setViewModel(bankListState);
    }

    /** The bank list, under the name the fragment gives it. */
    public RecyclerView getBankList() {
        return recyclerView;
    }

    /** The search input, under the name the fragment gives it. */
    public VectorDrawableEditText getSearchInput() {
        return editText;
    }

    public static AbstractSbpBanksBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.sbp_banks_fragment, parent, attachToParent);
    }
}
