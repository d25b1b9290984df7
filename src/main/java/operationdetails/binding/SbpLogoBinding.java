/*
 * Binding for a static row holding the sbpLogo image; no view takes data from the item. The
 * constructor locates the logo by id and the root by tag. executeBindings only clears the dirty
 * flags, so a pending bind ends with no view changes.
 */
package operationdetails.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.SeparatorItem;

public final class SbpLogoBinding extends BaseSbpBinding {
    /**
     * Maps R.id.sbpLogo to slot 1; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sbpLogo, 1);
    }

    public SbpLogoBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds);
        ImageView imageView = (ImageView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 2, so hasPendingBindings reports true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Id 11 is accepted and returns true without storing the item or requesting a rebind; a
        // value that is not a SeparatorItem throws ClassCastException.
        if (11 != variableId) {
            return false;
        }
        SeparatorItem separatorItem = (SeparatorItem) value;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
