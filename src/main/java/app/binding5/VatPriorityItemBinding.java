/*
 * Binds one selectable option to a single TextView: a selected item gets the selected background
 * and white text, and any other item gets the plain background and a fixed text colour.
 * setVariable stores the item and schedules a rebind, executeBindings draws the item, and a click
 * asks the item's input field to select this item by its position in that field's options list.
 */
package app.binding5;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui.inputfield.VatInputField;
import app.ui.inputfield.VatItem;
import ixlavio.IndexedClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.BaseBinding;

public final class VatPriorityItemBinding extends BaseBinding implements IndexedClickListener.ClickHandler {

    /**
     * Dirty bits: 0x1 means the item was set and 0x2 a full invalidation; the initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public VatItem item;
    public final TextView titleView;
    public final IndexedClickListener clickListener;

    public VatPriorityItemBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot: the root itself is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private VatPriorityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops older bits and leaves only the full-invalidation bit, which also
            // matches the 0x3 test, so the item is drawn too.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the item's variable id; the item is stored directly here rather than through a
        // setter, and any other id returns false.
        if (11 == variableId) {
            this.item = (VatItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VatItem item = (VatItem) this.item;
        java.lang.String itemTitle = null;
        boolean itemSelected = false;
        Drawable colorWhiteWhiteColorIColor = null;
        int colorTextColorColor = 0;

        // 0x3 covers both an item change and a full invalidation; with a null item the title is
        // null and the row is drawn unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSelected = item.getSelected();
                itemTitle = item.getTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            java.lang.String colorTextColor = itemSelected ? "#ffffff" : "#7e8999";
            // AppCompatResources resolves the background from the title view's context, which also
            // handles vector drawables on older platforms.
            colorWhiteWhiteColorIColor = AppCompatResources.getDrawable(titleView.getContext(),
                    itemSelected ? R.drawable.vat_and_priority_list_item_bg_selected
                    : R.drawable.vat_and_priority_list_item_bg);
            // Color.parseColor turns the fixed hex string into an ARGB int; both strings are
            // constants, so the parse runs on every redraw with a known input.
            colorTextColorColor = Color.parseColor(colorTextColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setBackground(colorWhiteWhiteColorIColor);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(colorTextColorColor);
        }
        // The listener is attached only on a full invalidation, that is, on the first bind and
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handleClick(android.view.View clickedView, int index) {
        VatItem item = (VatItem) this.item;
        // A click with no item set does nothing.
        final boolean itemNull = item != null;

        if (itemNull) {
            VatInputField itemViewSelectionCallbackSetSelectedIndexItem = item.getInputField();
            // The position comes from indexOf, which uses equals: an item missing from the options
            // gives -1, which is passed on as is, and equal items resolve to the first one.
            int itemViewSelectionCallbackOptionsIndexOfItem = itemViewSelectionCallbackSetSelectedIndexItem.getOptions().indexOf(item);
            // onFieldChange always returns false and nothing here is registered, so a new
            // selection reaches this row only when setVariable is called again or invalidateAll
            // runs.
            itemViewSelectionCallbackSetSelectedIndexItem.setSelectedIndex(itemViewSelectionCallbackOptionsIndexOfItem);
        }
    }
}
