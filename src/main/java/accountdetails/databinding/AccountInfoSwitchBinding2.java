/*
 * Binds a switch row to a SwitchableItem: the item's flag LiveData sets the switch's checked
 * state, its hasText shows or hides the menu button, and a button click opens a bottom sheet with
 * the item's text. setVariable, changes to the observed LiveData and invalidateAll each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose bits are set. The constructor maps the views once, tags
 * the root with this binding, builds both listeners and invalidates everything so that the first
 * pass also attaches them.
 */
package accountdetails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ui.listeners3.CheckedChangeListener;
import ui.listeners3.ClickListener;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;
import app.ui2.InfoBottomSheetFragment;

public final class AccountInfoSwitchBinding2 extends AccountInfoSwitchBinding implements CheckedChangeListener.CheckedChangeOwner, ClickListener.ClickCallback {
    /**
     * Views that have an id but no binding expression; the title is placed at slot 3 of the array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CheckedChangeListener mCallback;
    public final ClickListener mClickListener;
    /**
     * Bit 1 means the model's flag LiveData changed, bit 2 means a new model was set, and bit 4
     * means a full rebind that also attaches the listeners; it is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 3);
    }

    public AccountInfoSwitchBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the menu button, 2 the switch and 3 the
        // title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views of the layout are mapped once and passed on here
    private AccountInfoSwitchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[1], (SwitchCompat) bindings[2]);
        // Overwritten straight away by invalidateAll, which sets exactly bit 4.
        this.mDirtyFlags = -1;
        this.menuButton.setTag((Object) null);
        this.switchView.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Lets the data binding library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll, because the pass it schedules attaches
        // them.
        this.mCallback = new CheckedChangeListener(this);
        this.mClickListener = new ClickListener(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the flag LiveData registered in executeBindings; no other local field
        // is watched.
        return onChangeInfoModelChecked((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 is the model variable; any other id returns false, which tells the caller that
        // nothing was set.
        if (11 == variableId) {
            this.mInfoModel = (DrareNexInfoFragment.SwitchableItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeInfoModelChecked(androidx.lifecycle.LiveData infoModelChecked, int fieldId) {
        // Only a field id of 0, meaning the whole LiveData value changed, marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z = false;
        boolean checked;
        LiveData<Boolean> liveData;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets its
            // bit again and triggers another rebind instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DrareNexInfoFragment.SwitchableItem item2 = this.mInfoModel;
        // Any of the three bits makes the pass read the flag again, but hasText is read only for
        // bits 2 or 4. For example, j = 1 (only the flag changed) leaves z false, and the
        // visibility step below is skipped because 1 & 6 is 0.
        if ((j & 7) != 0) {
            if ((j & 6) == 0 || item2 == null) {
                z = false;
            } else {
                z = item2.getHasText();
            }
            if (item2 != null) {
                liveData = item2.getFlag();
            } else {
                liveData = null;
            }
            // Points local field 0 at the current model's LiveData, so a new model stops updates
            // from the old one; a null model or null LiveData leaves nothing observed.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing or null value into false, so the switch shows unchecked.
            checked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        } else {
            checked = false;
        }
        if ((j & 6) != 0) {
            BindingAdapters.setVisible(this.menuButton, z);
        }
        // Only a full invalidation attaches the listeners; setting a new model does not attach
        // them again, because both callbacks read mInfoModel at the time of the event.
        if ((j & 4) != 0) {
            this.menuButton.setOnClickListener(this.mClickListener);
            BindingAdapters.setOnCheckedChangeListener(this.switchView, this.mCallback);
        }
        if ((j & 7) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
    }

    @Override // ui.listeners3.ClickListener.ClickCallback
    public void onViewAction(View view, int varId) {
        DrareNexInfoFragment.SwitchableItem item2 = this.mInfoModel;
        if (item2 != null) {
            CharSequence description = item2.getText();
            if (description != null) {
                int i = DrareNexInfoFragment.DEFAULT_FLAG;
                Fragment fragment = item2.getFragment();
                InfoBottomSheetFragment infoBottomSheetFragment = new InfoBottomSheetFragment();
                infoBottomSheetFragment.setDescriptionText(description);
                // The sheet is added through the item's fragment's child fragment manager with no
                // tag.
                infoBottomSheetFragment.show(fragment.getChildFragmentManager(), null);
            }
        }
    }
}
