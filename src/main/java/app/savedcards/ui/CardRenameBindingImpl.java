/*
 * Attaches the rename layout to CardRenameBinding without any data. There are no variables and no
 * observed LiveData, so each binding pass only clears the dirty bit.
 */
package app.savedcards.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

public final class CardRenameBindingImpl extends CardRenameBinding {

  /**
   * The view with id saved_card_rename fills slot 1 of the two-slot bindings array and becomes
   * nameInput; slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray indexByViewId = new SparseIntArray();

  static {
    indexByViewId.put(R.id.saved_card_rename, 1);
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public CardRenameBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, indexByViewId));
  }

  private CardRenameBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        ((EditText) bindings[1]));
    ((FrameLayout) bindings[0]).setTag(null);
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

  /**
   * Sets bit 0x1 and requests a rebind; executeBindings only clears that bit, so
   * hasPendingBindings turns false after the first pass.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
