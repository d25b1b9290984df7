/*
 * Binds an item with a title, a value and an optional click action to a clickable row. setVariable
 * stores the item and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings later copies
 * and clears those bits under the lock and pushes the item's fields onto the views. Clicks on the
 * root layout go through a ClickForwarder back to onViewClick, and the row's icon, focusability
 * and clickability follow whether the item has a callback.
 */
package ui.binding.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.ui.clicks2.ClickForwarder;
import app.ui4.BindingAdapters;
import zenlarel.TitleValueItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DetailsRowBinding extends BaseRowBinding implements ClickForwarder.ClickCallback {
    /**
     * Bit 1 means the data variable changed, bit 2 means a full rebind was requested, and zero
     * means nothing is pending; it is read and written under synchronized(this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickForwarder mViewOnClickView;

    public DetailsRowBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private DetailsRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The indexes are mapBindings slots: 0 is the root, 1 the image and 2 and 3 the texts.
        // This constructor assigns slot 2 to subtitleText and slot 3 to titleText.
        super(0, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], component);
        this.mDirtyFlags = -1;
        ((ImageView) this.imageView).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding through the data binding tag, so library lookups on
        // the view return this instance.
        view.setTag(R.id.dataBinding, this);
        this.mViewOnClickView = new ClickForwarder(this);
        // Overwrites the -1 set above with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        this.data = (TitleValueItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // app.ui.clicks2.ClickForwarder.Listener
    public final void onViewClick(View view, int actionCodeId) {
        // Runs the item's onClick only when both the item and its callback are present, so a null
        // item or a null callback makes the tap a no-op; view and actionCodeId are not used.
        TitleValueItem titleValueItem = (TitleValueItem) this.data;
        boolean hasClick = false;
        boolean hasItem = titleValueItem != null;
        if (hasItem) {
            Function0<Unit> onClick = titleValueItem.getOnClick();
            if (onClick != null) {
                hasClick = true;
            }
            if (hasClick) {
                onClick.invoke();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String value;
        Function0<Unit> onClick;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleValueItem data = (TitleValueItem) this.data;
        // Example: right after construction the flags are 2, and setting an item adds 1 to make 3.
        // Since 3 & 3 is nonzero, every update below runs.
        long longDirty = 3 & dirtyFlags;
        boolean onClickBind = false;
        if (longDirty != 0) {
            if (data != null) {
                onClick = data.getOnClick();
                value = data.getValue();
                title = data.getTitle();
            } else {
                title = null;
                onClick = null;
                value = null;
            }
            if (onClick != null) {
                onClickBind = true;
            }
        } else {
            title = null;
            onClickBind = false;
            value = null;
        }
        if (longDirty != 0) {
            BindingAdapters.setVisible((ImageView) this.imageView, onClickBind);
            this.rootLayout.setFocusable(onClickBind);
            // The forwarder is always attached, but the clickable flag follows onClickBind, so a
            // row without a callback is not clickable.
            ViewBindingAdapter.setClickListener(this.rootLayout, this.mViewOnClickView, onClickBind);
            // The item's title goes to subtitleText and its value to titleText, which matches how
            // the constructor mapped slots 2 and 3.
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.titleText, value);
        }
    }
}
