/*
 * Binds the personal settings screen, which includes two child layouts inside the LinearLayout at
 * slot 1: settings_item at binding slot 2 and limits_item at slot 3. Setting the SettingsItems
 * state marks bit 4. executeBindings then hands the SBP item and the limits item to the two child
 * bindings and runs their pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to both children, so the parent and its includes stay in step.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.SettingsFragment;

public final class SettingsBindingImpl extends SettingsBinding {
    /**
     * Six slots: 0 and 1 are LinearLayouts, 2 and 3 the included bindings, 4 the toolbar and 5 the
     * scroll view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the limits child slot, 2 the settings child slot, 4 the state and 8 invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Index 1 is the parent of both includes. The tags, slot indices and layout ids pair up by
        // position, so settings_item goes to slot 2 and limits_item to slot 3.
        sIncludes.setIncludes(1, new String[]{"settings_item", "limits_item"}, new int[]{2, 3}, new int[]{R.layout.settings_item, R.layout.limits_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll, 5);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes limitsItem and slot 2 becomes settingsItem, matching the include order
        // above.
        super(bindingComponent, root, (Toolbar) bindings[4], (SettingsItemBinding) bindings[3], (SettingsItemBinding2) bindings[2]);
        this.mDirtyFlags = -1;
        NestedScrollView scroll = (NestedScrollView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding limitsItem = this.limitsItem;
        if (limitsItem != null) {
            // With this binding as the container, a child's rebind request is routed through this
            // parent, so both are bound in one pass.
            limitsItem.mContainingBinding = this;
        }
        ViewDataBinding settingsItem = this.settingsItem;
        if (settingsItem != null) {
            settingsItem.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside mask 12, so the next pass reassigns both child models. The
            // children are invalidated too, so their own views are rebound.
            this.mDirtyFlags = 8;
        }
        settingsItem.invalidateAll();
        limitsItem.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings count as pending too, so the parent reports work left while either
        // include still has dirty state.
        if (settingsItem.hasPendingBindings()) {
            return true;
        }
        if (limitsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        settingsItem.setLifecycleOwner(lifecycleOwner);
        limitsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 18 carries the SettingsItems state; any other id returns false.
        if (18 == variableId) {
            setSettingsState((SettingsFragment.SettingsItems) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSettingsState(SettingsFragment.SettingsItems settingsState) {
        this.mState = settingsState;
        synchronized (this) {
            // Bit 4 lies in mask 12, so the next pass pushes both items to the children.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        SettingsFragment.SettingsItem limitsItem;
        SettingsFragment.SettingsItem settingsItem;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsFragment.SettingsItems state = this.mState;
        // Mask 12 is 4 + 8, so only a new state or a full invalidation reassigns the child models,
        // and a null state gives both children null. A change flagged by bit 1 or 2 alone skips
        // this step but still reaches the child binds below.
        if ((dirtyFlags & 12) == 0 || state == null) {
            settingsItem = null;
            limitsItem = null;
        } else {
            // The settings child gets getSbpItem while the limits child gets the limitsItem field;
            // these are the sources the code uses.
            settingsItem = state.getSbpItem();
            limitsItem = state.limitsItem;
        }
        if ((dirtyFlags & 12) != 0) {
            this.limitsItem.setViewModel(limitsItem);
            this.settingsItem.setItem(settingsItem);
        }
        // Runs on every pass regardless of flags, so each child's own pending changes are applied
        // together with the parent's.
        this.settingsItem.executePendingBindings();
        this.limitsItem.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 0 is limitsItem and slot 1 is settingsItem; any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            SettingsItemBinding2 settingsItem = (SettingsItemBinding2) object;
            // Only fieldId 0, the whole-object change, sets the bit; other property ids return
            // false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        SettingsItemBinding limitsItem = (SettingsItemBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
