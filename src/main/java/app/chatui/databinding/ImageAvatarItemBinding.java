/*
 * Binds an AvatarItemState model to a clickable row with an optional icon, a round avatar loaded
 * from imageUrl and a title text. setVariable with id 11 sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; executeBindings snapshots and clears them under the lock. On either bit it hides
 * the icon when iconRes is null and sets the avatar's first image source and the title. On bit 0x2
 * it also installs the click listener that runs the model's action.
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
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundImageView;
import app.ui4.BindingAdapters;

public final class ImageAvatarItemBinding extends ImageAvatarBindingBase implements IndexedClickListener.IndexedClickCallback {
    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;
    public long mDirtyFlags;
    public final IndexedClickListener mListener_becomes_nonNull;
    
    public ImageAvatarItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Collects 4 views: the root ConstraintLayout in slot 0, the icon and avatar in slots 1
        // and 2, and the title TextView in slot 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    // The bound views are looked up once and handed to the base constructor.
    private ImageAvatarItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (W2HRoundImageView) bindings[2]);
        // All bits are set until invalidateAll() narrows the flags to the initial-bind bit.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.avatar.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        (this.mboundView3 = (TextView) bindings[3]).setTag(null);
        // Stores this binding on the inflated view under R.id.dataBinding, so it can be found
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        this.mListener_becomes_nonNull = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            // The cast throws ClassCastException if a different model type is passed for id 11.
            this.item = (ItemModels.AvatarItemState) variable;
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
        final ItemModels item = this.item;
        // The model is read at click time, so the action belongs to whatever item was last set.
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
        final ItemModels.AvatarItemState item = this.item;
        final long changed = mDirtyFlags & 0x3L;
        boolean hasIcon = false;
        Integer iconRes = null;
        String title = null;
        String imageUrl = null;
        int iconResId = 0;
        if (changed != 0L) {
            if (item != null) {
                iconRes = item.iconRes;
                title = item.title;
                imageUrl = item.imageUrl;
            }
            // Example: a model with iconRes null binds hasIcon false and iconResId 0. With no
            // model at all the same happens, and title and imageUrl stay null.
            hasIcon = iconRes != null;
            iconResId = ViewDataBinding.safeUnbox(iconRes);
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.icon, hasIcon);
            this.icon.setImageResource(iconResId);
            BindingAdapters.setImageSources(this.avatar, imageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // The listener is attached only on a full bind; a plain setVariable leaves bit 0x2 clear
        // and keeps the existing listener.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mListener_becomes_nonNull);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setVariable.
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
