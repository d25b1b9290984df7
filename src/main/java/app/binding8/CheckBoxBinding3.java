/*
 * Two-way binds an AppCompatCheckBox to a CheckboxOption. The option's checked MutableLiveData
 * sets the box state and its title sets the text. User toggles are written back into the same
 * LiveData through an inverse listener. Dirty bits are 1 for a checked-state change, 2 for a new
 * view model and 4 for a full invalidate. executeBindings consumes them under the lock and touches
 * only the properties they cover.
 */
package app.binding8;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.idamobile.android.RaldeTo.R;

public final class CheckBoxBinding3 extends CheckBoxBaseBinding {
  /**
   * Built in the constructor before checkBox is assigned. It reads checkBox only when it fires,
   * which can happen only once executeBindings has attached it.
   */
  public final InverseBindingListener checkboxandroidCheckedAttrChanged;

  public final AppCompatCheckBox checkBox;

  public long dirtyFlags = -1L;

  public CheckBoxBinding3(DataBindingComponent bindingComponent, View view) 
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));

  }

  private CheckBoxBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) 
  {
    super(view, bindingComponent);
    // writes the checkbox state back into the model
    checkboxandroidCheckedAttrChanged = new InverseBindingListener()
    {
      @Override
      public final void onChange()
      {
        MutableLiveData<Boolean> modelCheckedState;
        boolean checked = checkBox.isChecked();
        CheckboxGroupItem.CheckboxOption model = viewModel;
        boolean bl2 = model != null ? true : false;
        // With no view model, or no checked LiveData, the user's toggle is not stored anywhere.
        if (bl2)
        {
          modelCheckedState = model.getChecked();
          if (modelCheckedState != null  ) {
            modelCheckedState.setValue(checked);
          }
        }
      }
    };
    this.checkBox = (AppCompatCheckBox)objects[0];
    this.checkBox.setTag(null);

    view.setTag(R.id.dataBinding,this);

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
      viewModel = (CheckboxGroupItem.CheckboxOption)obj;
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
        return onChangeDataCheckedState((MutableLiveData)object, i);

    }
    return false;
  }

  /**
   * Only the id 0 sets bit 1; any other id is ignored and returns false.
   */
  private boolean onChangeDataCheckedState(MutableLiveData<Boolean> mutableLiveData, int fieldId) 
  {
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
    String text = null;
    boolean _checked = false;


    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CheckboxGroupItem.CheckboxOption model = viewModel;
    long l2 = 7L & l;

    LiveData livedata = null;
    Boolean value2 = null;
    if (l2 != 0L) 
    {
      if (model != null) {
        livedata = model.getChecked();
      }
      updateLiveDataRegistration(0, livedata);

      if (livedata != null) {
        value2 = (Boolean)livedata.getValue();
      }
      // A missing model, LiveData or value unboxes to false, so the box shows as unchecked.
      _checked = ViewDataBinding.safeUnbox(value2);

      // The title is read only for bits 2 or 4. A bare checked-state change (l = 1) skips it, and
      // the text stays as it was.
      if ((l & 6L) != 0L) {
        if (model != null) {
          text = model.getTitle();
        }
      }
    }
    if (l2 != 0L)
    {
      CompoundButtonBindingAdapter.setChecked(checkBox, _checked);
    }
    if ((l & 6L) != 0L) 
    {
      TextViewBindingAdapter.setText(checkBox, text);
    }
    // The inverse listener is attached only on bit 4 from invalidateAll, so it is installed once
    // rather than on each state change.
    if ((l & 4L) != 0L)
    {
      CompoundButtonBindingAdapter.setListeners(checkBox, checkboxandroidCheckedAttrChanged);
    }
  }


}
