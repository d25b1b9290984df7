/*
 * Abstract binding for the saved cards bottom sheet, with a title and rename and delete buttons.
 * It observes no LiveData and declares no bound variable.
 */
package app.savedcards.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class VectorTitleBinding extends ViewDataBinding {
  public static final int NONE;
  public final VectorDrawableTextView renameButton;
  public final VectorDrawableTextView deleteButton;
  public final TextView titleText;

  static {
    NONE = 0;
  }

  /**
   * The constructor takes deleteButton before renameButton, the reverse of the field order, so
   * callers must follow the parameter order.
   */
  public VectorTitleBinding(Object bindingComponent, View root,
      VectorDrawableTextView deleteButton, VectorDrawableTextView renameButton, TextView titleText) {
    // 0 means no LiveData slots are observed.
    super(0, root, bindingComponent);
    this.renameButton = renameButton;
    this.deleteButton = deleteButton;
    this.titleText = titleText;
  }

    /**
     * Inflates the personal_saved_cards_bottom_sheet layout through DataBindingUtil, as the generated binding classes do.
     */
    public static VectorTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.personal_saved_cards_bottom_sheet, parent, attachToParent);
    }
}
