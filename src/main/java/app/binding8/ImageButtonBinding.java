/*
 * Binds a header view model to a clickable image whose tap asks the model's client to refresh. No
 * LiveData is observed, so only setVariable (bit 1) and invalidateAll (bit 2) dirty the binding.
 * executeBindings only attaches the click wrapper, and only on the setup pass.
 */
package app.binding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners2.ClickWrapper;

import com.idamobile.android.RaldeTo.R;

public final class ImageButtonBinding extends ViewDataBinding implements ClickWrapper.ClickCallback {
    public final ClickWrapper mCallback1;
    public final ImageView mboundView1;
    public long mDirtyFlags;
    public HeaderViewModel data;

    public ImageButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        // Index 0 is the root layout, index 1 the image that takes taps.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) views[0]).setTag(null);
        ImageView imageView = (ImageView) views[1];
        this.mboundView1 = imageView;
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click wrapper id 1 forwards taps on the image to onClickAt.
        this.mCallback1 = new ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setup bit only; a new view model alone (bit 1) changes no view, since
            // executeBindings reads nothing from it.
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
        boolean changed;
        if (18 == variableId) {
            this.data = (HeaderViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(18);
            requestRebind();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is set once, on setup; later setVariable calls take effect because data is
        // read at tap time.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onClickAt(View view, int id) {
        DocumentHeaderSource item = (HeaderViewModel) this.data;
        // With no view model bound, taps are ignored.
        if (item != null) {
            item.client.refresh();
        }
    }
}
