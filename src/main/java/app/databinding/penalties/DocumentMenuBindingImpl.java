/*
 * Binds the floating add menu. Each setter stores a value, sets its own dirty bit and requests a
 * rebind. executeBindings applies bottom padding, enabled state and visibility to the menu view
 * only when that bit or the full-invalidation bit 8 is set. The parent documents binding calls the
 * setters directly, and setVariable offers the same values by id.
 */
package app.databinding.penalties;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;

/**
 * Menu for add button.
 */
public final class DocumentMenuBindingImpl extends DocumentMenuBinding {

    /**
     * The eight menu children are located by ID into binding slots 1 to 8; only slot 0, the menu
     * itself, is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 is enabled, 2 visible, 4 bottom padding and 8 a full invalidation. The constructor's
     * invalidateAll replaces the starting all-ones value with 8.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fab_action_add_driver_license, 1);
        sViewsWithIds.put(R.id.fab_action_add_car_registration, 2);
        sViewsWithIds.put(R.id.fab_action_add_uin, 3);
        sViewsWithIds.put(R.id.fab_action_add, 4);
        sViewsWithIds.put(R.id.text_fab_title, 5);
        sViewsWithIds.put(R.id.text_driver_license, 6);
        sViewsWithIds.put(R.id.text_car_registration, 7);
        sViewsWithIds.put(R.id.text_uin, 8);
    }

    /**
     * Binding with includes=null and the menu views in viewsWithIds.
     * @param localFieldId the binding component
     * @param root the binding root
     */
    public DocumentMenuBindingImpl(DataBindingComponent localFieldId, View root) {
        super(localFieldId, root, (LanmenoDocumentsMenu) ViewDataBinding.mapBindings(localFieldId, root, 9, null, sViewsWithIds)[0]);
        this.menu.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean menuEnabled;
        Boolean visible;
        float bottomPadding;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        menuEnabled = this.menuEnabled;
        visible = this.visible;
        bottomPadding = this.bottomPadding;

        // 0xc is padding (4) or full invalidation (8). The masks 9 and 0xa below pair enabled and
        // visible with 8 the same way, so after invalidateAll all three are applied.
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.menu, bottomPadding);
        }

        if ((dirtyFlags & 9L) != 0L) {
            this.menu.setMenuEnabled(menuEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setVisible(this.menu, visible);
        }

    }

    @Override
    public final boolean onFieldChange(int superLocalFieldId, int localFieldId, Object track) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            this.setMenuEnabled((Boolean) variable);
        }
        else if (29 == variableId) {
            this.setVisible((Boolean) variable);
        }
        else {
            if (24 != variableId)
                return false;
            // The bottom padding has no setter of its own, so variable id 24 stores it and marks
            // bit 4 here.
            this.bottomPadding = (Float) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(24);
            this.requestRebind();
        }
        // Reached only for ids 16, 29 and 24, which are handled above.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setMenuEnabled(boolean status) {
        this.menuEnabled = status;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

}
