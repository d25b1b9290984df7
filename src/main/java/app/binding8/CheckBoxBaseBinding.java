/*
 * Abstract checkbox binding base that holds the CheckboxOption view model its subclasses bind
 * from.
 */
package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {

  public CheckboxGroupItem.CheckboxOption viewModel;

  public CheckBoxBaseBinding(View view, Object bindingComponent) {
    super(1, view, bindingComponent);

  }
}
