/*
 * Abstract binding for the login error layout, holding final references to a retry Button, a
 * message TextView and a VectorDrawableTextView for details, plus an ErrorViewModel state whose
 * setter a subclass provides. inflate creates it from entry_login_error_fragment through
 * DataBindingUtil.
 */
package app.binding.entry;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.entry.error.EntryLoginErrorFragment;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class EntryLoginErrorBinding extends ViewDataBinding {
  public EntryLoginErrorBinding(final Object bindingComponent, final View root,
      final Button retryButton, final TextView messageView,
      final VectorDrawableTextView detailsView) {
    // Two observable slots, used by the subclass for the model's locked and timerText LiveData.
    super(bindingComponent, root, 2);
    this.retryButton = retryButton;
    this.messageView = messageView;
    this.detailsView = detailsView;
  }

  public final Button retryButton;

  public final TextView messageView;

  public final VectorDrawableTextView detailsView;

  public abstract void setState(EntryLoginErrorFragment.ErrorViewModel state);

  /**
   * Assigning this field directly skips the dirty bit and rebind that setState performs.
   */
  public EntryLoginErrorFragment.ErrorViewModel state;

  /**
   * Inflates entry_login_error_fragment through the app's binder mapper, as the generated binding does.
   */
  public static EntryLoginErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.entry_login_error_fragment, root, attachToRoot);
  }
}
