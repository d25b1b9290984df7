/*
 * Binds a finish screen's continue button to ObbeRioFragment.FinishViewModel through a 3-bit dirty
 * mask. setViewModel and the LiveData change callback set bits and ask for a rebind, and
 * executeBindings takes the mask under the lock. Each pass re-reads the done state, keeps its
 * LiveData observed in slot 0 and hands the value to BindingAdapters.setProgressMode. The click
 * listener is attached only on a full invalidate.
 */
package app.databinding3;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.registration.listener.ObbeRioClickListener;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.finish.view.ObbeRioFragment;

@SuppressLint("RestrictedApi")
public final class ObbeRioBindingImpl extends ObbeRioBinding implements ObbeRioClickListener.FinishClickHandler {

    /**
     * Maps the ids of views that have no expressions to slots 2 to 4 of the array that mapBindings
     * fills; slots 0 and 1 hold the root ConstraintLayout and the continue button.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    static {
        VIEW_ID_INDICES = new SparseIntArray();
        VIEW_ID_INDICES.put(R.id.pic, 2);
        VIEW_ID_INDICES.put(R.id.middle, 3);
        VIEW_ID_INDICES.put(R.id.message, 4);
    }

    /**
     * Built once in the constructor with this binding as its FinishClickHandler, so the same
     * listener object is reattached on every full invalidate.
     */
    public final ObbeRioClickListener mCallback2;

    public ObbeRioBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: root, button and the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDICES));
    }

    private ObbeRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                ,(TwoLineButtonWithProgress) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views, then stores this binding on
        // the root. invalidateAll runs after mCallback2 exists, so the first pass, which attaches
        // the listener, finds it set.
        this.continueButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ObbeRioClickListener(this);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone falls inside both masks in
            // executeBindings, so every binding is re-run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 18 is the id of the view-model variable
        if (18 == variableId) {
            setViewModel((ObbeRioFragment.FinishViewModel) variable);
            variableSet = true;
        } else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ObbeRioFragment.FinishViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 forces doneState to be read again and registered again, since a new view
            // model brings its own LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    private boolean onChangeViewModelDoneState(LiveData viewModelDoneState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 marks the done-state bit; other ids return false and leave
                    // the flags as they were.
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed LiveData, registered in executeBindings.
                return onChangeViewModelDoneState((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step keeps any change that arrives
            // during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDoneStateLiveDataGetValue = null;
        ObbeRioFragment.FinishViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelDoneState = null;

        // Mask 0x7 covers all three bits, so any change re-reads doneState; with a null view
        // model, slot 0 is registered with null and the adapter gets a null Boolean.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.doneState
                viewModelDoneState = viewModel.getDoneState();
            }
            updateLiveDataRegistration(0, viewModelDoneState);

            if (viewModelDoneState != null) {
                // read viewModel.doneState.getValue()
                viewModelDoneStateLiveDataGetValue = viewModelDoneState.getValue();
            }
        }
        // Only a full invalidate sets 0x4; for example, a doneState change sets just 0x1, 0x1 &
        // 0x4 is 0, and the listener is not touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setProgressMode(this.continueButton, viewModelDoneStateLiveDataGetValue);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.doneState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
