/*
 * Drives the rename-deposit dialog's views from a RenameDepositBindings view model. setViewModel
 * and invalidateAll set dirty bits and ask for a rebind. executeBindings reads five LiveData
 * values and registers each in slots 0 to 4, so later changes come back through onFieldChange. It
 * then applies visibility and text through BindingAdapters and TextViewBindingAdapter. Each slot
 * owns one dirty bit, so a single LiveData change redoes only its own lookup and view update, and
 * dirtyFlags is shared across these calls under the object's lock.
 */
package app.deposit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.RenameDepositFragment.RenameDepositBindings;

public final class InfoBinding extends InfoBindingBase {

    /**
     * Only the title and the cancel button are found by id, at slots 5 and 6; slots 0 to 4 hold
     * the root and the four views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 busy, 0x2 active, 0x4 idle, 0x8 error, 0x10 error message, 0x20 view model
     * replaced, 0x40 full rebind. It stays -1 until the constructor's invalidateAll sets it to
     * 0x40.
     */
    public long dirtyFlags = -1L;

    public InfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                       View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private InfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots feed the base fields in order: 6 cancel, 4 confirm, 3 titleView, 2 input field, 1
        // progress bar. The root at slot 0 and the title at slot 5 are not kept in fields.
        super(bindingComponent, view, (Button) bindings[6], (Button) bindings[4], (TextView) bindings[3], (EditText) bindings[2], (ProgressBar) bindings[1]);
        final TextView titleTitle = (TextView) bindings[5];
        this.confirmButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.inputField.setTag(null);
        this.progressBar.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.title, 5);
        VIEW_IDS.put(R.id.btn_cancel, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask of executeBindings (97, 98, 100, 104, 112), so this bit alone
            // refreshes all five values.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Any other variable id returns false, telling the caller the variable is not bound here.
        if (18 == index) {
            setViewModel((RenameDepositBindings) variable);
            return true;
        }
        return false;
    }

    
    @Override
    public final boolean onFieldChange(int sourceId, int fieldId, Object observable) {
        // The source ids 0 to 4 match the updateLiveDataRegistration slots in executeBindings().
        switch (sourceId) {
            case 0: {
                return isBusy(fieldId, (androidx.lifecycle.LiveData) observable);
            }
            case 1: {
                return isActive(fieldId, (androidx.lifecycle.LiveData) observable);
            }
            case 2: {
                return isIdle(fieldId, (androidx.lifecycle.LiveData) observable);
            }
            case 3: {
                return isError(fieldId, (androidx.lifecycle.LiveData) observable);
            }
            case 4: {
                return errorMessage(fieldId, (androidx.lifecycle.LiveData) observable);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean isBusy(int fieldId, androidx.lifecycle.LiveData liveData) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id returns false, as in the
            // four handlers below.
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean isActive(int fieldId, androidx.lifecycle.LiveData liveData) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean isIdle(int fieldId, androidx.lifecycle.LiveData liveData) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean isError(int fieldId, androidx.lifecycle.LiveData liveData) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean errorMessage(int fieldId, androidx.lifecycle.LiveData liveData) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that lands during this pass
            // sets fresh bits and is handled by a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean isBusyGetOrNull = (null);
        Boolean isActiveGetOrNull = (null);
        Boolean isIdleGetOrNull = (null);
        Boolean isErrorGetOrNull = (null);
        String errorMessageGetOrNull = (null);
        RenameDepositBindings viewModel = this.viewModel;

        // 127 covers all seven bits, and each inner mask is its own bit plus 0x20 and 0x40. For
        // example, a change to the error flag sets 0x8, which matches only 104, so only
        // titleView's visibility is recomputed.
        if((dirtyFlags & 127L) != 0) {

                if((dirtyFlags & 97L) != 0) {
                        LiveData isBusy = null;
                        if(viewModel != null) {
                            isBusy = viewModel.isBusy();
                        }
                        // With no view model, slot 0 is registered with null, which drops the
                        // earlier observation and leaves the value null for the adapter.
                        updateLiveDataRegistration(0, isBusy);
                        if(isBusy != null)
                            isBusyGetOrNull = (Boolean) isBusy.getValue();
                }
                if((dirtyFlags & 98L) != 0) {
                        LiveData isActive = null;
                        if(viewModel != null) {
                            isActive = viewModel.isActive();
                        }
                        updateLiveDataRegistration(1, isActive);
                        if(isActive != null)
                            isActiveGetOrNull = (Boolean) isActive.getValue();
                }
                if((dirtyFlags & 100L) != 0) {
                        LiveData isIdle = null;
                        if(viewModel != null) {
                            isIdle = viewModel.isIdle();
                        }
                        updateLiveDataRegistration(2, isIdle);
                        if(isIdle != null)
                            isIdleGetOrNull = (Boolean) isIdle.getValue();
                }
                if((dirtyFlags & 104L) != 0) {
                        LiveData isError = null;
                        if(viewModel != null) {
                            isError = viewModel.isError();
                        }
                        updateLiveDataRegistration(3, isError);
                        if(isError != null)
                            isErrorGetOrNull = (Boolean) isError.getValue();
                }
                if((dirtyFlags & 112L) != 0) {
                        LiveData errorMessage = null;
                        if(viewModel != null) {
                            errorMessage = viewModel.getErrorMessage();
                        }
                        updateLiveDataRegistration(4, errorMessage);
                        if(errorMessage != null)
                            errorMessageGetOrNull = (String) errorMessage.getValue();
                }
        }
        // batch finished
            if ((dirtyFlags & 97L) != 0) {
                BindingAdapters.setVisible(this.confirmButton, isBusyGetOrNull);
            }
            if ((dirtyFlags & 112L) != 0) {
                // titleView shows the error message text, while its visibility follows the error
                // flag below; the two use separate bits and update independently.
                TextViewBindingAdapter.setText(this.titleView, errorMessageGetOrNull);
            }
            if ((dirtyFlags & 104L) != 0) {
                BindingAdapters.setVisible(this.titleView, isErrorGetOrNull);
            }
            if ((dirtyFlags & 98L) != 0) {
                BindingAdapters.setVisible(this.inputField, isActiveGetOrNull);
            }
            if ((dirtyFlags & 100L) != 0) {
                BindingAdapters.setVisible(this.progressBar, isIdleGetOrNull);
            }
    }

    @Override
    public final void setViewModel(RenameDepositBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 reruns all five lookups, so the dialog observes the new model's LiveData in
            // place of the old model's.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
