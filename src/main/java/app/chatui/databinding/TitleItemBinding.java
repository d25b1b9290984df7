/*
 * Binds a TitleItemState model to a non-clickable row of two text views. The inherited title view
 * shows item.text, and mboundView2 shows item.title with iconRes as its start drawable.
 * setVariable with id 11 raises dirty bit 0x1 and invalidateAll raises bit 0x2. executeBindings
 * refreshes both views when either bit is set.
 */
package app.chatui.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;
import app.ui.listener2.ItemModels;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class TitleItemBinding extends TitleBindingBase {
    public long mDirtyFlags;
    public final VectorDrawableTextView mboundView2;
    
    public TitleItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Collects 3 views: the root ConstraintLayout, the title view and the
        // VectorDrawableTextView in slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    
    // The bound views are looked up once and handed to the base constructor.
    private TitleItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        // All bits are set until invalidateAll() resets the flags.
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        (this.mboundView2 = (VectorDrawableTextView) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // For any id but 11 the model stays as it is and false is returned.
        if (11 == variableId) {
            this.item = (ItemModels.TitleItemState) variable;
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
            // The snapshot is cleared in the same locked step that setVariable writes under, so no
            // change is dropped.
            this.mDirtyFlags = 0L;
        }
        final ItemModels.TitleItemState item = this.item;
        final long changed = mDirtyFlags & 0x3L;
        int iconRes = 0;
        String title = null;
        String text = null;
        // With a null item, iconRes stays 0 and both texts stay null.
        if (changed != 0L && item != null) {
            iconRes = item.iconRes;
            title = item.title;
            text = item.text;
        }
        if (changed != 0L) {
            // item.text goes to the view held in title, while item.title goes to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, text);
            this.mboundView2.setDrawableStartImageResource(iconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 0x2, so this is true until the first
            // executeBindings resets them to 0.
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
