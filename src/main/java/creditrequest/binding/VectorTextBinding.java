/*
 * Binds one string to a VectorDrawableTextView. setText stores the value, sets bit 1 and requests
 * a rebind. invalidateAll sets bit 2. executeBindings writes the text whenever either bit is set,
 * so the first pass always runs, even before any text is given.
 */
package creditrequest.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class VectorTextBinding extends TextBinding {
    public final VectorDrawableTextView titleView;
    public long dirtyFlags;

    public VectorTextBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // All ones until the constructor's invalidateAll replaces it with 2.
        this.dirtyFlags = -1L;

        // One slot, with no include or id map. The single tagged view lands in slot 0.
        Object[] views = mapBindings(bindingComponent, root, 1, null, null);
        this.titleView = (VectorDrawableTextView) views[0];
        this.titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 9 is the only variable handled. Anything else returns false.
        if (9 == variableId) {
            this.setText((String) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            // The lock keeps this OR from racing with executeBindings clearing the bits.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setText call
            // during this pass triggers its own later pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        // 3 means text changed or full refresh. A null text is passed through as it is.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which the mask of 3 in executeBindings includes.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
