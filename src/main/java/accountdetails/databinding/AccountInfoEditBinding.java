/*
 * Declares the views and view-model slot for the rename dialog layout and leaves the change
 * tracking to its concrete subclass. The constructor receives views already located in the
 * inflated layout. The subclass implements setViewModel to store the states and schedule a rebind,
 * and inflate builds the binding from the layout resource.
 */
package accountdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.RenameAccountFragment;

public abstract class AccountInfoEditBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final Button cancelButton;

  public final Button confirmButton;

  public final EditText editText;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public RenameAccountFragment.RenameStates mViewModel;

  static {
    INITIAL_VALUE = 0;
  }

  public AccountInfoEditBinding(Object _bindingComponent, View _root,
      Button cancelButton, Button confirmButton, TextView titleView, EditText editText,
      ProgressBar progressBar) {
    // The 5 reserves one observer slot for each LiveData the subclass watches, local field ids 0
    // through 4.
    super(5, _root, _bindingComponent);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.editText = editText;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the states in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(RenameAccountFragment.RenameStates viewModel);

  /** The states last set, read back as the Kotlin property viewModel. */
  public RenameAccountFragment.RenameStates getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_dialog_rename_accumulation_account through the app's binder mapper, as the generated binding does. */
  public static AccountInfoEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_rename_accumulation_account, root, attachToRoot);
  }
}
