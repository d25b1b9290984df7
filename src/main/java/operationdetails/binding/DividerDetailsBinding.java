/*
 * Binds a CommentItem's comment into a text view inside a LinearLayout row that also holds a
 * divider. setVariable stores the item and sets flag 1, invalidateAll sets flag 2, and each
 * requests a rebind. executeBindings later takes and clears the flags under the lock and writes
 * the text if either flag is set.
 */
package operationdetails.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.CommentItem;

public final class DividerDetailsBinding extends BaseDetailsBinding {
    /**
     * Maps the divider's view id to slot 2 so mapBindings finds that view by id; the root and the
     * comment text fill slots 0 and 1 by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView commentText;
    /**
     * -1 sets every flag until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dividerView, 2);
    }

    public DividerDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds);
        View dividerView = (View) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.commentText = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentItem commentItem = this.mViewModel;
        // Mask 3 covers flag 1 (item set) and flag 2 (full rebind); with no item the text is set
        // to null.
        if ((dirtyFlags & 3) != 0) {
            text = commentItem != null ? commentItem.getComment() : null;
        } else {
            text = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.commentText, text);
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
        // Only variable id 11 is accepted; any other id returns false and changes nothing, and a
        // value that is not a CommentItem throws ClassCastException.
        if (11 != variableId) {
            return false;
        }
        this.mViewModel = (CommentItem) value;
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
