/*
 * Abstract image binding base that holds the NewUploadItem view model that ImageBinding binds
 * from.
 */
package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

  public DocumentItem.NewUploadItem viewModel;

  public ImageBaseBinding(View view, Object bindingComponent) {
    super(0, view, bindingComponent);

  }

}
