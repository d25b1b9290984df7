/*
 * Binds the limits settings screen to a ListBindings view model: three LiveData values drive a
 * header TextView and the visibility of two FrameLayouts for loading and error, and the view
 * model's adapter feeds the RecyclerView. setViewModel or a LiveData change sets a dirty bit and
 * requests a rebind. executeBindings then snapshots the bits, re-registers only the affected
 * LiveData slots and updates only the views whose mask matches. Bits 0x1, 0x2 and 0x4 belong to
 * LiveData slots 0, 1 and 2, 0x8 to the view model and 0x10 to a full rebind.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment;

public final class LimitsMainSettingsBindingImpl extends LimitsMainSettingsBinding  {

    /**
     * These views are found by id rather than through binding expressions: the app bar and the
     * toolbar land in slots 5 and 6 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    /**
     * All ones until invalidateAll() replaces it with the full-rebind bit 16.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView1;
    public final FrameLayout mboundView2;
    public final TextView mboundView3;

    public LimitsMainSettingsBindingImpl(DataBindingComponent bindingComponent, View root0) {
        // Seven slots: the root layout at 0, the bound views at 1 to 4 and the id-only views at 5
        // and 6.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 7, null, sViewsWithIds));
    }

    private LimitsMainSettingsBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The RecyclerView and the Toolbar go to the superclass, which exposes them as fields;
        // recyclerView is used below and in executeBindings.
        super(bindingComponent, root0, (RecyclerView) bindings[4], (Toolbar) bindings[6]);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view; invalidateAll() then schedules the first full bind.
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and it is part of every mask in executeBindings, so the first
                // pass updates every view.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setViewModel((LimitsMainSettingsFragment.ListBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(LimitsMainSettingsFragment.ListBindings viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 makes executeBindings() re-register the three LiveData fields and reread the item adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 2 match the registration slots in executeBindings(): header text, loading, error.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderText(object, fieldId);
            case 1 :
                return onChangeViewModelLoading(object, fieldId);
            case 2 :
                return onChangeViewModelError(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        // LiveData changes arrive with fieldId 0; returning true lets the base class request a
        // rebind, and any other id changes nothing.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LimitsMainSettingsFragment.ListBindings viewModel = this.mViewModel;
        Amount viewModelItemAdapter;
        String viewModelHeaderTextGet;
        Boolean viewModelErrorGetD;
        Boolean viewModelLoadingGetD;

        // 0x1f covers every bit; when none is set, all values stay null and no update mask below
        // can match, so no view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
                // The adapter is reread only for a new view model or a full rebind (0x18), so a
                // LiveData change alone leaves the RecyclerView's adapter as it is.
                viewModelItemAdapter = (dirtyFlags & 0x18L) != 0L && viewModel != null ? viewModel.getAdapter() : null;
                if ((dirtyFlags & 0x19L) != 0L) {
                        LiveData viewModelHeaderText;
                        if (viewModel != null) {
                                // Slot 0, the header text, comes from getErrorText(), so
                                // mboundView3 shows that LiveData's string.
                                viewModelHeaderText = viewModel.getErrorText();
                        } else {
                                viewModelHeaderText = null;
                        }
                        // Registering again on every pass makes the observer follow a swapped view
                        // model; a null LiveData drops any earlier observer in that slot.
                        updateLiveDataRegistration(0, viewModelHeaderText);
                        if (viewModelHeaderText != null) {
                                viewModelHeaderTextGet = (String) viewModelHeaderText.getValue();
                        } else {
                                viewModelHeaderTextGet = null;
                        }
                } else {
                        viewModelHeaderTextGet = null;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                        LiveData viewModelLoading;
                        if (viewModel != null) {
                                viewModelLoading = viewModel.isLoading();
                        } else {
                                viewModelLoading = null;
                        }
                        updateLiveDataRegistration(1, viewModelLoading);
                        if (viewModelLoading != null) {
                                viewModelLoadingGetD = (Boolean) viewModelLoading.getValue();
                        } else {
                                viewModelLoadingGetD = null;
                        }
                } else {
                        viewModelLoadingGetD = null;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                        LiveData viewModelError;
                        if (viewModel != null) {
                                viewModelError = viewModel.isError();
                        } else {
                                viewModelError = null;
                        }
                        updateLiveDataRegistration(2, viewModelError);
                        if (viewModelError != null) {
                                viewModelErrorGetD = (Boolean) viewModelError.getValue();
                        } else {
                                viewModelErrorGetD = null;
                        }
                } else {
                        viewModelErrorGetD = null;
                }
        } else {
                viewModelErrorGetD = null;
                viewModelItemAdapter = null;
                viewModelHeaderTextGet = null;
                viewModelLoadingGetD = null;
        }
        // Worked example: the loading LiveData emits, onChangeViewModelLoading sets 0x2, and this
        // pass sees dirtyFlags 0x2. Only the 0x1a checks match, so slot 1 is re-registered and
        // read, and only mboundView1's visibility changes.
        if ((dirtyFlags & 0x1aL) != 0L) {
        BindingAdapters.setVisible(this.mboundView1, viewModelLoadingGetD);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
        BindingAdapters.setVisible(this.mboundView2, viewModelErrorGetD);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeaderTextGet);
        }
        // setRecyclerAdapter runs only for a new view model or a full rebind, so LiveData changes
        // never replace the RecyclerView's adapter.
        if ((dirtyFlags & 0x18L) != 0L) {
                BindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelItemAdapter);
        }
    }
}
