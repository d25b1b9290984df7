/*
 * Binds the rename-account dialog to a RenameAccountStates view model: five LiveData values set
 * the visibility of the confirm button, input field, progress bar and description view, and the
 * description's text. The same seven-bit dirty mask as the accounts pager binding ties it
 * together: setViewModel sets bit 32, invalidateAll bit 64, onFieldChange the bit of the slot
 * whose value changed, and executeBindings takes and clears the mask and refreshes only the views
 * whose bits are set.
 */
package account.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.binding10.TextBindingAdapter;
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.RenameAccountFragment;

public final class AccountInfoBinding2 extends AbstractAccountInfoBinding {
    /**
     * title and btn_cancel are found by id into slots 5 and 6 of the seven-slot array;
     * executeBindings touches neither.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-4 track the observed LiveData fields, bit 5 the view model, bit 6 a full rebind.
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    public AccountInfoBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private AccountInfoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order from mapBindings: 0 root layout, 1 progress bar, 2 input field, 3
        // description, 4 confirm button, 6 cancel button; the title in slot 5 is not kept.
        super(dataBindingComponent, view, (Button) bindings[6], (Button) bindings[4], (TextView) bindings[3], (EditText) bindings[2], (ProgressBar) bindings[1]);
        // All bits set so nothing is skipped before the first rebind, which invalidateAll() then narrows to
        // bit 64.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.inputField.setTag(null);
        this.progressBar.setTag(null);
        // The root carries this binding under R.id.dataBinding so it can be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 18 is the view model; any other id returns false so the caller knows it is
        // not handled here.
        if (18 != i) {
            return false;
        }
        setViewModel((RenameAccountFragment.RenameAccountStates) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        Boolean bool;
        Boolean bool2;
        Boolean bool3;
        Boolean bool4;
        String str = null;
        LiveData<String> liveData;
        LiveData<Boolean> liveData2;
        LiveData<Boolean> liveData3;
        LiveData<Boolean> liveData4;
        LiveData<Boolean> liveData5;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a change during binding leaves
            // its bit set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RenameAccountFragment.RenameAccountStates renameAccountStates = this.viewModel;
        // Each branch runs on its field bit or on bits 32 and 64, e.g. mask 104 = 64 + 32 + 8
        // rereads getHasError; with a null view model the slot is registered with null and the
        // value stays null.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                if (renameAccountStates != null) {
                    liveData5 = renameAccountStates.getCanCancel();
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(0, liveData5);
                // getCanCancel's value feeds the confirm button's visibility below, getCanSubmit
                // the input field's, isLoaded the progress bar's.
                bool = liveData5 != null ? liveData5.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 98) != 0) {
                if (renameAccountStates != null) {
                    liveData4 = renameAccountStates.getCanSubmit();
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(1, liveData4);
                bool2 = liveData4 != null ? liveData4.getValue() : null;
            } else {
                bool2 = null;
            }
            if ((j & 100) != 0) {
                if (renameAccountStates != null) {
                    liveData3 = renameAccountStates.isLoaded();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                bool3 = liveData3 != null ? liveData3.getValue() : null;
            } else {
                bool3 = null;
            }
            if ((j & 104) != 0) {
                if (renameAccountStates != null) {
                    liveData2 = renameAccountStates.getHasError();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(3, liveData2);
                bool4 = liveData2 != null ? liveData2.getValue() : null;
            } else {
                bool4 = null;
            }
            // str starts null, so a null view model or error-message LiveData leaves the
            // description text null.
            if ((j & 112) != 0) {
                if (renameAccountStates != null) {
                    liveData = renameAccountStates.getErrorMessage();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    str = liveData.getValue();
                }
            }
        } else {
            str = null;
            bool = null;
            bool4 = null;
            bool2 = null;
            bool3 = null;
        }
        // The description view has two independent bindings: its text under bit 16 and its
        // visibility under bit 8.
        if ((j & 97) != 0) {
            BindingAdapters.setVisible(this.confirmButton, bool);
        }
        if ((j & 112) != 0) {
            TextBindingAdapter.setText(this.descriptionView, str);
        }
        if ((j & 104) != 0) {
            BindingAdapters.setVisible(this.descriptionView, bool4);
        }
        if ((j & 98) != 0) {
            BindingAdapters.setVisible(this.inputField, bool2);
        }
        if ((j & 100) != 0) {
            BindingAdapters.setVisible(this.progressBar, bool3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves bit 64 set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(RenameAccountFragment.RenameAccountStates renameAccountStates) {
        this.viewModel = renameAccountStates;
        synchronized (this) {
            // Bit 32 is in all five masks, so replacing the view model, even with null, refreshes
            // every view and re-registers every slot on the next pass.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment suffices because bit 64 is in every mask.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Slots 0 to 4 are canCancel, canSubmit, isLoaded, hasError and errorMessage, marked as
        // bits 1, 2, 4, 8 and 16; a nonzero field id is ignored and returns false.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }
}
