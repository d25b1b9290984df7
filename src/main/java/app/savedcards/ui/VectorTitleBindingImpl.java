/*
 * Attaches the bottom sheet layout to VectorTitleBinding without any data. executeBindings only
 * clears the dirty bit, and onFieldChange never asks for a rebind.
 */
package app.savedcards.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class VectorTitleBindingImpl extends VectorTitleBinding  {

  /**
   * The views with ids title, rename and delete fill slots 1, 2 and 3 of the four-slot bindings
   * array; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray indexByViewId = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    indexByViewId.put(R.id.title, 1);
    indexByViewId.put(R.id.rename, 2);
    indexByViewId.put(R.id.delete, 3);
  }

  public VectorTitleBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, indexByViewId));
  }

  private VectorTitleBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] (delete) and bindings[2] (rename) are passed first to match the superclass's
    // deleteButton, renameButton parameter order.
    super(bindingComponent, 
        root,
        ((VectorDrawableTextView) bindings[3]),
        ((VectorDrawableTextView) bindings[2]),
        ((TextView) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x1, so hasPendingBindings reports true until the next executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
