/*
 * Binds a list row with an icon, a bold top text and a grey bottom text, but pushes no data into
 * them. setVariable accepts a SelectItem for id 11 without storing it, and executeBindings only
 * clears the dirty flags. The constructor maps the four views, clears the root's tag, registers
 * the binding on the root view and requests the first rebind. After that rebind,
 * hasPendingBindings is false until invalidateAll runs again.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public final class ProductItemBinding extends PlainBaseBinding {

    /**
     * These IDs take slots 1 to 3 of the mapBindings array. Slot 0 is the tagged root
     * ConstraintLayout, hence the size 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.universal_item_icon, 1);
        VIEW_IDS.put(R.id.top_bold_text, 2);
        VIEW_IDS.put(R.id.bottom_grey_text, 3);
    }

    public long dirtyFlags = -1;

    public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, VIEW_IDS);
        final TextView bottomGreyText = (TextView) bindings[3];
        final TextView topBoldText = (TextView) bindings[2];
        final AppCompatImageView universalItemIcon = (AppCompatImageView) bindings[1];
        final ConstraintLayout universalItem = (ConstraintLayout) bindings[0];
        universalItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag set here; it keeps hasPendingBindings true until
            // executeBindings clears it.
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
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // the item is accepted but not bound to any view
            final PelmeFenFragment.SelectItem item = (PelmeFenFragment.SelectItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
