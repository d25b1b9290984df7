/*
 * Keeps the PIN screen in sync with its view model using the same dirty-bit scheme as the
 * card-number binding. Observer callbacks and setViewModel mark bits and request a rebind.
 * executeBindings reads only the flagged LiveData, re-registers observers and updates the views.
 * The PIN field writes each edit back into viewModel.pinNumber. The single submit listener
 * forwards clicks to the view model.
 */
package app.cardactivation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ui.listener.ClickListener;

import ru.raldeto.businessmobile.newcardactivation.impl.pin.view.PinFragment;

public final class PinBindingImpl extends PinBinding implements ClickListener.ClickHandler {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 6 and 7 are mapped by id so mapBindings can place the app bar and toolbar; this
    // binding keeps neither one as a field.
    sViewsWithIds.put(R.id.appbar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  // writes the typed PIN back into viewModel.pinNumber
  public final InverseBindingListener pinInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      PinBinding binding = PinBindingImpl.this;
      // Runs after each edit, so pinNumber follows every keystroke; the LiveData change sets bit
      // 1, and the text written back on the next pass is skipped by setText when it is unchanged.
      String text = TextViewBindingAdapter.getTextString(binding.pinInput);
      PinFragment.PinBindings viewModel = binding.mViewModel;
      // Without a view model or a pinNumber LiveData, the typed PIN stays only in the view.
      if (viewModel != null) {
        MutableLiveData<String> pinNumber = viewModel.pinNumber;
        if (pinNumber != null) {
          pinNumber.setValue(text);
        }
      }
    }
  };

  // bits 0-3: local fields, bit 4: viewModel, bit 5: full rebind
  public long mDirtyFlags = -1L;

  // views
  public final TextInputLayout mboundView1;

  public final TextView mboundView5;

  /**
   * Created with source id 1, but onClick ignores the id, so any click it delivers counts as
   * submit.
   */
  public final ClickListener clickListener;

  // local field ids:
  // 0 = viewModel.isPinFilled
  // 1 = viewModel.pinNumber
  // 2 = viewModel.isPinEmpty
  // 3 = viewModel.pinValid

  public PinBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover indexes 0 to 7; the private constructor casts slots 0 to 5 to their views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private PinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextInputEditText) bindings[2]
      , (LinearLayout) bindings[3]
      , (ProgressBar) bindings[4]
      );
    this.pinInput.setTag(null);
    this.actionButton.setTag(null);
    this.progressBar.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    // Comes after the listener is created, because the full pass it requests attaches that
    // listener to the button.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 5 is part of every mask in executeBindings(), so this refreshes every view and sets up the
        // listeners.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from a LiveData change or a view-model swap not yet applied, counts as
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 18 is the view-model variable, matching notifyPropertyChanged(18) in setViewModel; other
    // ids return false.
    if (18 == variableId) {
      setViewModel((PinFragment.PinBindings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(PinFragment.PinBindings ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 is part of each field mask, so the next pass reads all four LiveData from the new
      // view model and moves every observer to it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Slot ids match the updateLiveDataRegistration calls in executeBindings; a true result leads
    // the base class to request a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelIsPinFilled((LiveData) object, fieldId);
      }
      case 1: {
        return onChangeViewModelPinNumber((MutableLiveData) object, fieldId);
      }
      case 2: {
        return onChangeViewModelIsPinEmpty((LiveData) object, fieldId);
      }
      case 3: {
        return onChangeViewModelPinValid((LiveData) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsPinFilled(LiveData ViewModelIsPinFilled, int fieldId) {
    // LiveData observers report changes with fieldId 0; other ids leave the mask alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPinNumber(MutableLiveData ViewModelPinNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPinEmpty(LiveData ViewModelIsPinEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPinValid(LiveData ViewModelPinValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock lets changes that come in during the pass set
      // fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsPinFilled = null;
    java.lang.Boolean viewModelIsPinEmpty = null;
    PinFragment.PinBindings viewModel = mViewModel;
    java.lang.String viewModelPinNumber = null;
    LiveData viewModelIsPinFilled__isPinFilled = null;
    MutableLiveData<String> viewModelPinNumber__pinNumber = null;
    LiveData viewModelIsPinEmpty__isPinEmpty = null;
    LiveData<java.lang.Boolean> viewModelPinValid__pinValid = null;
    java.lang.Boolean viewModelPinValidViewModelPinValidGetValue = null;
    boolean viewModelPinValidViewModelPinValidBoolean0 = false;

    if ((dirtyFlags & 0x3fL) != 0) {

        // A PIN keystroke alone leaves dirtyFlags at 0x2, so only the 0x32 blocks run. 0x31, 0x34
        // and 0x38 miss, and the listener setup under 0x20 is skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPinFilled
                    viewModelIsPinFilled__isPinFilled = viewModel.isPinFilled;
                }
                // Registering even a null LiveData drops the observer on a previous view model's
                // isPinFilled.
                updateLiveDataRegistration(0, viewModelIsPinFilled__isPinFilled);

                if (viewModelIsPinFilled__isPinFilled != null) {
                    // read viewModel.isPinFilled.getValue()
                    viewModelIsPinFilled = (java.lang.Boolean) viewModelIsPinFilled__isPinFilled.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinNumber
                    viewModelPinNumber__pinNumber = viewModel.pinNumber;
                }
                updateLiveDataRegistration(1, viewModelPinNumber__pinNumber);

                if (viewModelPinNumber__pinNumber != null) {
                    // read viewModel.pinNumber.getValue()
                    viewModelPinNumber = viewModelPinNumber__pinNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPinEmpty
                    viewModelIsPinEmpty__isPinEmpty = viewModel.isPinEmpty;
                }
                updateLiveDataRegistration(2, viewModelIsPinEmpty__isPinEmpty);

                if (viewModelIsPinEmpty__isPinEmpty != null) {
                    // read viewModel.isPinEmpty.getValue()
                    viewModelIsPinEmpty = (java.lang.Boolean) viewModelIsPinEmpty__isPinEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinValid
                    viewModelPinValid__pinValid = viewModel.pinValid;
                }
                updateLiveDataRegistration(3, viewModelPinValid__pinValid);

                if (viewModelPinValid__pinValid != null) {
                    // read viewModel.pinValid.getValue()
                    viewModelPinValidViewModelPinValidGetValue = viewModelPinValid__pinValid.getValue();
                }

                // A null pinValid LiveData or value unboxes to false, which keeps the submit
                // button disabled.
                viewModelPinValidViewModelPinValidBoolean0 = safeUnbox(viewModelPinValidViewModelPinValidGetValue);
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.pinInput, viewModelPinNumber);
    }
    // Bit 5 comes only from invalidateAll, so the pattern, text watcher, click listener and
    // clear-text setting are applied on the first pass and on full rebinds.
    if ((dirtyFlags & 0x20L) != 0) {

        BindingAdapters.setValidationPattern(this.pinInput, "****");
        TextViewBindingAdapter.setTextWatcher(this.pinInput, pinInputandroidTextAttrChanged);
        this.actionButton.setOnClickListener(clickListener);
        BindingAdapters.setAlwaysVisibleClearText(this.mboundView1, java.lang.Boolean.TRUE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

            this.actionButton.setEnabled(viewModelPinValidViewModelPinValidBoolean0);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The progress bar's visibility follows isPinEmpty and updates when bit 2, 4 or 5 is set.
        BindingAdapters.setVisible(this.progressBar, viewModelIsPinEmpty);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The text view in slot 5 follows isPinFilled; setVisible receives null when there is no
        // view model.
        BindingAdapters.setVisible(this.mboundView5, viewModelIsPinFilled);
    }
  }

  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // sourceId is not checked, so every click forwards to _onEnterClicked, and clicks before a
    // view model is set are dropped.
    PinFragment.PinBindings viewModel = mViewModel;
    if (viewModel != null) {
      viewModel._onEnterClicked();
    }
  }
}
