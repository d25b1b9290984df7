/*
 * Abstract binding base whose data is a DocumentItem.UploadingItem and which observes no fields.
 */
package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    public DocumentItem.UploadingItem data;

    public DialogBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
