/*
 * Binds a DocumentItem.UploadedItem to a list row. The icon is loaded from the document's URI
 * string, and the text shows its extension or is hidden when there is none. Two ClickWrapper
 * instances, built with ids 1 and 2, send clicks on the row and on the delete icon to onClickAt.
 * Nothing is observed, so views refresh only after setVariable sets bit 1 or invalidateAll sets
 * bit 2. Click listeners are attached only on bit 2.
 */
package app.binding8;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenlarel.DialogDismissListener;
import listeners2.ClickWrapper;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ui.binding.DialogClickListener;

public final class ListItemBinding extends SheetBinding implements ClickWrapper.ClickCallback {
    public final FrameLayout container;
    /**
     * Built with id 1, which onClickAt handles by opening the file.
     */
    public final ClickWrapper containerHandler;
    public final ImageView delete;
    /**
     * Built with id 2, which onClickAt handles by asking to remove the document.
     */
    public final ClickWrapper deleteHandler;
    /**
     * Bit 1 means the data was replaced, and bit 2 means a full invalidation that also attaches
     * click listeners.
     */
    public long dirtyFlags = -1;
    public final ImageView startIcon;
    public final TextView text;

    public ListItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped: 0 the container, 1 the start icon, 2 the caption text and 3 the
        // delete icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private ListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        startIcon = (ImageView) bindings[1];
        startIcon.setTag(null);
        text = (TextView) bindings[2];
        text.setTag(null);
        delete = (ImageView) bindings[3];
        delete.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The handlers must exist before the first executeBindings pass, which attaches them on
        // bit 2.
        containerHandler = new ClickWrapper(this, 1);
        deleteHandler = new ClickWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The row observes no LiveData or observable fields, so nothing here can schedule a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        if (18 == variableId) {
            // The value is cast to UploadedItem, so passing any other type throws
            // ClassCastException.
            data = (DocumentItem.UploadedItem) viewModel;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DocumentItem.UploadedItem documentData = data;
        // Mask 3 covers both bits, so either a new item or a full invalidation refreshes the icon
        // and caption.
        long dirtyFlags2 = flags & 3L;
        String caption = null;
        boolean captionVisible = false;
        String icon;
        if (dirtyFlags2 != 0) {
            if (documentData != null) {
                icon = documentData.getUriString();
                caption = documentData.getExtension();
            } else {
                icon = null;
            }
            // Only a null extension hides the caption. For example, "pdf" is shown, while a null
            // item leaves caption null and hides the text.
            if (caption != null) {
                captionVisible = true;
            }
        } else {
            icon = null;
        }
        if ((flags & 2) != 0) {
            container.setOnClickListener(containerHandler);
            delete.setOnClickListener(deleteHandler);
        }
        if (dirtyFlags2 != 0) {
            BindingAdapters.setImageSources(startIcon, icon, null, null, null, Boolean.TRUE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(text, caption);
            BindingAdapters.setVisible(text, captionVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Source 1 opens the document, source 2 asks to remove it.
    @Override
    public final void onClickAt(View view, int sourceId) {
        // Any source id other than 1 or 2 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DocumentItem.UploadedItem documentData = data;
                if (documentData != null) {
                    BaseItem item = documentData.getOwner();
                    View rootView = item.getRootView();
                    Context context;
                    if (rootView != null) {
                        context = rootView.getContext();
                    } else {
                        context = null;
                    }
                    // No confirmation is shown when the owner has no root view to take a context
                    // from.
                    if (context != null) {
                        androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(context);
                        aVar.setMessage(R.string.meta_screen_docinput_confirm_remove_uploaded);
                        // The Yes button receives the document and its owner item; the No button
                        // gets a DialogDismissListener.
                        aVar.setPositiveButton(R.string.yes, new DialogClickListener(documentData, 1, item));
                        aVar.setNegativeButton(R.string.no, new DialogDismissListener(2));
                        aVar.show();
                    }
                }
            }
        } else {
            DocumentItem.UploadedItem documentData = data;
            if (documentData != null) {
                // Opens the document's file through its owner, passing the stored MIME type.
                documentData.getOwner().openFile(documentData.getFile(), documentData.getMimeType());
            }
        }
    }
}
