/*
 * Binds a DocumentListViewModel to a title and a RecyclerView, handing the value of its itemsState
 * LiveData to BindingAdapters.setRecyclerAdapter. Bit 1 marks an itemsState change, bit 2 a new
 * view model and bit 4 a full invalidation. executeBindings clears the bits under the lock and
 * refreshes only the views they cover.
 */
package app.binding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.base.BaseBinding;

public final class ChatAttachmentsBinding extends BaseBinding {
    public long dirtyFlags = -1;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    /** The bound document list (variable 18). */
    public Object viewModel;

    public ChatAttachmentsBinding(DataBindingComponent bindingComponent, View root) {
        super(1, root, bindingComponent);
        // Three tagged views are mapped: the root LinearLayout, the title and the list, and each
        // has its tag cleared after it is captured.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) views[0]).setTag(null);
        TextView titleView = (TextView) views[1];
        this.titleView = titleView;
        titleView.setTag(null);
        this.recyclerView = (RecyclerView) views[2];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (18 == variableId) {
            // The field is typed as Object, so executeBindings casts it back.
            this.viewModel = (DocumentListViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        LiveData<? extends Amount> liveData;
        Amount data;
        boolean visible;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentListViewModel viewModel = (DocumentListViewModel) this.viewModel;
        // Mask 7 matches any bit, so every active pass re-registers slot 0 and reads the current
        // itemsState value; a null view model or a null LiveData gives null data.
        long dirtyFlags = flags & 7;
        if (dirtyFlags != 0) {
            if (viewModel != null) {
                liveData = viewModel.itemsState;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                data = liveData.getValue();
            } else {
                data = null;
            }
            // The title needs bit 2 or bit 4; a lone itemsState change (flags 1) skips this and
            // leaves the title view as it was.
            if ((flags & 6) != 0) {
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                if (title != null) {
                    visible = true;
                } else {
                    visible = false;
                }
            } else {
                visible = false;
                title = null;
            }
        } else {
            data = null;
            visible = false;
            title = null;
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisible(this.titleView, visible);
        }
        if (dirtyFlags != 0) {
            // Also runs with null data when no view model or no value is present.
            BindingAdapters.setRecyclerAdapter(this.recyclerView, data);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // Only a fieldId 0 change from slot 0, the itemsState LiveData, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both mask 7 and mask 6, so everything is redrawn.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
