/*
 * Binds an explicit-accept confirmation screen to a ViewStates object that exposes an error
 * message, a loading flag and an error flag as LiveData. Setting the state or a change in any of
 * those LiveData sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, re-reads and re-observes only the affected LiveData, and applies the values to
 * paddedContainer, messageText and paddedFooter. Bit 3 marks a new state and bit 4 a full
 * invalidation; both are part of every section's mask.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ConfirmationByExplicitAcceptFragment;

public final class ConfirmationByExplicitAcceptBinding extends ConfirmationByExplicitAcceptBindingBase {
    /**
     * Slots 4 to 6 of the 7-slot bindings array are found by view id; only slot 5, the toolbar, is
     * read by the constructor.
     */
    public static final SparseIntArray sViewIndices = new SparseIntArray();

    /**
     * The value -1L keeps all bits set until invalidateAll in the constructor replaces it with bit
     * 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Held here rather than in the base class; it shows the error message.
     */
    public final TextView messageText;

    static {
        sViewIndices.put(R.id.appbar, 4);
        sViewIndices.put(R.id.confirm_by_explicit_accept_toolbar, 5);
        sViewIndices.put(R.id.bar_title, 6);
    }

    public ConfirmationByExplicitAcceptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
            sViewIndices));
    }

    private ConfirmationByExplicitAcceptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            // paddedContainer
            (PadToVisibleFrameLayout) bindings[1],
            // confirmByExplicitAcceptToolbar
            (Toolbar) bindings[5],
            // paddedFooter
            (PadToVisibleFrameLayout) bindings[2]
            );
        // Drops the tags mapBindings used to locate these views.
        this.paddedContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        this.paddedFooter.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass so all three views get their initial values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which appears in every mask (0x19, 0x1a, 0x1c), so each section
                // runs.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted and routed to setViewState; other ids return false.
        if (18 == variableId) {
            setViewState((ConfirmationByExplicitAcceptFragment.ViewStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewState(ConfirmationByExplicitAcceptFragment.ViewStates ViewState) {
        // Assigned before bit 3 is set so the next pass reads the new state and re-registers all
        // three LiveData slots.
        this.viewState = ViewState;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot n sets bit 1L << n: slot 0 is the error message, 1 is loading and 2 is error.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateErrorMessage((LiveData) object, fieldId);
            case 1 :
                return onChangeViewStateIsLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeViewStateIsError((LiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the observed object as a whole has changed
    private boolean onChangeViewStateErrorMessage(LiveData ViewStateErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsLoading(LiveData ViewStateIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsError(LiveData ViewStateIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during the pass set fresh bits for a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewStateErrorMessage = null;
        LiveData<String> viewStateErrorMessage1 = null;
        ConfirmationByExplicitAcceptFragment.ViewStates viewState = this.viewState;
        Boolean viewStateIsError1 = null;
        Boolean viewStateIsLoading = null;
        LiveData<Boolean> viewStateIsLoading1 = null;
        LiveData<Boolean> viewStateIsError2 = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = bit 0 | bit 3 | bit 4, the same shape used by the other two sections.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewState != null) {
                        // read viewState.errorMessage
                        viewStateErrorMessage1 = viewState.getErrorMessage();
                    }
                // Points observer slot 0 at the current LiveData, or clears it when viewState is
                // null.
                updateLiveDataRegistration(0, viewStateErrorMessage1);


                if (viewStateErrorMessage1 != null) {
                    // read viewState.errorMessage.getValue()
                    viewStateErrorMessage = viewStateErrorMessage1.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewState != null) {
                        // read viewState.isLoading
                        viewStateIsLoading1 = viewState.isLoading();
                    }
                updateLiveDataRegistration(1, viewStateIsLoading1);


                if (viewStateIsLoading1 != null) {
                    // read viewState.isLoading.getValue()
                    viewStateIsLoading = viewStateIsLoading1.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewState != null) {
                        // read viewState.isError
                        viewStateIsError2 = viewState.isError();
                    }
                updateLiveDataRegistration(2, viewStateIsError2);


                if (viewStateIsError2 != null) {
                    // read viewState.isError.getValue()
                    viewStateIsError1 = viewStateIsError2.getValue();
                }
            }
        }
        // paddedContainer visibility takes the raw loading Boolean, which stays null when the
        // state, its LiveData or its value is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.paddedContainer, viewStateIsLoading);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // messageText receives the error message, or null when no state or value is present.
            TextViewBindingAdapter.setText(this.messageText, viewStateErrorMessage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // paddedFooter visibility takes the raw error Boolean, null under the same conditions
            // as above.
            BindingAdapters.setVisible(this.paddedFooter, viewStateIsError1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState.getErrorMessage()
        flag 1 (0x2L): viewState.isLoading()
        flag 2 (0x4L): viewState.isError()
        flag 3 (0x8L): viewState
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
