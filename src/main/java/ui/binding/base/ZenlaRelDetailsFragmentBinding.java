package ui.binding.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import databinding.ApprovedCreditDetailsBinding;
import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsFragment;
import zenlarel.CreditDetailsAdapter;
import zenlarel.CreditDetailsDivider;

/**
 * Binds the approved credit details screen's DetailsState: the title on the collapsing toolbar, the
 * picture from the resolved URL, the app bar expanded once loaded, the detail rows with their
 * dividers, and the progress and error views; the continue button, shown with the content, calls the
 * view model's navigate() (accept or decline the conditions by their agree toggle). Each of the
 * state's eight LiveData fields is watched in its own local field slot (0 to 7); bit 8 is a new
 * state, bit 9 a full rebind.
 */
public final class ZenlaRelDetailsFragmentBinding extends ApprovedCreditDetailsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ZenlaRelDetailsFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ZenlaRelDetailsFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 8, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2],
                (Toolbar) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5],
                (ProgressBar) bindings[6], (TextView) bindings[7], (Button) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.image.setTag(null);
        this.recyclerView.setTag(null);
        this.progress.setTag(null);
        this.errorText.setTag(null);
        this.continueButton.setTag(null);
        continueButton.setOnClickListener(v -> {
            if (mDetailsState != null) mDetailsState.getFragment().getViewModel().navigate();
        });
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200;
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
    public boolean setVariable(int variableId, Object variable) {
        // The screen sets its state through setDetailsState; no variable id is mapped.
        return false;
    }

    @Override
    public void setDetailsState(ZenlaRelDetailsFragment.DetailsState detailsState) {
        this.mDetailsState = detailsState;
        synchronized (this) {
            mDirtyFlags |= 0x100;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZenlaRelDetailsFragment.DetailsState state = mDetailsState;
        boolean renew = (dirtyFlags & 0x300) != 0;
        String errorMessage = (String) watch(0, state != null ? state.getErrorMessage() : null, renew);
        Boolean hasError = (Boolean) watch(1, state != null ? state.getHasError() : null, renew);
        Boolean isLoading = (Boolean) watch(2, state != null ? state.isLoading() : null, renew);
        Boolean isContent = (Boolean) watch(3, state != null ? state.isContent() : null, renew);
        String title = (String) watch(4, state != null ? state.getTitle() : null, renew);
        String url = (String) watch(5, state != null ? state.getUrl() : null, renew);
        Boolean isExpanded = (Boolean) watch(6, state != null ? state.isExpanded() : null, renew);
        CreditDetailsAdapter adapter = (CreditDetailsAdapter) watch(7, state != null ? state.getItemsAdapter() : null, renew);
        CreditDetailsDivider divider = state != null ? state.getResourceHelper() : null;

        errorText.setText(errorMessage);
        BindingAdapters.setVisible(errorText, hasError);
        BindingAdapters.setVisible(progress, isLoading);
        BindingAdapters.setVisible(recyclerView, isContent);
        BindingAdapters.setVisible(continueButton, isContent);
        collapsingToolbar.setTitle(title);
        BindingAdapters.setImageSources(image, url, null, null, null, null);
        if (isExpanded != null) {
            appBar.setExpanded(isExpanded, true);
        }
        if (renew && divider != null) {
            BindingAdapters.replaceItemDecoration(recyclerView, divider);
        }
        BindingAdapters.setRecyclerAdapter(recyclerView, adapter);
    }

    /** The current value of [liveData], watched in slot [slot] (registered again when the state is new). */
    private Object watch(int slot, LiveData<?> liveData, boolean renew) {
        if (renew) {
            updateLiveDataRegistration(slot, liveData);
        }
        return liveData != null ? liveData.getValue() : null;
    }
}
