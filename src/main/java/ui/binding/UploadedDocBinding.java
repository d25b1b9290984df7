/*
 * Binds a row for an already uploaded document. A container and a remove icon get click listeners,
 * the icon and title get fixed display state, and the remove icon asks for confirmation first. Bit
 * 1 marks a new item from setImageState, and bit 2 marks the full refresh from invalidateAll. No
 * LiveData is observed, so onFieldChange never marks anything dirty.
 */
package ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.zenlarel.DialogDismissListener;
import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

// DocumentInputItem.UploadedItem
public final class UploadedDocBinding extends ImageStateBaseBinding implements PositionClickListener.PositionCallback {
    public final PositionClickListener containerClickListener;
    public long dirtyFlags = -1;
    public final FrameLayout container;
    public final PositionClickListener removeClickListener;
    public final ImageView removeIcon;
    public final ImageView uploadIcon;
    public final TextView uploadTitle;

    public UploadedDocBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private UploadedDocBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, dataBindingComponent);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.uploadIcon = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.uploadTitle = textView;
        textView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[3];
        this.removeIcon = imageView2;
        imageView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 match the branches in onPositionClick: 2 for the remove icon, 1 for the
        // container.
        this.removeClickListener = new PositionClickListener(this, 2);
        this.containerClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setImageState((DocumentInputItem.UploadedItem) obj);
        return true;
    }

    public void setImageState(DocumentInputItem.UploadedItem uploadedItem) {
        this.mImageState = uploadedItem;
        synchronized (this) {
            // Setting an item sets bit 1, which re-runs only the fixed icon and title updates.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh (bit 2).
        if ((j & 2) != 0) {
            this.container.setOnClickListener(this.containerClickListener);
            this.removeIcon.setOnClickListener(this.removeClickListener);
        }
        // Bits 1 or 2 apply the icon state and a null, hidden title. These values are constants,
        // so a new item re-applies the same state.
        if ((j & 3) != 0) {
            BindingAdapters.setImageSources(this.uploadIcon, null, null, null, null, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.uploadTitle, (String) null);
            BindingAdapters.setVisible(this.uploadTitle, Boolean.FALSE);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // This binding has no observed fields, so every change report is ignored and never
        // triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(View view, int i) {
        Context context = null;
        // Id 1 is the container and id 2 the remove icon; any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                DocumentInputItem item = this.mImageState;
                if ((item == null ? false : true)) {
                    // The dialog's context comes from the root view of the item's parent field, so
                    // with no root view no dialog appears.
                    BaseFieldViewModel parent = item.getParent();
                    View rootView = parent.getRootView();
                    if (rootView != null) {
                        context = rootView.getContext();
                    }
                    if (context != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(R.string.meta_screen_docinput_confirm_remove_uploaded);
                        // Yes passes the item and its parent to DialogClickListener with id 0, and
                        // No gets a dismiss listener.
                        builder.setPositiveButton(R.string.yes, new DialogClickListener(item, 0, parent));
                        builder.setNegativeButton(R.string.no, new DialogDismissListener(1));
                        builder.show();
                    }
                }
            }
        } else if ((this.mImageState == null ? false : true)) {
            // A container tap marks the parent field as waiting for a file, and only when an item
            // is bound.
            this.mImageState.getParent().setPendingFile();
            throw null;
        }
    }
}
