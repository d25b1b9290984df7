/*
 * Binds the cashback list screen to a CashbackListFragment.Bindings holder. setBindings marks bit
 * 1 and requests a rebind. executeBindings then registers an observer on each of the nine LiveData
 * the holder exposes, and any change they report sets bit 2 through onFieldChange, which schedules
 * another pass. Each pass rereads the current value of every LiveData and pushes it to the views,
 * whichever one changed. Only the categories adapter waits for a new holder.
 */
package app.cashback.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.cashback.view.CashbackListFragment;

/**
 * Binding of the cashback list screen (layout cashback_list_fragment), over the screen's
 * Bindings: the category variants above, the search title, the shop grid with its span sizes, the
 * progress, and the error or empty message. Each LiveData of the bindings is observed as a local
 * field, so a change rebinds the screen.
 */
public class CashbackListFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is found by id rather than by binding tag. It gets slot 6 of the
        // seven-slot view array, after the root and the five bound views.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public final Toolbar toolbar;
    public final RecyclerView variantsRecyclerView;
    public final TextView searchTitle;
    public final ProgressBar progress;
    public final TextView errorText;
    public final RecyclerView recyclerView;
    protected CashbackListFragment.Bindings mBindings;
    private long mDirtyFlags = -1;

    public CashbackListFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CashbackListFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument reserves local field slots for observed values; executeBindings
        // registers its LiveData in slots 0 to 8.
        super(bindingComponent, root, 10);
        this.variantsRecyclerView = (RecyclerView) bindings[1];
        this.searchTitle = (TextView) bindings[2];
        this.progress = (ProgressBar) bindings[3];
        this.errorText = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[6];
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i <= 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CashbackListFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cashback_list_fragment, parent, attachToParent);
    }

    public CashbackListFragment.Bindings getBindings() {
        return mBindings;
    }

    /** The screen's bindings; their LiveData are watched from here on. */
    public void setBindings(@Nullable CashbackListFragment.Bindings bindings) {
        this.mBindings = bindings;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The variable id is not checked here: a null or a Bindings value is set, and anything
        // else is refused.
        if (value == null || value instanceof CashbackListFragment.Bindings) {
            setBindings((CashbackListFragment.Bindings) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            // Returning true makes the base class schedule a rebind. The single bit does not say
            // which LiveData changed, so the next pass refreshes all of them.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashbackListFragment.Bindings bindings = mBindings;
        // The shop grid's adapter is replaced only when a new holder is set (bit 1), not on each
        // LiveData change, so a refresh of another value keeps the grid's current adapter.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.setRecyclerAdapter(recyclerView, bindings != null ? bindings.getCategoriesAdapter() : null);
        }
        // With no holder, an array of nine nulls clears every registration, so the LiveData of a
        // former holder no longer trigger rebinds.
        LiveData<?>[] sources = bindings == null ? new LiveData<?>[9] : new LiveData<?>[] {
                bindings.getVariants(), bindings.getSpanSizeLookup(), bindings.getHasCategories(),
                bindings.getEmptyVisible(), bindings.getShowLoading(), bindings.getSearchTitle(),
                bindings.getHasSearchText(), bindings.getErrorMessage(), bindings.getErrorVisible()
        };
        for (int i = 0; i < sources.length; i++) {
            // The slot is the array index: variants go in 0, span sizes in 1, and so on up to
            // error visibility in 8.
            updateLiveDataRegistration(i, sources[i]);
        }
        if (bindings == null) {
            // Without a holder nothing else is set, so the views keep whatever they showed last.
            return;
        }
        // The variants adapter comes from a LiveData, so unlike the grid's adapter it is handed
        // over on every pass.
        BindingAdapters.setRecyclerAdapter(variantsRecyclerView, bindings.getVariants().getValue());
        BindingAdapters.setVisible(variantsRecyclerView, bindings.getHasCategories().getValue());
        GridLayoutManager.SpanSizeLookup lookup = bindings.getSpanSizeLookup().getValue();
        // The span lookup is applied only when the grid uses a GridLayoutManager; a null lookup
        // leaves the current one in place.
        if (lookup != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(lookup);
        }
        BindingAdapters.setVisible(recyclerView, bindings.getEmptyVisible().getValue());
        BindingAdapters.setVisible(progress, bindings.getShowLoading().getValue());
        TextViewBindingAdapter.setText(searchTitle, bindings.getSearchTitle().getValue());
        BindingAdapters.setVisible(searchTitle, bindings.getHasSearchText().getValue());
        TextViewBindingAdapter.setText(errorText, bindings.getErrorMessage().getValue());
        BindingAdapters.setVisible(errorText, bindings.getErrorVisible().getValue());
    }
}
