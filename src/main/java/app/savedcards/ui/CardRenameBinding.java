package app.savedcards.ui;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the card rename input. It observes nothing, so the slot count is 0.
 */
public abstract class CardRenameBinding extends ViewDataBinding {
  public static final int NONE;
  public final EditText nameInput;

  static {
    NONE = 0;
  }

  public CardRenameBinding(Object bindingComponent, View root,
      EditText nameInput) {
    super(0, root, bindingComponent);
    this.nameInput = nameInput;
  }
}
