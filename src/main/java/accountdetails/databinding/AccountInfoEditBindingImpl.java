/*
 * Keeps the rename dialog's views in step with the LiveData values of a RenameStates object.
 * setViewModel or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads and re-registers only the LiveData whose
 * bits are set, and passes the values to the visibility and text adapters. The slots registered in
 * executeBindings must match the ones onFieldChange decodes, and all flag access happens under the
 * instance lock.
 */
package accountdetails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.binding10.TextBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.RenameAccountFragment;

public final class AccountInfoEditBindingImpl extends AccountInfoEditBinding {
  /**
   * Maps layout ids of views with no binding expression to slots 5 and 6 in the array mapBindings
   * fills, after the tagged views at 0 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
  }

  public AccountInfoEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Finds all 7 views in one pass over the tree, at the array indexes the private constructor
    // casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));

  }
  private AccountInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[6]
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (EditText) bindings[2]
        , (ProgressBar) bindings[1]
        );
    // view without bindings
    TextView title = (TextView) bindings[5];
    // Clearing the tags removes the markers that mapBindings used to find the bound views;
    // cancelButton keeps its tag because it was found by id through sViewsWithIds, not by tag.
    this.confirmButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.editText.setTag(null);
    this.progressBar.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit and is part of every mask in executeBindings, so all five
        // reads and all adapters run. It also replaces the all-ones value from the field
        // initializer, which runs right after the super call in the constructor.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 18 is the view model variable id; any other id returns false so the caller knows this layout
    // has no such variable.
    if (18 == variableId) {
      setViewModel((RenameAccountFragment.RenameStates) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(RenameAccountFragment.RenameStates ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every mask in executeBindings, so a new view model re-reads and re-registers
      // all five LiveData, dropping the observers on the old object's LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot passed to updateLiveDataRegistration, so slot 0 is isEditable
    // through slot 4 errorText; unknown slots return false and cause no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsEditable((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelIsBusy((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelIsIdle((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeViewModelHasError((androidx.lifecycle.LiveData) object, fieldId);
        case 4 :
            return onChangeViewModelErrorText((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEditable(androidx.lifecycle.LiveData object, int fieldId) {
    // A LiveData change arrives with fieldId 0; returning true makes the base class request a
    // rebind for the bit just set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsIdle(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasError(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorText(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step means a change that lands during binding
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelHasErrorGetValue = null;
    // Read once so that every section below uses the same object even if setViewModel runs
    // meanwhile.
    RenameAccountFragment.RenameStates viewModel = mViewModel;
    java.lang.Boolean viewModelIsEditableGetValue = null;
    java.lang.Boolean viewModelIsBusyGetValue = null;
    java.lang.Boolean viewModelIsIdleGetValue = null;
    java.lang.String viewModelErrorTextGetValue = null;

    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 combines the full-rebind bit 0x40, the view model bit 0x20 and isEditable's bit
        // 0x1. For example, after only isBusy changes, dirtyFlags is 0x2, 0x2 & 0x61 is 0, and
        // this section is skipped.
        if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelIsEditable = null;
                if (viewModel != null) {
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                }
                // Registration runs even with a null LiveData so that a slot left from a previous
                // view model is released.
                updateLiveDataRegistration(0, viewModelIsEditable);


                // A null view model or LiveData leaves the value null, and that null is passed to
                // the adapter unchanged.
                if (viewModelIsEditable != null) {
                    // read viewModel.isEditable.getValue()
                    viewModelIsEditableGetValue = (java.lang.Boolean) viewModelIsEditable.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelIsBusy = null;
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(1, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = (java.lang.Boolean) viewModelIsBusy.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelIsIdle = null;
                if (viewModel != null) {
                    // read viewModel.isIdle
                    viewModelIsIdle = viewModel.isIdle();
                }
                updateLiveDataRegistration(2, viewModelIsIdle);


                if (viewModelIsIdle != null) {
                    // read viewModel.isIdle.getValue()
                    viewModelIsIdleGetValue = (java.lang.Boolean) viewModelIsIdle.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelHasError = null;
                if (viewModel != null) {
                    // read viewModel.hasError
                    viewModelHasError = viewModel.getHasError();
                }
                updateLiveDataRegistration(3, viewModelHasError);


                if (viewModelHasError != null) {
                    // read viewModel.hasError.getValue()
                    viewModelHasErrorGetValue = (java.lang.Boolean) viewModelHasError.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelErrorText = null;
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
                updateLiveDataRegistration(4, viewModelErrorText);


                if (viewModelErrorText != null) {
                    // read viewModel.errorText.getValue()
                    viewModelErrorTextGetValue = (java.lang.String) viewModelErrorText.getValue();
                }
        }
    }
    // Each adapter runs only when its bits were set, using the Boolean or String read in the
    // section with the same mask.
    if ((dirtyFlags & 0x61L) != 0) {
        BindingAdapters.setVisible(this.confirmButton, viewModelIsEditableGetValue);
    }
    // titleView takes its visibility from hasError and its text from errorText, each under its own
    // mask.
    if ((dirtyFlags & 0x68L) != 0) {
        BindingAdapters.setVisible(this.titleView, viewModelHasErrorGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextBindingAdapter.setText(this.titleView, viewModelErrorTextGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        BindingAdapters.setVisible(this.editText, viewModelIsBusyGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        BindingAdapters.setVisible(this.progressBar, viewModelIsIdleGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isEditable
      flag 1 (0x2L): viewModel.isBusy
      flag 2 (0x4L): viewModel.isIdle
      flag 3 (0x8L): viewModel.hasError
      flag 4 (0x10L): viewModel.errorText
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag mapping end*/
}
