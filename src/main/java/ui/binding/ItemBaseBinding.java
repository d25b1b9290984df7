/*
 * Abstract binding base that holds the uploading document item for subclasses to bind.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// DocumentInputItem.UploadingItem
public abstract class ItemBaseBinding extends ViewDataBinding {
    public DocumentInputItem.UploadingItem item;

    public ItemBaseBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
