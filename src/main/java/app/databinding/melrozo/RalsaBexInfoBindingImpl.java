/*
 * Binds an InfoItem to two text views: the item's value in the first and its description in the
 * second. Dirty bit 1 comes from setVariable and bit 2 from invalidateAll. executeBindings
 * reapplies both texts when either bit is set and passes nulls when no item is bound.
 */
package app.databinding.melrozo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;

public final class RalsaBexInfoBindingImpl extends RalsaBexInfoBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The divider is the only id-mapped view, placed in slot 3. Slots 0 to 2 come from binding
        // tags.
        viewIdMap.put(R.id.dividerView, 3);
    }

    public RalsaBexInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RalsaBexInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        this.dirtyFlags = -1L;
        // The divider is read but not stored or bound.
        View dividerView = (View) bindings[3];
        this.firstText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.secondText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (11 != variableId) {
            return false;
        }
        // Only variable id 11 is accepted. A non-InfoItem value throws on the cast.
        this.viewModel = (DocumentMelroZoFragment.InfoItem) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String infoDescription;
        String infoValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentMelroZoFragment.InfoItem infoItem = this.viewModel;
        // Mask 3 combines both dirty bits. For example, flags of 1 after setVariable pass this
        // test and re-read the getters.
        if ((dirtyFlags & 3) == 0 || infoItem == null) {
            infoDescription = null;
            infoValue = null;
        } else {
            infoValue = infoItem.getValue();
            infoDescription = infoItem.getDescription();
        }
        if ((dirtyFlags & 3) != 0) {
            // With a null item both texts are set to null and cleared.
            TextViewBindingAdapter.setText(this.firstText, infoValue);
            TextViewBindingAdapter.setText(this.secondText, infoDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's all-ones value with 2, which still satisfies mask 3 on
            // the first rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
