/*
 * Binds one dictionary row to a ListItem. The key becomes the row text, the selected flag shows or
 * hides the icon, and a click on the row container calls the item's onClick with its wrapped item.
 * Bit 1 marks a new item and bit 2 the one-time setup; executeBindings takes and clears the mask
 * and applies only what those bits call for.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ViewClickHandler;

import ru.raldeto.businessmobile.elmadictionaries.view.ElmaDictionariesFragment;

public final class ElmaDictionaryItemBindingImpl extends ElmaDictionaryItemBinding implements ViewClickHandler.ClickCallback {

    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final TextView titleView;
    public final ImageView iconView;
    public final ViewClickHandler mCallback15;

    public ElmaDictionaryItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ElmaDictionaryItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, dataBindingComponent);

        // mapBindings collected three views in order: the row container, the title text and the
        // icon.
        LinearLayout container = (LinearLayout) bindings[0];
        this.container = container;
        container.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.mCallback15 = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 11 is the only variable id accepted; any other id returns false and changes nothing.
        if (variableId == 11) {
            this.mItem = (ElmaDictionariesFragment.ListItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(final View view, final int position) {
        final ElmaDictionariesFragment.ListItem mItem = this.mItem;
        final boolean hasItem = mItem != null;
        if (hasItem) {
            // The callback receives the wrapped item, not the ListItem that holds it.
            mItem.getOnClick().invoke(mItem.getItem());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean selected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String key = null;
        final ElmaDictionariesFragment.ListItem mItem = this.mItem;
        // Mask 3 covers both bits. For example, a rebind after setVariable has mask 1, so text and
        // icon refresh, but the click listener, set only when bit 2 is present, is not attached
        // again.
        final boolean itemChanged = (0x3L & dirtyFlags) != 0x0L;
        if (itemChanged) {
            if (mItem != null) {
                key = mItem.getKey();
                selected = mItem.getSelected();
            } else {
                selected = false;
                key = null;
            }
        } else {
            // With neither bit set, key and selected go unused because the final block is skipped.
            selected = false;
        }

        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.container.setOnClickListener(this.mCallback15);
        }
        if (itemChanged) {
            TextViewBindingAdapter.setText(this.titleView, key);
            BindingAdapters.setVisible(this.iconView, selected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are tracked, so field changes never trigger a rebind; a new row
        // state has to arrive through setVariable.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
