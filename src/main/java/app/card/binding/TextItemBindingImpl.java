/*
 * Concrete binding that shows a CardInfoHolder's title in one text view. setVariable with id 18
 * delegates to setItem, which stores the item, sets dirty bit 0x1, notifies id 18 and requests a
 * rebind. executeBindings clears the flags under the lock and writes getTitle() to titleText.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.cardinfo.CardBottomInfoFragment.CardInfoHolder;

public final class TextItemBindingImpl extends TextItemBinding  {

    /**
     * The decoration dot has an id but no binding, so it takes slot 2 of the bindings array, which
     * the constructor never reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decoration_dot, 2);
    }

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: slot 0 is the root LinearLayout, slot 1 is the title and slot 2 is the dot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 18 returns false; a matching id goes through setItem, so both entry
        // points mark the item dirty the same way.
        if (18 == variableId) {
            setItem((CardInfoHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(CardInfoHolder item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardInfoHolder item = this.mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getTitle() is called only for a non-null item; a null item binds null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    /**
     * Every bit is set at construction; the constructor's invalidateAll then narrows the flags to
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
