/*
 * Binds an AnimatedIconState model to the icon view inherited from IconBindingBase. The
 * constructor maps the views once and calls invalidateAll, which leaves dirty bit 0x2 set and
 * requests a rebind. setVariable with id 11 stores the model and sets bit 0x1. On either bit,
 * executeBindings shows or hides the icon by whether iconRes is null and loads that resource.
 */
package app.chatui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;
import app.ui.listener2.ItemModels;
import ru.raldeto.businessmobile.common.utils.widget.AutoStartAnimationImageView;
import app.ui4.BindingAdapters;

public final class AnimatedIconItemBinding extends IconBindingBase {
    /**
     * Maps the view with id R.id.content to slot 2 of the array mapBindings fills, which is where
     * the constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits guarded by synchronized(this): 0x1 means a new item was set, and 0x2 means
     * invalidateAll asked for a full bind.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds.put(R.id.content, 2);
    }
    
    public AnimatedIconItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AnimatedIconItemBinding.sViewsWithIds));
    }
    
    // The bound views are looked up once and handed to the base constructor.
    private AnimatedIconItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        // All bits are set until invalidateAll() resets the flags to the initial-bind bit.
        this.mDirtyFlags = -1L;
        final AutoStartAnimationImageView autoStartAnimationImageView = (AutoStartAnimationImageView) bindings[2];
        // mapBindings has already located the views, so their binding tags are no longer needed.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            this.item = (ItemModels.AnimatedIconState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a setVariable that lands mid-bind
            // sets its bit afresh and gets another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemModels.AnimatedIconState item = this.item;
        final long changed = mDirtyFlags & 0x3L;
        boolean hasIcon = false;
        int iconResId = 0;
        if (changed != 0L) {
            Integer iconRes = null;
            if (item != null) {
                iconRes = item.iconRes;
            }
            // Example: iconRes null gives hasIcon false and iconResId 0, while an iconRes holding
            // a resource id shows the icon with that id.
            hasIcon = iconRes != null;
            iconResId = ViewDataBinding.safeUnbox(iconRes);
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.icon, hasIcon);
            this.icon.setImageResource(iconResId);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
