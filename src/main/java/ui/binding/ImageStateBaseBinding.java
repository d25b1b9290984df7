/*
 * Holds a DocumentInputItem.UploadedItem for a subclass binding and passes 0 as the first base
 * constructor argument.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageStateBaseBinding extends ViewDataBinding {

    public DocumentInputItem.UploadedItem mImageState;

    public ImageStateBaseBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }

}
