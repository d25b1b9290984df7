/*
 * Binds a TitleItem's title into a layout whose root view is itself the title TextView.
 * setVariable stores the item and sets flag 1, and invalidateAll sets flag 2. executeBindings
 * takes and clears the flags under the lock and, when either is set, writes the title, or null
 * when there is no item.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.TitleItem;

public final class TitleBinding extends BaseTitleBinding {
    public long mDirtyFlags = -1;

    public TitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings with one slot returns the root at index 0, and that root is cast to the
        // TextView passed up as titleText.
        super(dataBindingComponent, view, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.titleText.setTag(null);
        // The binding is stored on the same view as titleText, because that view is the root.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleItem titleItem = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            title = titleItem != null ? titleItem.getTitle() : null;
        } else {
            title = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only id 11 is handled; other ids return false, and a value that is not a TitleItem
        // throws ClassCastException.
        if (11 != variableId) {
            return false;
        }
        this.mViewModel = (TitleItem) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
