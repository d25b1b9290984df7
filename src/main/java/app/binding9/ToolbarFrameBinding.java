/*
 * Binds a LoadingFlags model to a toolbar screen with two frames: container visibility follows the
 * model's isNotLoading LiveData, and contentFrame visibility follows isLoading. Each LiveData is
 * observed in its own slot. Its changes, a new model, or invalidateAll each set a separate dirty
 * bit. executeBindings takes the bits under a lock and updates only the frames whose inputs
 * changed.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity;

import app.ui4.BindingAdapters;

public final class ToolbarFrameBinding extends FrameLayoutBinding {
    /**
     * Lists views that mapBindings locates by id; the toolbar is placed at index 3 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means isNotLoading changed, bit 2 isLoading changed, bit 4 a new model and bit 8
     * invalidateAll. The initial -1 starts with all bits set.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout contentFrame;


    public ToolbarFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ToolbarFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 1 is the container frame, index 2 the content frame and index 0 the root
        // LinearLayout.
        super(dataBindingComponent, view, (FrameLayout) bindings[1]);
        Toolbar toolbar = (Toolbar) bindings[3];

        this.container.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setModel((ConfirmationWizardActivity.LoadingFlags) obj);
        return true;
    }

    @Override
    public final void setModel(ConfirmationWizardActivity.LoadingFlags loadingFlags) {
        this.model = loadingFlags;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new model refreshes both frames and
            // re-registers both LiveData slots.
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
        ConfirmationWizardActivity.LoadingFlags loadingFlags = this.model;
        Boolean loading = null;
        Boolean notLoading;
        // Mask 15 matches any bit; 13 = 1|4|8 selects the isNotLoading path and 14 = 2|4|8 the
        // isLoading path. For example, when isLoading emits, the flags become 2. Then 2 & 13 = 0
        // and 2 & 14 = 2, so only contentFrame is updated.
        if ((j & 15L) != 0L) {
            if ((j & 13L) != 0L) {
                LiveData notLoadingData;
                if (loadingFlags != null) {
                    notLoadingData = loadingFlags.isNotLoading();
                } else {
                    notLoadingData = null;
                }
                // Slot 0 ties this LiveData to onFieldChange with localFieldId 0, which sets bit
                // 1.
                updateLiveDataRegistration(0, notLoadingData);
                if (notLoadingData != null) {
                    notLoading = (Boolean) notLoadingData.getValue();
                } else {
                    // With no model or no LiveData, the visibility adapter receives null.
                    notLoading = null;
                }
            } else {
                notLoading = null;
            }
            if ((j & 14L) != 0L) {
                LiveData loadingData;
                if (loadingFlags != null) {
                    loadingData = loadingFlags.isLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                }
            }
        } else {
            notLoading = null;
        }
        if ((j & 13L) != 0L) {
            BindingAdapters.setVisible(this.container, notLoading);
        }
        if ((j & 14L) != 0L) {
            BindingAdapters.setVisible(this.contentFrame, loading);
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
        // localFieldId 0 is the isNotLoading slot (bit 1) and 1 is the isLoading slot (bit 2).
        // Only field id 0 marks the binding dirty; any other slot or id returns false.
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
            // This assigns rather than ORs, because bit 8 alone is in every mask.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

}
