/*
 * Binds a single TextView to a SuggestionQuery: the text shows the query's suggestion, and a click
 * runs the query's callback through onItemClick. Bit 0x1 of dirtyFlags marks a new item and bit
 * 0x2 a full rebind. executeBindings takes and clears the bits, then updates only what they cover.
 */
package raldator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ui.binding.base.BaseBinding;
import app.ui.click3.ClickForwarder;
import app.dadata.SuggestionQuery;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActionButtonBindingImpl extends BaseBinding implements ClickForwarder.ClickHandler {
  public final ClickForwarder clickListener;

  public long dirtyFlags;

  public final TextView titleText;

  public ActionButtonBindingImpl(DataBindingComponent dataBindingComponent, View root) {
    this((DataBindingComponent)dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, null, null));
  }

  private ActionButtonBindingImpl(DataBindingComponent dataBindingComponent, View view,
      Object[] objs) {
    super(0, view, dataBindingComponent);
    // All bits stay set only until invalidateAll, called last in this constructor, replaces them
    // with 0x2.
    this.dirtyFlags = -1;
    this.titleText = ((TextView)objs[0]);
    this.titleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // onItemClick ignores the id 1 given here, because this layout has only one click target.
    clickListener = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted; any other id leaves state unchanged and returns false.
    if (11 == variableId) {
      this.item = (SuggestionQuery)variable;
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }

    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, int bindingFlag, Object obj) {
    return false;
  }

  @Override
  public void onItemClick(View view, int viewClickId) {
    SuggestionQuery item = (SuggestionQuery) this.item;
    // With no item bound, the click is dropped.
    if (item != null) {
      item.getCallback().invoke();
    }

  }

  @Override
  public void executeBindings() {
    long localDirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits inside the lock means a change that arrives while views are
      // being updated sets fresh bits for another pass, instead of being wiped.
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    SuggestionQuery item = (SuggestionQuery) this.item;
    java.lang.String itemQuery = null;

    // Example: after setVariable the bits are 0x1, so the text is refreshed but the listener is
    // not attached again. After invalidateAll they are 0x2, and both happen.
    if ((0x3L & localDirtyFlags) != 0) {
      if (item != null) {
        itemQuery = item.getSuggestion();
      }
    }
    // first pass only: attach the click listener
    if ((0x2L & localDirtyFlags) != 0) {

      this.titleText.setOnClickListener(this.clickListener);
    }
    if ((0x3L & localDirtyFlags) != 0) {

      TextViewBindingAdapter.setText(this.titleText, itemQuery);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: any pending 0x1 is replaced, but the 0x3 text mask still covers
      // 0x2.
      dirtyFlags = 0x2;
    }
    requestRebind();
  }
}
