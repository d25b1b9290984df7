/*
 * Abstract button binding base that holds the ButtonItem view model its subclasses bind from.
 */
package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

  public ButtonItem viewModel;

  public ButtonBaseBinding(View view, Object bindingComponent) {
    super(1, view, bindingComponent);

  }

}
