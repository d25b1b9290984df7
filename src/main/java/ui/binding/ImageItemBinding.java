/*
 * Holds the NewUploadItem that ImageButtonBinding reads, and passes 0 to the base constructor;
 * that subclass observes no LiveData.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    public DocumentInputItem.NewUploadItem mImageItem;

    public ImageItemBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }

}
