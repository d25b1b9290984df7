/*
 * Declares the views and the view-model slot for the PIN screen, which PinBindingImpl fills in and
 * keeps in sync with the view model.
 */
package app.cardactivation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.raldeto.businessmobile.newcardactivation.impl.pin.view.PinFragment;

public abstract class PinBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * Null until setViewModel runs; the implementation checks for null before each read.
   */
  public PinFragment.PinBindings mViewModel;

  public final TextInputEditText pinInput;

  public final LinearLayout actionButton;

  public final ProgressBar progressBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public PinBinding(Object _bindingComponent, View _root,
      TextInputEditText pinInput, LinearLayout actionButton, ProgressBar progressBar) {
    super(4, _root, _bindingComponent);
    this.pinInput = pinInput;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(PinFragment.PinBindings viewModel);
}
