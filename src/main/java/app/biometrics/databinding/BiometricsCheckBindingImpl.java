/*
 * Binds the biometrics check layout to a ViewStateBindings model by watching three LiveData
 * values: the error message, the loading flag and the error flag. setViewModel, onFieldChange and
 * invalidateAll record pending work as bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and writes only the affected values into
 * the views. The error text and error flag drive titleText's text and visibility, and the loading
 * flag drives progressBar's visibility.
 */
package app.biometrics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment;

public final class BiometricsCheckBindingImpl extends BiometricsCheckBinding {

    /**
     * Views found by id go to slots 3 to 6 of the bindings array; slots 0 to 2 hold the root
     * layout, the progress bar and titleText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.biometrics_check_toolbar, 4);
        sViewsWithIds.put(R.id.bar_title, 5);
        sViewsWithIds.put(R.id.base_content, 6);
    }

    public final TextView titleText;

    // Pending-change bits: one per observed LiveData, then the view model, then a full rebind.
    public long mDirtyFlags = -1L;

    public BiometricsCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                sViewsWithIds));
    }

    private BiometricsCheckBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[4], (ProgressBar) bindings[1]);
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        TextView barTitle = (TextView) bindings[5];
        FrameLayout baseContent = (FrameLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = false;
        // Only variable id 18 is accepted and routed to setViewModel; any other id returns false,
        // so the caller knows it was not applied.
        if (18 == variableId) {
            setViewModel((BiometricsCheckFragment.ViewStateBindings) value);
            result = true;
        }
        return result;
    }

    @Override
    public void setViewModel(BiometricsCheckFragment.ViewStateBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 marks the model as replaced, so executeBindings re-fetches all three LiveData
            // from it and re-registers observers on them; the other bits are 1, 2 and 4 for the
            // three LiveData and 16 for a full rebind.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String str = null;
        Boolean bool1 = null;
        Boolean bool2 = null;
        BiometricsCheckFragment.ViewStateBindings viewModel = this.viewModel;
        // 31 covers all five bits; if none is set, no LiveData is fetched and the views are left
        // alone.
        long dirtyFlags2 = dirtyFlags & 31L;
        if (dirtyFlags2 != 0L) {
            // Each mask is the LiveData's own bit plus 8 and 16, so a value is re-read when it
            // changed, when the model was replaced or on a full rebind; for the error message, 25
            // = 1 + 8 + 16.
            if ((dirtyFlags & 25L) != 0L) {
                // A null model gives a null LiveData, so the registration on slot 0 is dropped and
                // str stays null.
                LiveData<String> liveErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(0, liveErrorMessage);
                if (liveErrorMessage != null) {
                    str = liveErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                LiveData<Boolean> liveIsLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(1, liveIsLoading);
                if (liveIsLoading != null) {
                    bool1 = liveIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                LiveData<Boolean> liveIsError = viewModel != null ? viewModel.isError() : null;
                updateLiveDataRegistration(2, liveIsError);
                if (liveIsError != null) {
                    bool2 = liveIsError.getValue();
                }
            }
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((dirtyFlags & 28L) != 0L) {
            BindingAdapters.setVisible(this.titleText, bool2);
        }
        if ((dirtyFlags2 & 26L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, bool1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object object) {
        // Field ids 0, 1 and 2 are the error message, loading and error-flag LiveData registered
        // in executeBindings, and they set bits 1, 2 and 4. Only change id 0 marks the binding
        // dirty; other ids and unknown fields return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            androidx.lifecycle.LiveData observable2 = (androidx.lifecycle.LiveData) object;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        androidx.lifecycle.LiveData observable3 = (androidx.lifecycle.LiveData) object;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone matches every mask in executeBindings, because
            // each mask includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
