/*
 * Binds an IconItemState model to a clickable row made of the inherited label and a second text
 * view. The label shows item.text, and the second view shows item.title with iconRes as its start
 * drawable. Dirty bit 0x1 comes from setVariable with id 11 and bit 0x2 from invalidateAll. Either
 * bit refreshes the texts, while only 0x2 attaches the click listener, and clicks run the model's
 * action.
 */
package app.chatui.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.IndexedClickListener;
import com.idamobile.android.RaldeTo.R;
import app.ui.listener2.ItemModels;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class IconTextItemBinding extends IconTextBindingBase2 implements IndexedClickListener.IndexedClickCallback {
    /**
     * Bit set guarded by synchronized(this); any nonzero value makes hasPendingBindings return
     * true.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final VectorDrawableTextView mboundView2;
    public final IndexedClickListener mListener_becomes_nonNull;
    
    public IconTextItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    
    // The bound views are looked up once and handed to the base constructor.
    private IconTextItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (VectorDrawableTextView) bindings[1]);
        // All bits are set until invalidateAll() replaces them with the initial-bind bit.
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        (this.mboundView2 = (VectorDrawableTextView) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener holds this binding as its callback, so it is built once here and reused
        // across model changes.
        this.mListener_becomes_nonNull = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns false for any id but 11 and leaves the model unchanged.
        if (11 == variableId) {
            this.item = (ItemModels.IconItemState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            // Tells property-change listeners about variable 11 before the rebind is scheduled.
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public final void onItemClick(final View view, final int sourceId) {
        final ItemModels item = this.item;
        // A null model or a null action makes the click do nothing.
        if ((item != null) ? true : false) {
            final kotlin.jvm.functions.Function0<kotlin.Unit> action = item.action;
            if (action != null) {
                action.invoke();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemModels.IconItemState item = this.item;
        // Masks the snapshot down to the two bits this layout uses.
        final long changed = mDirtyFlags & 0x3L;
        int iconRes = 0;
        String title = null;
        String text = null;
        // When the model is null, the label and the second view get null text and the start
        // drawable gets 0.
        if (changed != 0L && item != null) {
            iconRes = item.iconRes;
            title = item.title;
            text = item.text;
        }
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
            this.mboundView2.setDrawableStartImageResource(iconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Only a full bind reattaches the listener, since the listener never changes after
        // construction.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mListener_becomes_nonNull);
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
        // Schedules executeBindings; hasPendingBindings stays true until that pass clears the
        // flags.
        this.requestRebind();
    }
}
