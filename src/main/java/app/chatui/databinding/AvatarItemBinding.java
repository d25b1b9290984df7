/*
 * Binds an AvatarIconState model to a clickable row: the round avatar gets imageUrl, and a text
 * view gets title with iconRes as its start drawable. setVariable with id 11 raises dirty bit 0x1,
 * and invalidateAll, called from the constructor, raises bit 0x2. executeBindings refreshes the
 * avatar and text on either bit and installs the click listener only on 0x2. A click runs the
 * model's action.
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
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundImageView;
import app.ui4.BindingAdapters;

public final class AvatarItemBinding extends AvatarBindingBase implements IndexedClickListener.IndexedClickCallback {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final VectorDrawableTextView mboundView2;
    /**
     * Created once in the constructor with this binding as its callback and id 1, then installed
     * on the root layout by executeBindings.
     */
    public final IndexedClickListener mListener_becomes_nonNull;
    
    public AvatarItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    
    // The bound views are looked up once and handed to the base constructor.
    private AvatarItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (W2HRoundImageView) bindings[1]);
        // All bits are set until invalidateAll() narrows the flags to the initial-bind bit.
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        (this.mboundView2 = (VectorDrawableTextView) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mListener_becomes_nonNull = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            this.item = (ItemModels.AvatarIconState) variable;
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
    public final void onItemClick(final View view, final int sourceId) {
        // Reads this.item at click time, so the action comes from the newest model; a null model
        // or a null action makes the click do nothing.
        final ItemModels item = this.item;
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
            // Copying and zeroing in one locked step means a model set during this pass raises its
            // bit again and is bound next time.
            this.mDirtyFlags = 0L;
        }
        final ItemModels.AvatarIconState item = this.item;
        final long changed = mDirtyFlags & 0x3L;
        int iconRes = 0;
        String title = null;
        String imageUrl = null;
        // With no model, iconRes stays 0 and both strings stay null, and the views are bound with
        // those values.
        if (changed != 0L && item != null) {
            iconRes = item.iconRes;
            title = item.title;
            imageUrl = item.imageUrl;
        }
        if (changed != 0L) {
            // Only imageUrl is passed as a source; the other four arguments are null.
            BindingAdapters.setImageSources(this.avatar, imageUrl, null, null, null, null);
            this.mboundView2.setDrawableStartImageResource(iconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Example: after construction the flags are 0x2, so the first pass binds the views and
        // sets the listener. A later setVariable leaves only 0x1, which rebinds the views and
        // leaves the listener in place.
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
        this.requestRebind();
    }
}
