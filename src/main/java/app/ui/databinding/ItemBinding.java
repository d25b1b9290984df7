/*
 * Data binding for a row that shows a ProductInfoValue: its description as the title, its value as
 * the subtitle, and three views whose visibility follows the item's flags. setVariable stores the
 * item and marks bit 0b1, and invalidateAll marks bit 0b10. executeBindings takes and clears those
 * bits under the lock before pushing the data to the views. Clicks on iconView come back through
 * handleClick, which calls the item's onClick callback.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

import app.productinfo.ProductInfoValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.listeners.ClickListener;

public final class ItemBinding extends app.ui.databinding.BaseAmountBinding implements ClickListener.ClickHandler {

    /**
     * Pending-rebind bits: 0b1 means the data variable changed and 0b10 means a full invalidation;
     * invalidateAll at the end of the constructor replaces this initial all-ones value with 0b10.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener clickListener;

    public final RelativeLayout root;

    public ItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] r) {
        // The 0 means this row observes no fields, which is why onFieldChange always returns false. The r
        // indices follow the order of mapBindings: 1 is the icon, 2 is the image, 4 is the title
        // and 3 is the subtitle.
        super(0, view
                , (androidx.appcompat.widget.AppCompatImageView) r[1]
                , (android.widget.ImageView) r[2]
                , (android.widget.TextView) r[4]
                , (android.widget.TextView) r[3], bindingComponent);

        titleView.setTag(null);
        iconView.setTag(null);
        ((AppCompatImageView) amountView).setTag(null);
        root = (RelativeLayout) r[0];
        root.setTag(null);
        subtitleView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Created once and reused; executeBindings attaches it to iconView only on a full
        // invalidation.
        clickListener = new ClickListener(this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = false;

        // 11 is the id of the bound data variable
        if (11 == variableId) {

            // A value of another type throws ClassCastException here, before any flag is set; any
            // variable id other than 11 is ignored and returns false.
            data = (ProductInfoValue) value;
            synchronized (this) {
                mDirtyFlags |= 0b1;
            }
            notifyPropertyChanged(11);
            requestRebind();

            result = true;
        }

        return result;
    }

    @Override
    public final void handleClick(View clickedView, int clickType) {
        // Reads data at click time, so the latest item from setVariable is used; clickType is
        // ignored, and nothing happens if data or its onClick is null.
        ProductInfoValue data = (ProductInfoValue) ItemBinding.this.data;
        boolean dataNonNull = (data != null);
        if (dataNonNull) {
            Function0<Unit> onClick = data.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setVariable that arrives during the bind is kept
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence subtitle = null;
        boolean hasDescription = false;
        int amountViewAndroidAttrSrc = 0;
        java.lang.CharSequence description = null;
        boolean bold = false;
        ProductInfoValue data = (ProductInfoValue) this.data;
        boolean clickable = false;

        if ((dirtyFlags & 0b11) != 0) {

                // With null data every value keeps its default: null texts, visibility false and
                // image resource 0.
                if (data != null) {
                    // read data.clickable
                    clickable = data.getClickable();
                    // read data.subtitle
                    subtitle = data.getValue();
                    // read data.hasDescription
                    hasDescription = data.getHasDescription();
                    // read data.description
                    description = data.getDescription();
                    // read data.bold
                    bold = data.getBold();
                    // read data.amountViewAndroidAttrSrc
                    amountViewAndroidAttrSrc = data.getRawValue();
                }
        }
        // Either bit reapplies all data-driven views. For example, flags 0b01 after setVariable
        // run only this block, while 0b10 after invalidateAll also run the listener block below.
        if ((dirtyFlags & 0b11) != 0) {

            TextViewBindingAdapter.setText(this.titleView, description);
            app.ui4.BindingAdapters.setVisible(this.titleView, hasDescription);
            app.ui4.BindingAdapters.setVisible(this.iconView, clickable);
            app.ui4.BindingAdapters.setVisible((AppCompatImageView) this.amountView, bold);
            ((AppCompatImageView) this.amountView).setImageResource(amountViewAndroidAttrSrc);
            app.ui4.BindingAdapters.setLayoutTransitionEnabled(this.root, true);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Only a full invalidation rebinds the click listener, since the listener object itself
        // never changes.
        if ((dirtyFlags & 0b10) != 0) {

            this.iconView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b10;
        }
        requestRebind();
    }
}
