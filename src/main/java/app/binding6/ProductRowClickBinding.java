/*
 * Shows a ButtonItem's value in a row title, hides the title when that value is empty, and on tap
 * asks the owner's view model to go to the item's next step. setVariable(11, ...) stores the item,
 * sets dirty bit 0 and requests a rebind. executeBindings reads the value and sets the text and
 * visibility. On a full rebind (bit 1) it also attaches clickHandler to rootLayout.
 */
package app.binding6;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickListener;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;
import app.ui4.BindingAdapters;

public final class ProductRowClickBinding extends ProductRowBinding implements ClickListener.ClickHandler {

    /**
     * img_right lands in slot 2. Slots 0 and 1 are the tagged root and title, giving an array of
     * size 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.img_right, 2);
    }

    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public ProductRowClickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ProductRowClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        final ImageView imgRight = (ImageView) bindings[2];
        rootLayout.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onClick(View v, int index) {
        final PelmeFenFragment.ButtonItem item = this.item;
        final boolean hasItem = item != null;
        if (hasItem) {
            // The item is read at tap time, so the step passed belongs to whichever item was last
            // set.
            item.owner.getViewModel().goToNextStep(item.getNext());
        }
    }

    // callbacks
    public final ClickListener clickHandler;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PelmeFenFragment.ButtonItem item = this.item;
        boolean visibleVisibility = false;
        final long mask = dirtyFlags & 3L;
        String value = null;
        if (mask != 0L) {
            if (item != null) {
                value = item.getValue();
            }
            // TextUtils.isEmpty treats a null or zero-length value the same, so a missing item
            // gives false. A value such as "Pay" gives true, and the title is shown.
            visibleVisibility = !TextUtils.isEmpty(value);
        }
        if ((dirtyFlags & 2L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }

        if (mask != 0) {
            TextViewBindingAdapter.setText(titleText, value);
            // Text and visibility both use the value read in this pass, so they stay in step.
            BindingAdapters.setVisible(titleText, visibleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.item = (PelmeFenFragment.ButtonItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
