/*
 * Shows or hides two buttons and a progress bar from a StateLiveData's sending and normal
 * LiveData, and routes button clicks to the fragment view model's resend and cancel. Changes
 * arrive as bits in dirtyFlags: setViewModel sets 4, LiveData updates set 1 or 2 through
 * onFieldChange, and invalidateAll sets 8, each then requesting a rebind. executeBindings
 * snapshots and clears the bits, re-registers observers and updates only the views whose masks
 * match.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import app.click.indexed.IndexedClickListener;
import app.click.indexed.IndexedClickListener.IndexedClickAction;
import com.idamobile.android.RaldeTo.R;
import app.confirmation.ui.ConfirmationByExplicitAcceptFragment2.StateLiveData;
import app.ui4.BindingAdapters;

public final class ProgressButtonsBinding extends ButtonsBinding implements IndexedClickAction {
    /**
     * Maps the container view id to slot 4 of the bindings array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;
    public final IndexedClickListener cancelListener;
    public final IndexedClickListener confirmListener;
    /**
     * Bit 1 marks the sending LiveData, 2 the normal LiveData, 4 a new view model and 8 a full
     * invalidation; every access is guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;

    private ProgressButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2]);
        FrameLayout container = (FrameLayout) bindings[4];
        this.dirtyFlags = -1;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // The index given to each listener is the case number onViewClicked switches on: 1
        // resends, 2 cancels.
        this.confirmListener = new IndexedClickListener(this, 1);
        this.cancelListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.info_fragment_container, 4);
    }

    @Override
    public final void onViewClicked(View view, int index) {
        // With no view model set, either click is ignored.
        boolean hasViewModel = false;
        switch (index) {
            case 1:
                StateLiveData stateLiveData = this.viewModel;
                if (stateLiveData != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    stateLiveData.fragment.getViewModel().resend();
                    return;
                }
                return;
            case 2:
                StateLiveData stateLiveData2 = this.viewModel;
                if (stateLiveData2 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    stateLiveData2.fragment.getViewModel().cancel();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public ProgressButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing under the lock means a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean normalEnabled = null;
        Boolean sendingEnabled = null;
        StateLiveData viewModel = this.viewModel;
        // Mask 13 (8|4|1) drives the progress bar, 14 (8|4|2) drives the buttons, and 15 covers
        // both. Example: when the sending LiveData fires, bit 1 is set, 13 & 1 is nonzero and 14 &
        // 1 is zero, so only the progress bar is re-evaluated.
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                Boolean bool;
                LiveData<Boolean> sendingLinveData = viewModel != null ? viewModel.isSending() : null;
                // Re-registering slot 0 moves observation to the current view model's LiveData;
                // passing null when there is no view model drops the old observation.
                updateLiveDataRegistration(0, sendingLinveData);
                if (sendingLinveData != null) {
                    bool = (Boolean) sendingLinveData.getValue();
                } else {
                    bool = null;
                }
                sendingEnabled = bool;
            }
            if ((14 & dirtyFlags) != 0) {
                LiveData<Boolean> normalLinveData = viewModel != null ? viewModel.isNormal() : null;
                updateLiveDataRegistration(1, normalLinveData);
                if (normalLinveData != null) {
                    normalEnabled = (Boolean) normalLinveData.getValue();
                }
            }
        }
        if ((14 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.positiveButton, normalEnabled);
            BindingAdapters.setVisible(this.negativeButton, normalEnabled);
        }
        // Listeners are attached only on a full invalidation, because they read the view model at
        // click time rather than at bind time.
        if ((8 & dirtyFlags) != 0) {
            this.positiveButton.setOnClickListener(this.confirmListener);
            this.negativeButton.setOnClickListener(this.cancelListener);
        }
        if ((13 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.progressBar, sendingEnabled);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing is enough, since 8 belongs to masks 13, 14 and 15 and
            // the next pass therefore re-reads everything.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                LiveData sendingData = (LiveData) object;
                // Only field id 0 marks the binding dirty; other ids return false and leave
                // dirtyFlags unchanged.
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            case 1:
                LiveData normalData = (LiveData) object;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                        }
                        return true;
                    default:
                        return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 18 is the only variable id this binding accepts, and it is used for the view model.
        if (18 != variableId) {
            return false;
        }
        setViewModel((StateLiveData) variable);
        return true;
    }

    @Override
    public final void setViewModel(StateLiveData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read and re-register both LiveData against the new view
            // model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
