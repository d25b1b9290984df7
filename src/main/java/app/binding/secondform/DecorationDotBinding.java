/*
 * Binds a DecorationItem's title into a row whose layout also contains a decoration dot view.
 * setItem, or setVariable with id 18, stores the item as state, marks bit 1 dirty and requests a
 * rebind. invalidateAll marks bit 2. executeBindings takes and clears the flags under the
 * binding's lock and, if either bit is set, writes the title, or null for a null item.
 */
package app.binding.secondform;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import decoration.Decoration;

public final class DecorationDotBinding extends AbstractDecorationBinding {

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. The constructor's call to
     * invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the dot's layout id to slot 2, so mapBindings finds it by id. Slots 0 and 1 are the
     * tagged root and title, which gives the count of 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decoration_dot, 2);
    }

    public DecorationDotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DecorationDotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the title text that the base class stores as titleText before the tags
        // are cleared.
        super(bindingComponent, root, (TextView) bindings[1]);
        final View decorationDot = (View) bindings[2];
        mDirtyFlags = -1;
        titleText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl;
        if (18 == variableId) {
            // Routes through setItem, so the variable path and the direct setter share the same
            // dirty marking, notification and rebind.
            this.setItem((Decoration.DecorationItem) variable);
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void setItem(Decoration.DecorationItem item) {
        this.state = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Decoration.DecorationItem item = this.state;
        String titleValue = null;
        // Mask 3 is the item bit or the full-rebind bit. For example, flags of 1 after setItem
        // give 1 & 3 = 1, so the title is rewritten.
        if ((flags & 3) != 0) {
            if (item != null) {
                titleValue = item.title;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            synchronized (this) {
                return mDirtyFlags != 0 ? true : false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

}
