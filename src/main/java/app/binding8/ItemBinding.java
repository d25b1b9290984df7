/*
 * Binds a document header item to a row with a refresh icon and a message text. setVariable marks
 * bit 1 and invalidateAll bit 2. executeBindings sets the icon's click wrapper only on setup and
 * rewrites the text whenever either bit is set. A tap on the icon reaches onClickAt, which calls
 * refresh on the item's client.
 */
package app.binding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners2.ClickWrapper;

import com.idamobile.android.RaldeTo.R;

public final class ItemBinding extends ViewDataBinding implements ClickWrapper.ClickCallback {
    public final ClickWrapper mCallback1;
    public long mDirtyFlags;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public DocumentHeaderItem data;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no LiveData observer slots. onFieldChange accordingly always returns false.
        super(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        // Three bound views in index order: root layout, icon and text.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) views[0]).setTag(null);
        ImageView imageView = (ImageView) views[1];
        this.mboundView1 = imageView;
        this.mboundView1.setTag(null);
        TextView textView = (TextView) views[2];
        this.mboundView2 = textView;
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 both attaches the listener and, through the mask-3 test, refreshes the text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed;
        if (18 == variableId) {
            // Id 18 is the only accepted variable; other ids return false.
            this.data = (DocumentHeaderItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(18);
            requestRebind();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DocumentHeaderItem headerItem = (DocumentHeaderItem) this.data;
        // Mask 3 covers a new item (1) and full invalidation (2); e.g. setVariable alone gives 1,
        // which updates the text but does not set the listener again.
        long titleFlags = dirtyFlags & 3;
        // With no item the title is null, which clears the text view.
        String title = titleFlags != 0 && headerItem != null ? headerItem.getHeader().getMessage() : null;
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @Override
    public final void onClickAt(View view, int id) {
        // The item is read at tap time, so the listener set during setup follows later setVariable
        // calls.
        DocumentHeaderSource item = (DocumentHeaderItem) this.data;
        if (item != null) {
            item.client.refresh();
        }
    }
}
