/*
 * Binds a plain value row to a DrareNexInfoFragment.ValueItem: the value goes into the title view
 * and the description into the subtitle. There is no click handling and nothing is observed.
 * setVariable and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * refreshes all three views when either bit is set.
 */
package accountdetails.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

public final class InfoRowBinding extends InfoRowBaseBinding {
    /**
     * Bit 1 means a new model was set and bit 2 means a full rebind; it is accessed only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public InfoRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots with no extra id map: 0 is the root, 1 the icon, 2 the subtitle and 3 the
        // title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Views of the layout are mapped once and passed on here
    private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
        this.mDirtyFlags = -1;
        this.mTitle.setTag((Object) null);
        this.mIcon.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.mSubtitle.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            this.mViewData = (DrareNexInfoFragment.ValueItem) variable;
            synchronized (this) {
                // Bit 1 alone is enough for executeBindings, whose mask 3 covers both bits.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        int i2;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DrareNexInfoFragment.ValueItem valueItem = this.mViewData;
        // With no model both texts are cleared, and the icon is hidden with image 0, the same as
        // for a model.
        if ((j & 3) == 0 || valueItem == null) {
            z = false;
            i2 = 0;
            str = null;
            str2 = null;
        } else {
            // A value row has no mark: its icon stays hidden with no image.
            str2 = valueItem.getDescription();
            z = false;
            i2 = 0;
            str = valueItem.getValue();
        }
        // For example, j = 1 after a new model, or j = 2 on the first pass, both refresh all three
        // views.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, str);
            BindingAdapters.setVisible(this.mIcon, z);
            this.mIcon.setImageResource(i2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, str2);
        }
    }
}
