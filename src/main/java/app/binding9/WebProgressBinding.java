/*
 * Binds TdsConfirmationFragment.StateFlags to a FrameLayout holding a web view and a progress bar.
 * The web view's visibility follows the isCompleted LiveData and the progress bar's follows
 * isLoading. Both LiveData are observed slots whose changes set their own dirty bits, and
 * executeBindings refreshes only the view whose bits are set.
 */
package app.binding9;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.confirmation.ui.TdsConfirmationFragment;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

public final class WebProgressBinding extends WebViewBinding {

    /**
     * Bit 1 means isCompleted changed, bit 2 isLoading changed, bit 4 a new model and bit 8
     * invalidateAll. The initial -1 marks everything dirty before the first bind.
     */
    public long mDirtyFlags = -1L;

    public final ProgressBar progressBar;


    public WebProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private WebProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root FrameLayout, [1] the progress bar and [2] the web view passed to
        // WebViewBinding.
        super(dataBindingComponent, view, (WebView) bindings[2]);

        ((FrameLayout) bindings[0]).setTag(null);

        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);

        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setModel((TdsConfirmationFragment.StateFlags) obj);
        return true;
    }

    @Override
    public final void setModel(TdsConfirmationFragment.StateFlags stateFlags) {
        this.model = stateFlags;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14, so a new model re-reads and re-registers both LiveData.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TdsConfirmationFragment.StateFlags stateFlags = this.model;
        Boolean loading = null;
        Boolean completed;
        // Mask 15 matches any bit; 13 = 1|4|8 drives the web view and 14 = 2|4|8 the progress bar.
        // For example, when isCompleted emits, the flags become 1. Then 1 & 13 = 1 and 1 & 14 = 0,
        // so only the web view changes.
        if ((j & 15L) != 0L) {
            if ((j & 13L) != 0L) {
                LiveData completedData;
                if (stateFlags != null) {
                    completedData = stateFlags.isCompleted();
                } else {
                    completedData = null;
                }
                // Slot 0 matches localFieldId 0 in onFieldChange, which sets bit 1.
                updateLiveDataRegistration(0, completedData);
                if (completedData != null) {
                    completed = (Boolean) completedData.getValue();
                } else {
                    completed = null;
                }
            } else {
                completed = null;
            }
            if ((j & 14L) != 0L) {
                LiveData loadingData;
                if (stateFlags != null) {
                    loadingData = stateFlags.isLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                }
            }
        } else {
            completed = null;
        }
        // A null model, or a LiveData with no value, passes null to setVisible.
        if ((j & 14L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, loading);
        }
        if ((j & 13L) != 0L) {
            BindingAdapters.setVisible(this.webView, completed);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean changed = false;
        // Slot 1 (isLoading) sets bit 2 and slot 0 (isCompleted) sets bit 1, each only for field
        // id 0. Any other slot or id returns false and changes nothing.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone covers both views because every mask includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

}
