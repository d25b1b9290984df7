/*
 * Binds a ChangePinWizardActivity.VisibilityHolder to two frames: the content LiveData drives the
 * visibility of frameLayout and the progress LiveData drives that of mboundView1. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose masks match. The two
 * LiveData are registered as local fields 0 and 1, so their changes come back through
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.common.feature.changecardpin.impl.view.ChangePinWizardActivity;

public final class ChangePinBindingImpl extends ChangePinBinding {

    /**
     * Maps the toolbar's view id to slot 3 of the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Dirty bits: 1 = contentVisible, 2 = progressVisible, 4 = viewModel, 8 = all.
    public long mDirtyFlags = -1L;

    /**
     * Frame taken from slot 2; its visibility follows progressVisible.
     */
    public final FrameLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ChangePinBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for four slots, 0 to 3, which covers the highest index the private
        // constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ChangePinBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes frameLayout and slot 0 becomes contentLayout in the base class.
        super(dataBindingComponent, view, (FrameLayout) bindings[1], (LinearLayout) bindings[0]);
        Toolbar toolbar = (Toolbar) bindings[3];
        this.frameLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Sets the all bit and schedules the first full bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 that holds until the
            // constructor's invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData liveData;
        LiveData liveData2;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so bits set by callbacks during this
            // pass are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChangePinWizardActivity.VisibilityHolder visibilityHolder = this.viewModel;
        Boolean contentVisible = null;
        Boolean progressVisible = null;
        // 15 matches any bit; 13 is contentVisible, viewModel or all; 14 is progressVisible,
        // viewModel or all. For example, a content change sets only bit 1: 1 & 13 is nonzero and 1
        // & 14 is zero, so only frameLayout is updated.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (visibilityHolder != null) {
                    liveData2 = visibilityHolder.getContentVisible();
                } else {
                    liveData2 = null;
                }
                // Registers the content LiveData as local field 0, so its changes reach
                // onFieldChange with i == 0.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    // With a null holder or null LiveData, contentVisible stays null and null is
                    // passed to setVisible.
                    contentVisible = (Boolean) liveData2.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (visibilityHolder != null) {
                    liveData = visibilityHolder.getProgressVisible();
                } else {
                    liveData = null;
                }
                // Registers the progress LiveData as local field 1, which onFieldChange maps to
                // bit 2.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    progressVisible = (Boolean) liveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // contentVisible drives frameLayout, not contentLayout.
            BindingAdapters.setVisible(this.frameLayout, contentVisible);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setVisible(this.mboundView1, progressVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 8 alone, which every mask in executeBindings() includes.
            this.mDirtyFlags = 8L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given at registration, 0 for content and 1 for progress; any
        // other id is ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            MediatorLiveData progressLiveData = (MediatorLiveData) obj;
            // Only field id 0 marks the binding dirty, and returning true asks the base class to
            // rebind.
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        MediatorLiveData contentLiveData = (MediatorLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.ui.binding.ChangePinBinding
    public void setViewModel(ChangePinWizardActivity.VisibilityHolder visibilityHolder) {
        this.viewModel = visibilityHolder;
        synchronized (this) {
            // Bit 4 lies in both mask 13 and mask 14, so the next pass re-reads and re-registers
            // both LiveData from the new holder, or passes null for both when the holder is null.
            this.mDirtyFlags |= 4;
        }
        // 18 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns false for any other variable id, so the caller learns that this binding does not
        // hold it.
        if (18 != i) {
            return false;
        }
        // The cast is unchecked, so a value of another type throws ClassCastException.
        setViewModel((ChangePinWizardActivity.VisibilityHolder) obj);
        return true;
    }
}
