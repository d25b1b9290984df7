/*
 * Binds the header's title TextView to a MessageModel: its text comes from the message LiveData
 * and its visibility from isVisible. mDirtyFlags is a bitmask kept under the object's lock: 1
 * means isVisible changed, 2 means message changed, 4 means a new view model and 8 means a full
 * invalidate. setVariable and onFieldChange set bits, and requestRebind schedules executeBindings.
 * That method snapshots and clears the flags, re-registers the LiveData it reads and updates only
 * the properties whose bits are set.
 */
package app.operations.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OperationHeaderBinding extends OperationHeaderBaseBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleText;

    public OperationHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent,
                view, 2, null, null));
    }

    private OperationHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, dataBindingComponent);
        ((FrameLayout) objArr[0]).setTag(null);
        // Slot 1 of the two-slot array filled by mapBindings; slot 0 is the root FrameLayout.
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both the text mask 0xE and the visibility mask 0xD, so the first pass
            // sets both.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        // Only variable id 11 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (11 != n) {
            return false;
        }
        this.viewModel = (OperationListFragment.MessageModel) o;
        synchronized (this) {
            // Bit 4 is in both 0xD and 0xE, so a new model re-registers both LiveData slots and
            // rewrites text and visibility.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        final boolean b = true;
        // Slot 0 is the isVisible LiveData registered in executeBindings, and slot 1 is message;
        // fieldId 0 is a value change and sets that slot's bit, while any other id is ignored.
        if (localFieldId == 0) {
            final MediatorLiveData isVisible = (MediatorLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 1) {
            return false;
        }
        final MutableLiveData message = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return b;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OperationListFragment.MessageModel viewModel = this.viewModel;

        String messageText = null;
        Boolean value;

        // 0xF covers all four bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0xFL) != 0L) {
            // 0xD = 8|4|1, so visibility is recomputed on a full refresh, a new model or an
            // isVisible change; flags of 0x2 alone skip this.
            if ((dirtyFlags & 0xDL) != 0L) {
                LiveData isVisible;
                if (viewModel != null) {
                    isVisible = viewModel.isVisible;
                } else {
                    isVisible = null;
                }
                // Re-registering moves the observer to the current model's LiveData, or drops it
                // when the model is null.
                this.updateLiveDataRegistration(0, isVisible);
                if (isVisible != null) {
                    value = (Boolean) isVisible.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            // 0xE = 8|4|2: full refresh, new model or a message change.
            if ((dirtyFlags & 0xEL) != 0L) {
                LiveData message;
                if (viewModel != null) {
                    message = viewModel.message;
                } else {
                    message = null;
                }
                this.updateLiveDataRegistration(1, message);
                if (message != null) {
                    messageText = (String) message.getValue();
                }
            }
        } else {
            value = null;
        }
        // With flags of only 0x1, messageText stays null, but this check fails, so the shown text
        // is not cleared.
        if ((dirtyFlags & 0xEL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, messageText);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            // value is null when there is no model or no isVisible LiveData, and it is passed to
            // setVisible as is.
            BindingAdapters.setVisible(this.titleText, value);
        }
    }
}
