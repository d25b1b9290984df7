package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

/**
 * The loading row of the utility payment list (a_three_payment_list_item_progress): a progress bar and no data;
 * the list's item variable (ARendaToListFragment.LoadingEntry) is accepted and shows nothing.
 */
public final class ARendaToListItemProgressBinding extends ViewDataBinding {
  @Nullable
  public Object mItem;

  public ARendaToListItemProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ARendaToListItemProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 11 is the list items' variable (ARendaToListFragment.ItemAdapter)
    if (11 != variableId) {
      return false;
    }
    mItem = variable;
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
