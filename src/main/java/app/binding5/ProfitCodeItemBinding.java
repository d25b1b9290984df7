/*
 * Binds one selectable entry of a profit code list to a single TextView. Setting the item marks
 * bit 0x1, and executeBindings then reads the item's title and selected state and picks the text
 * color and background from them. A tap on the text selects this item in its parent
 * ProfitCodeField, using the item's position in that field's list.
 */
package app.binding5;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BaseBinding;
import ixlavio.IndexedClickListener;
import com.idamobile.android.RaldeTo.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.inputfield.ProfitCodeField;
import app.ui.inputfield.ProfitCodeItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfitCodeItemBinding extends BaseBinding implements IndexedClickListener.ClickHandler {
    /**
     * Bits: 0x1 item changed, 0x2 full rebind set by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener clickCallback;
    public final TextView textView;
    public ProfitCodeItem item;

    public ProfitCodeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProfitCodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // The layout has one mapped view, the root, so slot 0 is the TextView.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 11 is accepted; other ids return false.
        if (11 == variableId) {
            this.item = (ProfitCodeItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(View view, int index) {
        final ProfitCodeItem profitCodeItem = (ProfitCodeItem) this.item;
        boolean listProfitCodeItemsNull = profitCodeItem != null;
        if (listProfitCodeItemsNull) {
            ProfitCodeField parent = profitCodeItem.getField();
            // indexOf uses the list's equality. An item that is not found in its field's list
            // passes -1 to setSelectedPosition.
            parent.setSelectedPosition(parent.getItems().indexOf(profitCodeItem));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ProfitCodeItem item = (ProfitCodeItem) this.item;
        String profitCodeItemTitle = null;
        boolean profitCodeSelected = false;

        long titleAndSelected = dirtyFlags & 0x3L;
        int textView2TextColor = 0;
        Drawable textViewGetContextDrawableDrawable = null;
        if (titleAndSelected != 0) {
            // A null item leaves the title null and selected false, so the view shows no title, in
            // the unselected colors and background.
            if (item != null) {
                profitCodeItemTitle = item.getTitle();
                profitCodeSelected = item.getSelected();
            }
            if (titleAndSelected != 0) {
                dirtyFlags |= profitCodeSelected ? 0x8L : 0x4L;
                dirtyFlags |= profitCodeSelected ? 0x20L : 0x10L;
            }

            // Selected gives white text on the selected background; otherwise the text is grey on
            // the plain background.
            textView2TextColor = ViewDataBinding.getColorFromResource(this.textView, profitCodeSelected ? R.color.white : R.color.font_button_grey);
            textViewGetContextDrawableDrawable = AppCompatResources.getDrawable(this.textView.getContext(), profitCodeSelected ? R.drawable.profit_code_list_item_bg_selected : R.drawable.profit_code_list_item_bg);
        }
        if (titleAndSelected != 0L) {
            this.textView.setBackground(textViewGetContextDrawableDrawable);
            TextViewBindingAdapter.setText(this.textView, profitCodeItemTitle);
            this.textView.setTextColor(textView2TextColor);
        }
        // The click callback is fixed, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, int id, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
