/*
 * Binds a TextItemState model to a non-clickable row with an optional icon, a label and a title.
 * setVariable with id 11 sets dirty bit 0x1, and invalidateAll from the constructor sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it updates
 * the icon's visibility and resource, puts item.text in the label and item.title in the view at
 * slot 3.
 */
package app.chatui.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;
import app.ui.listener2.ItemModels;
import app.ui4.BindingAdapters;

public final class TextImageItemBinding extends TextImageBindingBase {
    public final TextView mboundView3;
    public long mDirtyFlags;
    
    public TextImageItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Collects 4 views, with the root ConstraintLayout in slot 0 and the title TextView in
        // slot 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    // The bound views are looked up once and handed to the base constructor.
    private TextImageItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        // All bits are set so the row counts as unbound until invalidateAll() runs.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        (this.mboundView3 = (TextView) bindings[3]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x2 set, so the first pass binds every view.
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            // The model is stored before the bit is raised, so the pass that follows reads the new
            // value.
            this.item = (ItemModels.TextItemState) variable;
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
            mDirtyFlags = this.mDirtyFlags;
            // Zeroing here under the lock means a setVariable during this pass raises its bit
            // again instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final ItemModels.TextItemState item = this.item;
        final long changed = mDirtyFlags & 0x3L;
        boolean hasIcon = false;
        Integer iconRes = null;
        String title = null;
        String text = null;
        int iconResId = 0;
        if (changed != 0L) {
            // Example: a null item leaves iconRes, title and text null, so the icon gets id 0 and
            // both text views are bound with null.
            if (item != null) {
                iconRes = item.iconRes;
                title = item.title;
                text = item.text;
            }
            // A null iconRes hides the icon, and safeUnbox supplies the resource id passed to
            // setImageResource.
            hasIcon = iconRes != null;
            iconResId = ViewDataBinding.safeUnbox(iconRes);
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.icon, hasIcon);
            this.icon.setImageResource(iconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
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
        // Always false, because no observable field of the item is registered.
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
