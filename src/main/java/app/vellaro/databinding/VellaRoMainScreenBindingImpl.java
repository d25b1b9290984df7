/*
 * Binds a ScreenBindings view model to three views: the RecyclerView gets its adapter, decoration
 * and visibility, a FrameLayout gets its visibility, and a LinearLayout gets its visibility and
 * action item views. Four LiveData values are observed in slots 0 to 3, each owning one dirty bit
 * from 0x1 to 0x8, while 0x10 marks a new view model and 0x20 a full rebind. setViewModel(),
 * onFieldChange() and invalidateAll() only set bits under the lock and request a rebind.
 * executeBindings() then takes and clears the bits, rereads the values and applies only what each
 * set bit covers.
 */
package app.vellaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.dialogs.SeparatorDecoration;
import app.binding8.BaseItem;
import app.ui2.Amount;
import app.ui2.ItemLayoutRegistry;

import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsMainScreenFragment;

public final class VellaRoMainScreenBindingImpl extends VellaRoMainScreenBinding {
    /**
     * Adds the toolbar id to the view lookup so mapBindings puts it at slot 4; slots 0 to 3 are
     * the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as all bits set so the first pass rebinds everything; invalidateAll() then narrows it.
     */
    public long mDirtyFlags = -1L;
    /**
     * The list whose visibility comes from isNotOpen and whose adapter and decoration come from
     * the view model's plain fields.
     */
    public final RecyclerView recyclerView;
    /**
     * Shown or hidden from isLoading.
     */
    public final FrameLayout frameLayout;
    /**
     * Shown or hidden from isActionVisible, with its item views set from actions.
     */
    public final LinearLayout linearLayout;

    static {
        viewIdMap.put(R.id.toolbar, 4);
    }

    public VellaRoMainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: root LinearLayout at 0, recyclerView 1, frameLayout 2, linearLayout 3 and the
        // toolbar 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private VellaRoMainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        frameLayout = (FrameLayout) bindings[2];
        frameLayout.setTag(null);
        linearLayout = (LinearLayout) bindings[3];
        linearLayout.setTag(null);
        // Stored under R.id.dataBinding so the binding can be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // Called after every field is set, since it requests the first rebind with bit 0x20.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean variableSet = true;
        // 18 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (18 == id) {
            setViewModel((CreditApplicationProvideDocsMainScreenFragment.ScreenBindings) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CreditApplicationProvideDocsMainScreenFragment.ScreenBindings screenBindings) {
        this.mViewModel = screenBindings;
        synchronized (this) {
            // Bit 0x10 is inside every mask in executeBindings(), so a new view model rereads all
            // four LiveData values and both plain fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change flagged during the view
            // updates below sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreditApplicationProvideDocsMainScreenFragment.ScreenBindings viewModel = mViewModel;
        // Only listVisible starts as null because the 0x38 branch assigns it only when its
        // LiveData exists; the other values are assigned on every path.
        Boolean listVisible = null;
        Boolean actionsVisible;
        Amount<BaseItem> adapter;
        SeparatorDecoration decoration;
        Boolean frameVisible;
        ItemLayoutRegistry actions;

        // 0x3f covers the view model bit, the four LiveData bits and bit 0x20 from invalidateAll().
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Example: a change in isActionVisible alone gives dirtyFlags 0x1. Since 0x1 & 0x31 is
            // nonzero, this value is read again, while 0x1 & 0x30, 0x32, 0x34 and 0x38 are all
            // zero, so the other reads and view updates are skipped.
            if ((dirtyFlags & 0x31L) != 0L) {
                // read viewModel.isActionVisible
                LiveData actionsVisibleData = viewModel != null ? viewModel.isActionVisible : null;
                // Registers slot 0 as observed so later changes set bit 0x1 via onFieldChange().
                updateLiveDataRegistration(0, actionsVisibleData);
                actionsVisible = actionsVisibleData != null ? (Boolean) actionsVisibleData.getValue() : null;
            } else {
                actionsVisible = null;
            }

            // documents and formatter are plain fields, so only a new view model or a full rebind
            // (0x30) rereads them. A null view model gives null for both, and those nulls still
            // reach the recycler below.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                adapter = viewModel.documents;
                decoration = viewModel.formatter;
            } else {
                adapter = null;
                decoration = null;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                // read viewModel.isLoading
                LiveData frameVisibleData = viewModel != null ? viewModel.isLoading : null;
                // Slot 1 pairs isLoading with bit 0x2 in onFieldChange().
                updateLiveDataRegistration(1, frameVisibleData);
                frameVisible = frameVisibleData != null ? (Boolean) frameVisibleData.getValue() : null;
            } else {
                frameVisible = null;
            }

            if ((dirtyFlags & 0x34L) != 0L) {
                // read viewModel.actions
                LiveData actionsData = viewModel != null ? viewModel.actions : null;
                // Slot 2 pairs actions with bit 0x4.
                updateLiveDataRegistration(2, actionsData);
                actions = actionsData != null ? (ItemLayoutRegistry) actionsData.getValue() : null;
            } else {
                actions = null;
            }

            if ((dirtyFlags & 0x38L) != 0L) {
                // read viewModel.isNotOpen
                LiveData listVisibleData = viewModel != null ? viewModel.isNotOpen : null;
                // Slot 3 pairs isNotOpen with bit 0x8.
                updateLiveDataRegistration(3, listVisibleData);
                if (listVisibleData != null) {
                    listVisible = (Boolean) listVisibleData.getValue();
                }
            }
        } else {
            // Reached only when no bit inside 0x3f is set; every update below uses a mask inside
            // 0x3f, so none of them runs either.
            listVisible = null;
            actionsVisible = null;
            adapter = null;
            decoration = null;
            frameVisible = null;
            actions = null;
        }

        // Each update tests the same mask as the read that produced its value, so a view is
        // touched only when that value was just read.
        if ((dirtyFlags & 0x38L) != 0L) {
            BindingAdapters.setVisible(this.recyclerView, listVisible);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.replaceItemDecoration(this.recyclerView, decoration);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            BindingAdapters.setVisible(this.frameLayout, frameVisible);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapters.setVisible(this.linearLayout, actionsVisible);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            BindingAdapters.setItemViews(this.linearLayout, actions);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set on another thread are seen.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the slot passed to updateLiveDataRegistration; only fieldId 0 marks a change.
        switch (localFieldId) {
            // Each slot sets its own bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4 and 3 gives 0x8.
            // Returning true reports that the binding became dirty.
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Slots other than 0 to 3 report no change.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which every mask in executeBindings() includes, forcing a full rebind.
            mDirtyFlags = 32L;
        }
        // The rebind requested here runs executeBindings() with bit 0x20 set, so every view is
        // rebound.
        requestRebind();
    }
}
