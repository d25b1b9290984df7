/*
 * Binds the rates screen's ViewState to its views. setRates stores the state and asks for a
 * rebind. Each executeBindings pass moves the observation onto that state's seven LiveData and
 * then copies their current values into the views. Any change to one of them comes back through
 * onFieldChange, which marks the binding dirty so the next pass rebinds. mDirtyFlags, guarded by
 * the instance lock, is the only record of pending work.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.entryinfoscreens.EntryRatesFragment;

/**
 * The rates screen's binding (layout entry_rates_fragment), the implementation of RatesBindingBase
 * that the module's mapper builds: the seven LiveData of the screen's ViewState (subtitle,
 * refreshing, loading, error message and its visibility, list visibility, the rates adapter) are
 * watched as local fields, so a change rebinds the screen.
 */
public final class EntryRatesFragmentBinding extends RatesBindingBase {
    /**
     * Only the toolbar is found by its view id, into slot 6; mapBindings fills slots 1 to 5 from
     * the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public final TextView subtitleView;
    public final ProgressBar progress;
    public final TextView errorView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1;

    public EntryRatesFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EntryRatesFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[6]);
        this.subtitleView = (TextView) bindings[1];
        this.progress = (ProgressBar) bindings[2];
        this.errorView = (TextView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        // Clears the binding tags on slots 0 to 5 once they are mapped; the toolbar in slot 6 was
        // found by id and is not touched here.
        for (int i = 0; i <= 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Lets the data binding utilities find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRates(@Nullable EntryRatesFragment.ViewState viewState) {
        this.rates = viewState;
        synchronized (this) {
            // Bit 1 marks a new state; bit 2 (onFieldChange) marks a changed LiveData.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The variable id is not checked: a null or a ViewState is always taken, while any other
        // value returns false to show it was not handled.
        if (value == null || value instanceof EntryRatesFragment.ViewState) {
            setRates((EntryRatesFragment.ViewState) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            // Any watched LiveData change counts the same, and returning true asks the framework
            // for a rebind.
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before binding, so a change that arrives during this pass sets a bit again
            // and schedules another pass. The flags are not read, so every pass rebinds all seven
            // values.
            mDirtyFlags = 0;
        }
        EntryRatesFragment.ViewState state = this.rates;
        LiveData<?>[] sources = state == null ? new LiveData<?>[7] : new LiveData<?>[] {
                state.getSubtitle(), state.isRefreshing(), state.isLoading(), state.getErrorMessage(),
                state.isErrorVisible(), state.isEmptyVisible(), state.getItems()
        };
        // Local field ids 0 to 6 follow the array's order. With a null state, seven nulls drop the
        // previous state's observers.
        for (int i = 0; i < sources.length; i++) {
            updateLiveDataRegistration(i, sources[i]);
        }
        if (state == null) {
            // With no state, the views keep whatever was bound last.
            return;
        }
        TextViewBindingAdapter.setText(subtitleView, state.getSubtitle().getValue());
        Boolean refreshing = state.isRefreshing().getValue();
        // A LiveData with no value yet (null) counts as not refreshing.
        refreshLayout.setRefreshing(refreshing != null && refreshing);
        BindingAdapters.setVisible(progress, state.isLoading().getValue());
        TextViewBindingAdapter.setText(errorView, state.getErrorMessage().getValue());
        BindingAdapters.setVisible(errorView, state.isErrorVisible().getValue());
        BindingAdapters.setVisible(refreshLayout, state.isEmptyVisible().getValue());
        BindingAdapters.setRecyclerAdapter(recyclerView, state.getItems().getValue());
    }
}
