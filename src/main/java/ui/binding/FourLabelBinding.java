/*
 * Fills a row of four text views from a LabelItem: two labels plus the title and subtitle views
 * held by TwoLabelBindingBase, each getting its text and a visibility flag. The item arrives
 * through setVariable or setItem, which set a dirty bit and request a rebind. executeBindings then
 * copies all eight values and applies them together. Nothing is observed, so later changes inside
 * the item reach the views only after another setItem or invalidateAll.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;

public final class FourLabelBinding extends TwoLabelBindingBase {
    /**
     * Bit 1 marks a new item, bit 2 a full invalidation.
     */
    public long dirtyFlags;
    public final TextView labelOne;
    public final TextView labelTwo;

    public FourLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: index 0 is the LinearLayout root, 1 and 2 the labels, and 3 and 4
        // the title and subtitle passed to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FourLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelOne = (TextView) bindings[1];
        this.labelOne.setTag(null);
        this.labelTwo = (TextView) bindings[2];
        this.labelTwo.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldChangeFlags, Object localFieldObj) {
        // No LiveData or observable field is registered, so there is no change notification to
        // handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted, and it is forwarded to setItem.
        if (18 == variableId) {
            setItem((LabelItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(LabelItem Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFieldsDirtyFlag;
        synchronized (this) {
            localFieldsDirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LabelItem item = this.item;
        String itemSubtitleText = null;
        String itemTitleText = null;
        boolean itemLabelOneVisible = false;
        String itemLabelTwoText = null;
        String itemLabelOneText = null;
        boolean itemLabelTwoVisible = false;
        boolean itemTitleVisible = false;
        boolean itemSubtitleVisible = false;

        // Mask 3 covers both bits, so a new item and a full bind take the same path.
        boolean dirtyFlag0x3L = (localFieldsDirtyFlag & 3L) != 0;

        if (dirtyFlag0x3L) {
            // A null item leaves null texts and false visibility for all four views.
            if (item != null) {
                itemSubtitleText = item.subtitleText;
                itemTitleText = item.titleText;
                itemLabelOneVisible = item.labelOneVisible;
                itemLabelTwoText = item.labelTwoText;
                itemLabelOneText = item.labelOneText;
                itemLabelTwoVisible = item.labelTwoVisible;
                itemTitleVisible = item.titleVisible;
                itemSubtitleVisible = item.subtitleVisible;
            }
        }
        if (dirtyFlag0x3L) {
            TextViewBindingAdapter.setText(this.labelOne, itemLabelOneText);
            BindingAdapters.setVisible(this.labelOne, itemLabelOneVisible);
            TextViewBindingAdapter.setText(this.labelTwo, itemLabelTwoText);
            BindingAdapters.setVisible(this.labelTwo, itemLabelTwoVisible);
            TextViewBindingAdapter.setText(this.titleView, itemTitleText);
            BindingAdapters.setVisible(this.titleView, itemTitleVisible);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitleText);
            BindingAdapters.setVisible(this.subtitleView, itemSubtitleVisible);
        }
    }
}
