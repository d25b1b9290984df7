/*
 * Binds a layout whose label TextView shows the info text of a
 * CardRequestInfoBottomSheet.InfoClickListener. setData stores the listener, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2 instead. executeBindings then takes a snapshot
 * of the bits and clears them under the same lock. When either bit is set, it copies getInfoText()
 * into the label, or null when no listener is set. The constructor ends with invalidateAll, so the
 * first pass always runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import address2.CardRequestInfoBottomSheet;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DecorationDotBinding extends TitleDataBinding {
    /**
     * Maps the decoration_dot view id to binding index 2 so mapBindings finds that view by id; no
     * field keeps it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.decoration_dot, 2);
    }

    public DecorationDotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DecorationDotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // Overwritten with 2 by the invalidateAll call at the end of this constructor.
        this.mDirtyFlags = -1;
        this.label.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding does not hold that variable.
        if (18 == variableId) {
            setData((CardRequestInfoBottomSheet.InfoClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(CardRequestInfoBottomSheet.InfoClickListener data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String dataInfoText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardRequestInfoBottomSheet.InfoClickListener data = this.data;
        // Mask 3 covers both bits, e.g. flags 1 after setData or 2 after invalidateAll; a null
        // listener leaves the text null, so the label is set to null.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataInfoText = data.getInfoText();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, dataInfoText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
