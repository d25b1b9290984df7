/*
 * Binds a DepositClosingFragment.ClosingState to the closing screen and turns a close button click
 * into a close request plus an analytics event. Changes reach the views as bits in mDirtyFlags:
 * bits 1, 2 and 4 come from the three LiveData values via onFieldChange, bit 8 from setViewModel
 * and bit 16 from invalidateAll. requestRebind schedules executeBindings, which takes and clears
 * the bits under the lock, rereads only the inputs whose bits are set and applies them through
 * BindingAdapters. The click handler reads the model at click time, so it needs no rebind.
 */
package app.deposit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import kotlin.NoWhenBranchMatchedException;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;

import ui.listener.ClickListener;
import app.divider.DividerItemDecoration;
import app.ui4.BindingAdapters;
import utils.ViewUtils;
import app.ui2.Amount;

public final class DepositClosingBinding extends DepositClosingBaseBinding implements ClickListener.ClickHandler {
    /**
     * Created once in the constructor with id 8 and attached to the close button only on a full
     * rebind (bit 16).
     */
    public final ClickListener mCallback8;
    /**
     * Bit 1 means closing info changed, 2 the closing info flag, 4 hasNoErrors, 8 a new model and
     * 16 rebind everything. The flags are always read and cleared together under this object's
     * lock.
     */
    public long mDirtyFlags;
    /**
     * Maps root_container and toolbar to binding slots 4 and 5. The private constructor casts
     * those slots, so these indexes must stay in step with it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root_container, 4);
        sparseIntArray.put(R.id.toolbar, 5);
    }

    public DepositClosingBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the size of the slot array, indexes 0 to 5, that the private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private DepositClosingBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (TwoLineButtonWithProgress) mapBindings[2], (RecyclerView) mapBindings[1], (ProgressBar) mapBindings[3], (Toolbar) mapBindings[5]);
        TwoLineButtonWithProgress twoLineButtonWithProgress = (TwoLineButtonWithProgress) mapBindings[2];
        RecyclerView recyclerView = (RecyclerView) mapBindings[1];
        ProgressBar progressBar = (ProgressBar) mapBindings[3];
        LinearLayout linearLayout = (LinearLayout) mapBindings[4];
        // The -1 is replaced at once by invalidateAll, which sets the flags to 16.
        this.mDirtyFlags = -1;
        this.closeButton.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        ((FrameLayout) mapBindings[0]).setTag((Object) null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback8 = new ClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the value. Bit 16 alone is enough, because every mask in
            // executeBindings includes 16.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids are the LiveData slots of executeBindings: 0 (closing info) sets bit 1,
        // 1 (closing info flag) sets bit 2 and 2 (hasNoErrors) sets bit 4. Only fieldId 0 is
        // taken; anything else returns false, so no rebind follows.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted, and it is routed to setViewModel. Any other id returns
        // false to tell the caller the variable was not set.
        if (18 != variableId) {
            return false;
        }
        setViewModel((DepositClosingFragment.ClosingState) variable);
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The model is read at click time, and without one the click does nothing; sourceId is not
        // read.
        DepositClosingFragment.ClosingState closingState = this.mViewModel;
        if (closingState != null) {
            DepositClosingFragment depositClosingFragment = closingState.fragment;
            // The close request goes out before the screen name is chosen, so an unexpected
            // ordinal throws only after closeDeposit has already run.
            depositClosingFragment.getViewModel().closeDeposit();
            DepositClosingFragment depositClosingFragment2 = closingState.fragment;
            // The ordinal of the args' extra picks the analytics screen name: 0 is the welcome
            // close screen, 1 my solution close and 2 deposit close. Any other value throws
            // NoWhenBranchMatchedException.
            int ordinal = depositClosingFragment2.getArgs().getExtra().ordinal();
            String screenName;
            if (ordinal == 0) {
                screenName = depositClosingFragment.getString(R.string.appmetrica_screen_deposit_welcome_close);
            } else if (ordinal == 1) {
                screenName = depositClosingFragment.getString(R.string.appmetrica_screen_deposit_my_solution_close);
            } else if (ordinal == 2) {
                screenName = depositClosingFragment.getString(R.string.appmetrica_screen_deposit_close);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Logs the continue button event against the chosen screen name.
            ViewUtils.trackEvent(depositClosingFragment2, screenName, depositClosingFragment.getString(R.string.appmetrica_event_deposit_close_button_continue));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean progressMode;
        Boolean progressVisible;
        DividerItemDecoration dividerItemDecoration;
        Amount amount;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DepositClosingFragment.ClosingState closingState = this.mViewModel;
        // Each mask is 16 and 8 plus the bit of one input. For example, a closing info flag change
        // alone gives dirtyFlags 2: it passes the 26 mask but fails 25, 24 and 28, so only the
        // progress mode is reread and applied.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Amount> liveData = closingState != null ? (LiveData) closingState.getClosingInfo() : null;
                // Slot 0 must match the local field id 0 handled in onFieldChange, which sets bit 1.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    amount = liveData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> liveData2 = closingState != null ? closingState.getClosingInfoFlag() : null;
                // Slot 1 pairs with local field id 1 in onFieldChange, which sets bit 2.
                // Registering again moves the observer to the LiveData of a newly set model.
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    progressMode = liveData2.getValue();
                } else {
                    progressMode = null;
                }
            } else {
                progressMode = null;
            }
            // The divider is not LiveData, so it is read only when the model changed or everything
            // is rebound.
            if ((dirtyFlags & 24) == 0 || closingState == null) {
                dividerItemDecoration = null;
            } else {
                dividerItemDecoration = closingState.getDivider();
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> liveData3 = closingState != null ? closingState.getHasNoErrors() : null;
                // Slot 2 pairs with local field id 2, which sets bit 4.
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    progressVisible = liveData3.getValue();
                } else {
                    progressVisible = null;
                }
            } else {
                progressVisible = null;
            }
        } else {
            // With no bit of 31 set, every value stays null. Each apply step below also needs one
            // of those bits, so nothing is applied.
            progressVisible = null;
            amount = null;
            dividerItemDecoration = null;
            progressMode = null;
        }
        if ((16 & dirtyFlags) != 0) {
            // The click listener does not depend on the model, so it is set only on a full rebind.
            this.closeButton.setOnClickListener(this.mCallback8);
        }
        if ((26 & dirtyFlags) != 0) {
            BindingAdapters.setProgressMode(this.closeButton, progressMode);
        }
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.replaceItemDecoration(this.itemsList, dividerItemDecoration);
        }
        if ((25 & dirtyFlags) != 0) {
            // The closing info amount is handed to the items list.
            BindingAdapters.setAmount(this.itemsList, amount);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setVisible(this.progressBar, progressVisible);
        }
    }

    @Override
    public final void setViewModel(DepositClosingFragment.ClosingState closingState) {
        // The field is set before the bit, so the next executeBindings sees the new model. Bit 8
        // is in every input mask, so every input is reread.
        this.mViewModel = closingState;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Tells observers of this binding that property 18 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(18);
        requestRebind();
    }
}
