/*
 * Binds one DepositInfoFragment.ValueDescriptionItem to an info row: two text views, plus an icon
 * whose resource and visibility come from the item. The item arrives through setVariable, which
 * sets bit 1 and schedules a rebind; invalidateAll sets bit 2. executeBindings takes the bits and,
 * if either is set, copies the item's plain fields into the views. Nothing is observed, so
 * onFieldChange never marks anything.
 */
package app.deposit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;

public final class DepositInfoItemBinding extends DepositInfoBaseBinding {
    /**
     * Bit 1 means a new item and bit 2 means rebind everything.
     */
    public long mDirtyFlags;

    public DepositInfoItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root, 1 the icon, and 2 and 3 the text views. No id map is passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private DepositInfoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(view, (TextView) mapBindings[3], (TextView) mapBindings[2], (AppCompatImageView) mapBindings[1], dataBindingComponent);
        TextView textView = (TextView) mapBindings[3];
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[1];
        TextView textView2 = (TextView) mapBindings[2];
        // Overwritten at once by invalidateAll.
        this.mDirtyFlags = -1;
        this.descriptionView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ((RelativeLayout) mapBindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 11 is taken; other ids return false and leave the item unchanged.
        if (11 != variableId) {
            return false;
        }
        this.mViewModel = (DepositInfoFragment.ValueDescriptionItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int iconRes;
        boolean showIcon;
        String value;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DepositInfoFragment.ValueDescriptionItem valueDescriptionItem = this.mViewModel;
        // Mask 3 covers both bits. With no item, the row binds icon resource 0, a hidden icon and
        // null texts, so it keeps nothing from an earlier item.
        if ((dirtyFlags & 3) != 0 && valueDescriptionItem != null) {
            value = valueDescriptionItem.value;
            showIcon = valueDescriptionItem.showIcon;
            title = valueDescriptionItem.title;
            iconRes = valueDescriptionItem.iconRes;
        } else {
            iconRes = 0;
            showIcon = false;
            value = null;
            title = null;
        }
        // The fields are plain values, not observed. A change made after binding shows only when
        // the item is set again or the row is invalidated.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, title);
            BindingAdapters.setVisible(this.iconView, showIcon);
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.titleView, value);
        }
    }
}
