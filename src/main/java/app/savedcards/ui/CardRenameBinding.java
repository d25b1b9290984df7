package app.savedcards.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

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

    /** The input under its view id's name (saved_card_rename), as the saved cards screen reads it. */
    public EditText getSavedCardRename() {
        return nameInput;
    }

    /**
     * Inflates the personal_saved_cards_edittext layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CardRenameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.personal_saved_cards_edittext, parent, attachToParent);
    }
}
