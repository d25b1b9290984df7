package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the document row binding; subclasses store the row data in the data field.
 */
public abstract class SheetBinding extends ViewDataBinding {
    public DocumentItem.UploadedItem data;

    public SheetBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
