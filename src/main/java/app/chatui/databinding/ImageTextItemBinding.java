/*
 * Binds an ImageItemState model, held in the handler field, to a clickable row with an optional
 * icon, a text view and a title. setVariable with id 11 raises dirty bit 0x1, and invalidateAll
 * raises bit 0x2. On either bit, executeBindings sets the icon's visibility and resource, puts
 * handler.text in textView and handler.title in mboundView3. Bit 0x2 also installs the click
 * listener.
 */
package app.chatui.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.IndexedClickListener;
import com.idamobile.android.RaldeTo.R;
import app.ui.listener2.ItemModels;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import app.ui4.BindingAdapters;

public final class ImageTextItemBinding extends IconTextBindingBase implements IndexedClickListener.IndexedClickCallback {
    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;
    public long mDirtyFlags;
    public final IndexedClickListener mListener_becomes_nonNull;
    
    public ImageTextItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Collects 4 views: the root ConstraintLayout, the icon and the text view passed to the
        // base, and the title TextView in slot 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    // The bound views are looked up once and handed to the base constructor.
    private ImageTextItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (VectorDrawableTextView) bindings[2]);
        // All bits are set, so nothing counts as bound until invalidateAll() resets the flags to the
        // initial-bind bit.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.textView.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        (this.mboundView3 = (TextView) bindings[3]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once with this binding as its callback and id 1; executeBindings installs it on
        // the root layout.
        this.mListener_becomes_nonNull = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            // A value of another type for id 11 fails the cast with ClassCastException before any
            // flag is set.
            this.handler = (ItemModels.ImageItemState) variable;
            synchronized (this) {
                // Bit 0x1 marks the model as changed. The lock matches executeBindings(), which reads the flags
                // and clears them together.
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public final void onItemClick(final View view, final int sourceId) {
        // Reads the handler at click time, so the action is from the latest model; a null handler
        // or a null action makes the click a no-op.
        final ItemModels handler = this.handler;
        if ((handler != null) ? true : false) {
            final kotlin.jvm.functions.Function0<kotlin.Unit> action = handler.action;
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
        final ItemModels.ImageItemState handler = this.handler;
        final long changed = mDirtyFlags & 0x3L;
        boolean hasIcon = false;
        Integer iconRes = null;
        String title = null;
        String text = null;
        int iconResId = 0;
        if (changed != 0L) {
            if (handler != null) {
                iconRes = handler.iconRes;
                title = handler.title;
                text = handler.text;
            }
            // Example: handler.iconRes null gives hasIcon false and iconResId 0 from safeUnbox,
            // while iconRes set to a resource id makes the icon visible with that id.
            hasIcon = iconRes != null;
            iconResId = ViewDataBinding.safeUnbox(iconRes);
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.iconView, hasIcon);
            this.iconView.setImageResource(iconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // Example: flags of 0x2 after construction bind everything and set the listener, while
        // flags of 0x1 after setVariable rebind only the views.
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
        // No observable field is tracked, so a change inside the model needs a new setVariable
        // before it shows.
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
