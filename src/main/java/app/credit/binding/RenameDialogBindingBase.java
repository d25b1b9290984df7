/*
 * Base for the rename dialog binding: it holds the name EditText and the DialogBindings item,
 * which subclasses set through setItem and callers read back with getItem.
 */
package app.credit.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.features.creditdetails.view.CreditRenameDialogFragment;

public abstract class RenameDialogBindingBase
  extends ViewDataBinding
{
  public final EditText nameInput;
  public static final int UNSET_ID = 0;
  public CreditRenameDialogFragment.DialogBindings dialogItem;
  
  public RenameDialogBindingBase(Object paramObject, View paramView, EditText paramEditText)
  {
    // The 6 matches the six local ids, 0 to 5, under which the subclass registers LiveData.
    super(6, paramView, paramObject);
    nameInput = paramEditText;
  }
  
  public abstract void setItem(CreditRenameDialogFragment.DialogBindings paramDialogBindings);

  public CreditRenameDialogFragment.DialogBindings getItem()
  {
    return dialogItem;
  }
}
