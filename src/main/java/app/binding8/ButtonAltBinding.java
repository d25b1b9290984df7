/*
 * Binds one Button to a ButtonItem: the item's title sets the button text, its enabled-state
 * LiveData drives setEnabled, and a tap runs its onClick action. Pending work lives in dirtyFlags
 * as bits: 1 when the enabled-state LiveData changes, 2 when a new view model is set, and 4 on a
 * full invalidate. setVariable, onFieldChange and invalidateAll only set bits. executeBindings
 * takes the bits and clears them under the lock, then updates only the view properties those bits
 * cover.
 */
package app.binding8;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners2.ClickWrapper;
import com.idamobile.android.RaldeTo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonAltBinding extends ButtonBaseBinding implements ClickWrapper.ClickCallback {
  public final ClickWrapper clickCallback;

  public final Button button;

  /**
   * Starts at -1 (every bit set), but the constructor's invalidateAll sets it to 4 before any
   * binding runs.
   */
  public long dirtyFlags = -1L;

  public ButtonAltBinding(DataBindingComponent bindingComponent, View view) 
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));

  }

  private ButtonAltBinding(DataBindingComponent bindingComponent, View view, Object[] objects) 
  {
    super(view, bindingComponent);

    this.button = (Button)objects[0];
    this.button.setTag(null);

    view.setTag(R.id.dataBinding,this);
    clickCallback = new ClickWrapper(this,1);
    invalidateAll();

  }


  @Override
  public final void invalidateAll() 
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() 
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int i, Object obj) 
  {
    boolean bl = false;
    if (18 == i) {
      viewModel = (ButtonItem)obj;
      synchronized (this)
      {
        dirtyFlags = (2L | dirtyFlags);
      }
      notifyPropertyChanged(18);
      requestRebind();
      bl = true;
    }
    return bl;
  }


  @Override
  public final boolean onFieldChange(int fieldId, int i, Object object) {
    switch (fieldId) {
      case 0 :
        return onChangeDataEnabledState((LiveData)object, i);

    }
    return false;
  }

  private boolean onChangeDataEnabledState(LiveData<Boolean> liveData, int fieldId) 
  {
    // Only the id 0 sets bit 1. Returning true tells the base class the change matters; any other
    // id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this)
      {
        dirtyFlags = (1L | dirtyFlags);
      }
      return true;
    }

    return false;
  }



  @Override
  public final void executeBindings() 
  {
    long l;
    String title = null;
    boolean bl = false;


    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ButtonItem viewModel = this.viewModel;
    // Example: a LiveData change alone gives l = 1, so l2 = 1 refreshes the enabled state, but (l
    // & 6) is 0 and the text is neither read nor set. Setting the view model gives l = 2, which
    // refreshes both.
    long l2 = 7L & l;

    LiveData livedata = null;
    Boolean value2 = null;
    if (l2 != 0L) 
    {
      if ((l & 6L) != 0L)
      {
        if (viewModel != null)
        {
          title = viewModel.getTitle();
        }
      }
      if (viewModel != null)
      {
        livedata =  viewModel.getEnabledState();
      }
      // Re-registering on every pass makes slot 0 follow whatever LiveData the current view model
      // returns, or drop the observer when there is none.
      updateLiveDataRegistration(0, livedata);

      if (livedata != null)
      {
        value2 = (Boolean)livedata.getValue();
      }
      // A null model, a null LiveData or a null value all unbox to false, which leaves the button
      // disabled.
      bl = ViewDataBinding.safeUnbox(value2);
    }
    if ((l2) != 0L)
    {
      button.setEnabled(bl);
    }
    // Bit 4 comes only from invalidateAll, so the listener is attached on the first bind and after
    // a full invalidate, not on each model change.
    if ((l & 4L) != 0L)
    {
      button.setOnClickListener(clickCallback);
    }
    if ((l & 6L) != 0L)
    {
      TextViewBindingAdapter.setText(button, title);
    }
  }

  @Override
  public final void onClickAt(View view, int position) 
  {
    Function0<Unit> action;
    Unit ignore = null;
    // The view model is read at tap time; with no model or no onClick action, the tap does
    // nothing.
    ButtonItem model = viewModel;
    boolean bl = model != null ? true : false;
    if (bl) 
    {
      action = model.getOnClick();
      if (action != null) 
      {
        ignore = action.invoke();
      }
    }
  }
}
