/*
 * Binds a DepositInfoFragment.SwitchableItem to a row with a switch and an info button. The
 * switch's checked state follows the item's switchState LiveData, observed in slot 0. The info
 * button is shown only when the item has a description, and on click it opens an
 * InfoBottomSheetFragment with that text. Bit 1 marks a switchState change, bit 2 a new item and
 * bit 4 a full rebind. Both listeners are handed over on a full rebind and read this.info when
 * they fire, so a later item change needs no new listeners.
 */
package app.deposit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.CheckCallback;
import ui.listener.ClickListener;
import app.ui4.BindingAdapters;
import app.ui2.InfoBottomSheetFragment;

public final class DepositInfoSwitchBinding extends InfoSwitchBindingBase implements ClickListener.ClickHandler, CheckCallback.Listener {
    /**
     * Click handler id 10, used for the info button.
     */
    public final ClickListener mCallback10;
    /**
     * Forwards switch changes to onCheckedChanged.
     */
    public final CheckCallback mCallback9;
    public long mDirtyFlags;
    /**
     * Only the title view gets an id slot, 3. The constructor casts it but keeps it nowhere.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 3);
    }

    public DepositInfoSwitchBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private DepositInfoSwitchBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) mapBindings[1], (SwitchCompat) mapBindings[2]);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) mapBindings[1];
        SwitchCompat switchCompat = (SwitchCompat) mapBindings[2];
        TextView textView = (TextView) mapBindings[3];
        this.mDirtyFlags = -1;
        this.closeButton.setTag((Object) null);
        this.switchView.setTag((Object) null);
        ((RelativeLayout) mapBindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback9 = new CheckCallback(this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough, because every mask in executeBindings includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the switchState LiveData, is observed, and only fieldId 0 marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        // Stored in the base's info field, which both listeners and executeBindings read.
        this.info = (DepositInfoFragment.SwitchableItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        DepositInfoFragment.SwitchableItem switchableItem = this.info;
        // Nothing happens without an item or when its description is null.
        if (switchableItem != null) {
            CharSequence description = switchableItem.description;
            if (description != null) {
                int flags = DepositInfoFragment.DEFAULT_FLAGS;
                Fragment fragment = switchableItem.fragment;
                // The sheet is shown with no tag in the child fragment manager of the item's
                // fragment.
                InfoBottomSheetFragment infoBottomSheetFragment = new InfoBottomSheetFragment();
                infoBottomSheetFragment.descriptionText = description;
                infoBottomSheetFragment.show(fragment.getChildFragmentManager(), (String) null);
            }
        }
    }

    /**
     * The switch turned: the deposit's auto-renewal takes the new state (DepositInfoViewModel's
     * setAutoRenew, which no other line calls; the switch shows the contract's isSwitchOn). A change
     * that only mirrors the item's switchState, as binding it does, is not sent back.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DepositInfoFragment.SwitchableItem switchableItem = this.info;
        if (switchableItem == null) {
            return;
        }
        // A null switch state never equals isChecked, so in that case any change is passed on.
        Boolean shown = switchableItem.switchState.getValue();
        if (shown != null && shown == isChecked) {
            return;
        }
        switchableItem.fragment.getViewModel().setAutoRenew(isChecked);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean checked;
        boolean hasDescription = false;
        LiveData<Boolean> liveData;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DepositInfoFragment.SwitchableItem switchableItem = this.info;
        // Mask 7 matches any bit. The LiveData is registered again on each such pass, which moves
        // the observer to a new item's switchState.
        if ((dirtyFlags & 7) != 0) {
            if (switchableItem != null) {
                liveData = switchableItem.switchState;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing LiveData or a null value into false.
            checked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            // hasDescription is read only for a new item or a full rebind (mask 6). A switch-only
            // change leaves it false, but it also skips setVisible below, so the button keeps its
            // visibility.
            if ((dirtyFlags & 6) != 0 && switchableItem != null) {
                hasDescription = switchableItem.hasDescription;
            }
        } else {
            checked = false;
        }
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.closeButton, hasDescription);
        }
        if ((dirtyFlags & 4) != 0) {
            this.closeButton.setOnClickListener(this.mCallback10);
            // Handed over only on a full rebind. Both listeners read the current item when they
            // fire.
            BindingAdapters.setOnCheckedChangeListener(this.switchView, this.mCallback9);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs on any bit, so the switch follows switchState changes, a new item and a full
            // rebind.
            CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
    }
}
