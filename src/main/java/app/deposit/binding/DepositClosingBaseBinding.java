/*
 * Holds the deposit closing screen's views (the close button, the items list, the progress bar and
 * the toolbar) together with the ClosingState model that DepositClosingBinding renders into them.
 * The static inflate builds the fragment_deposit_closing layout and returns it as this type. The
 * subclass fills mViewModel through setViewModel and reads it both when binding and when the
 * button is clicked.
 */
package app.deposit.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;

public abstract class DepositClosingBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TwoLineButtonWithProgress closeButton;
    public final RecyclerView itemsList;
    public final ProgressBar progressBar;
    /**
     * Written only by the subclass's setViewModel. While it is null, the subclass binds null
     * values and ignores clicks.
     */
    public DepositClosingFragment.ClosingState mViewModel;
    public final Toolbar toolbar;

    public DepositClosingBaseBinding(Object obj, View view, TwoLineButtonWithProgress twoLineButtonWithProgress, RecyclerView recyclerView, ProgressBar progressBar2, Toolbar toolbar2) {
        // The 3 matches the three LiveData slots, 0 to 2, that DepositClosingBinding registers in
        // executeBindings.
        super(3, view, obj);
        this.closeButton = twoLineButtonWithProgress;
        this.itemsList = recyclerView;
        this.progressBar = progressBar2;
        this.toolbar = toolbar2;
    }

    /**
     * The subclass must store the model and mark its views for rebinding.
     */
    public abstract void setViewModel(DepositClosingFragment.ClosingState closingState);

    /** The layout's viewModel variable, as the fragment reads it. */
    public DepositClosingFragment.ClosingState getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the fragment_deposit_closing layout through DataBindingUtil, as the generated binding classes do.
     */
    public static DepositClosingBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_deposit_closing, parent, attachToParent);
    }
}
