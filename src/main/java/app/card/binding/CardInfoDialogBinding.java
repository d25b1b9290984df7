/*
 * Binds a RenameCardFragment.RenameCardState model to a dialog with a progress bar, a message
 * view, a confirm button and a code input. Five LiveData values of the model are each registered
 * under a local field id whose change sets one bit in mDirtyFlags. setModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears the bits and, for each view, re-reads
 * and applies only the values whose own, model or full bit is set. Every value becomes a
 * visibility except the error message, which is the only text.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.card.details.impl.info.view.RenameCardFragment;

public final class CardInfoDialogBinding extends CardInfoBindingBase {

    /**
     * The title and the cancel button are found by id into slots 5 and 6. The cancel button is
     * passed to the base class, and the title is not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    // bits 0x1-0x10: LiveData fields of the model, 0x20: model, 0x40: full rebind
    public long mDirtyFlags = -1L;

    public CardInfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: the LinearLayout at 0, the five views passed to the base class
        // at 1 to 4 and 6, and the title at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CardInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[6],
                (Button) bindings[4],
                (TextView) bindings[3],
                (EditText) bindings[2],
                (ProgressBar) bindings[1]);
        // Only the root layout and the four bound views have their tags cleared. The title and
        // cancel button found by id are left alone.
        this.progressBar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        this.confirmButton.setTag(null);
        this.codeInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handle_variable = false;
        // Variable id 18 is the only one handled. The value is cast to RenameCardState, so a value
        // of another type fails with ClassCastException.
        if (18 == variableId) {
            RenameCardFragment.RenameCardState value = (RenameCardFragment.RenameCardState) variable;
            setModel(value);
            handle_variable = true;
        }
        return handle_variable;
    }

    @Override
    public final void setModel(RenameCardFragment.RenameCardState value) {
        this.model = value;
        // 0x20 is part of all five masks, so a new model re-reads and re-registers every LiveData
        // in the next pass.
        synchronized (this) { mDirtyFlags |= 0x20L; }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // 0x40 is also in every mask, so the full bind set here updates all four views.
        synchronized (this) { mDirtyFlags = 0x40L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // only a change of the whole value (field id 0) marks the field dirty
        switch (localFieldId) {
            // Slots 0 to 4 match the registration order in executeBindings and bits 0x1 to 0x10.
            // For example, when the isError LiveData (slot 3) changes, 0x8 is set and only mask
            // 0x68 matches, so only the message visibility is redone and its text is left as it
            // was.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives during binding as a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RenameCardFragment.RenameCardState modelRef = model;
        String errorMessage = null;
        Boolean isNotSubmittingEnabled;
        Boolean isSubmittingEnabled;
        Boolean isRenameSuccessExerciseBinding;
        Boolean isErrorEventSingle;

        // 0x7f covers every bit. If none is set, no LiveData is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData modelIsNotSubmittingEnabled = null;
                if (modelRef != null) {
                    // The value stored as isNotSubmittingEnabled is read from isIdle() and drives
                    // the progress bar's visibility.
                    modelIsNotSubmittingEnabled = modelRef.isIdle();
                }
                // Each registration slot must stay equal to the case in onFieldChange that sets
                // this value's bit; here that is slot 0 and bit 0x1.
                updateLiveDataRegistration(0, modelIsNotSubmittingEnabled);
                if (modelIsNotSubmittingEnabled != null) {
                    isNotSubmittingEnabled = (Boolean) modelIsNotSubmittingEnabled.getValue();
                } else {
                    isNotSubmittingEnabled = null;
                }
            } else {
                isNotSubmittingEnabled = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData modelIsSubmittingEnabled = null;
                if (modelRef != null) {
                    // isNotBusy() drives the confirm button's visibility, and isNotIdle() below
                    // drives the code input's.
                    modelIsSubmittingEnabled = modelRef.isNotBusy();
                }
                updateLiveDataRegistration(1, modelIsSubmittingEnabled);
                if (modelIsSubmittingEnabled != null) {
                    isSubmittingEnabled = (Boolean) modelIsSubmittingEnabled.getValue();
                } else {
                    isSubmittingEnabled = null;
                }
            } else {
                isSubmittingEnabled = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData modelIsRenameSuccessExerciseBinding = null;
                if (modelRef != null) {
                    modelIsRenameSuccessExerciseBinding = modelRef.isNotIdle();
                }
                updateLiveDataRegistration(2, modelIsRenameSuccessExerciseBinding);
                if (modelIsRenameSuccessExerciseBinding != null) {
                    isRenameSuccessExerciseBinding = (Boolean) modelIsRenameSuccessExerciseBinding.getValue();
                } else {
                    isRenameSuccessExerciseBinding = null;
                }
            } else {
                isRenameSuccessExerciseBinding = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData modelIsErrorEventSingle = null;
                if (modelRef != null) {
                    modelIsErrorEventSingle = modelRef.isError();
                }
                updateLiveDataRegistration(3, modelIsErrorEventSingle);
                if (modelIsErrorEventSingle != null) {
                    isErrorEventSingle = (Boolean) modelIsErrorEventSingle.getValue();
                } else {
                    isErrorEventSingle = null;
                }
            } else {
                isErrorEventSingle = null;
            }
            // errorMessage was set to null up front and stays null when 0x70 is clear, but setText
            // is then skipped by the same mask.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData modelErrorMessage = null;
                if (modelRef != null) {
                    modelErrorMessage = modelRef.getErrorMessage();
                }
                updateLiveDataRegistration(4, modelErrorMessage);
                if (modelErrorMessage != null) {
                    errorMessage = (String) modelErrorMessage.getValue();
                }
            }
        } else {
            errorMessage = null;
            isNotSubmittingEnabled = null;
            isErrorEventSingle = null;
            isSubmittingEnabled = null;
            isRenameSuccessExerciseBinding = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setVisible receives the Boolean as read, including null when the model or the
            // LiveData is absent.
            BindingAdapters.setVisible(this.progressBar, isNotSubmittingEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The message view takes both the error text (0x70) and its visibility (0x68). The text is
            // set before visibility when both are dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, errorMessage);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setVisible(this.messageView, isErrorEventSingle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisible(this.confirmButton, isSubmittingEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setVisible(this.codeInput, isRenameSuccessExerciseBinding);
        }
    }
}
