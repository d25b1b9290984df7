/*
 * Keeps the card-number screen in sync with its view model through a bitmask of pending work.
 * setViewModel and the LiveData observers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the mask, reads just the LiveData values whose bits are set,
 * re-registers observers on them and pushes the values into the views. Typing flows the other way:
 * a text watcher writes the input back into viewModel.cardNumber. Clicks on the submit button and
 * on the field's end icon come back through onClick, which forwards them to the view model.
 */
package app.cardactivation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import callback.ViewClickHandler;

import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment;

public final class CardNumberBindingImpl extends CardNumberBinding implements ViewClickHandler.ClickCallback {

  /**
   * Gives the app bar and toolbar slots 6 and 7 of the bindings array so mapBindings can place
   * them by id; slots 0 to 5 come from the views tagged in the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  // writes the typed card number back into viewModel.cardNumber
  public final InverseBindingListener cardNumberInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      CardNumberBinding binding = CardNumberBindingImpl.this;
      // Runs after each edit, so cardNumber follows every keystroke; the LiveData change sets bit
      // 1 and the next pass writes the same text back, which TextViewBindingAdapter.setText skips
      // when the content is unchanged.
      String text = TextViewBindingAdapter.getTextString(binding.cardNumberInput);
      CardNumberFragment.StateFlags viewModel = binding.mViewModel;
      // With no view model or no cardNumber LiveData yet, the typed text stays only in the view.
      if (viewModel != null) {
        MutableLiveData<String> cardNumber = viewModel.cardNumber;
        if (cardNumber != null) {
          cardNumber.setValue(text);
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
   * Each handler carries its source id and calls onClick on this binding, so one onClick serves
   * both views.
   */
  public final ViewClickHandler cameraClickListener;

  public final ViewClickHandler enterClickListener;

  // local field ids:
  // 0 = viewModel.isLoadingHidden
  // 1 = viewModel.cardNumber
  // 2 = viewModel.isLoadingVisible
  // 3 = viewModel.isSubmitEnabled

  public CardNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover indexes 0 to 7; the private constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CardNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextInputEditText) bindings[2]
      , (LinearLayout) bindings[3]
      , (ProgressBar) bindings[4]
      , (Toolbar) bindings[7]
      );
    this.cardNumberInput.setTag(null);
    this.actionButton.setTag(null);
    this.progressBar.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
    // finds it.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.cameraClickListener = new ViewClickHandler(this, 1);
    this.enterClickListener = new ViewClickHandler(this, 2);
    // Comes last because the full pass it requests attaches both click handlers and the text
    // watcher, which must exist by then.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 5 overlaps every mask checked in executeBindings(), so a full rebind refreshes all views and
        // listeners.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a view-model swap or a LiveData change not yet
        // applied.
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 18 is the id this binding uses for its view-model variable, the same id announced in
    // setViewModel; any other id returns false so the caller knows nothing was set.
    if (18 == variableId) {
      setViewModel((CardNumberFragment.StateFlags) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(CardNumberFragment.StateFlags ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 is part of all four field masks, so the next pass re-reads every LiveData from the
      // new view model and moves each observer to it, without re-attaching listeners.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and each
    // case marks one bit; slot 2, for example, sets 0x4. A true result makes the base class
    // request a rebind. Unknown ids return false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelIsLoadingHidden((MediatorLiveData) object, fieldId);
      }
      case 1: {
        return onChangeViewModelCardNumber((MutableLiveData) object, fieldId);
      }
      case 2: {
        return onChangeViewModelIsLoadingVisible((MediatorLiveData) object, fieldId);
      }
      case 3: {
        return onChangeViewModelIsSubmitEnabled((LiveData) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingHidden(MediatorLiveData ViewModelIsLoadingHidden, int fieldId) {
    // LiveData observers report value changes with fieldId 0; any other fieldId is ignored and no
    // rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardNumber(MutableLiveData ViewModelCardNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingVisible(MediatorLiveData ViewModelIsLoadingVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSubmitEnabled(LiveData ViewModelIsSubmitEnabled, int fieldId) {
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
      // The mask is read and cleared under the lock, so a change that comes in while views are
      // updating sets fresh bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsLoadingHidden = null;
    java.lang.Boolean viewModelIsLoadingVisible = null;
    CardNumberFragment.StateFlags viewModel = mViewModel;
    java.lang.String viewModelCardNumber = null;
    LiveData viewModelIsLoadingHidden__isLoadingHidden = null;
    MutableLiveData<String> viewModelCardNumber__cardNumber = null;
    LiveData viewModelIsLoadingVisible__isLoadingVisible = null;
    LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
    java.lang.Boolean viewModelIsSubmitEnabledViewModelIsSubmitEnabledGetValue = null;
    boolean viewModelIsSubmitEnabledViewModelIsSubmitEnabledBoolean0 = false;

    // 0x3f covers bits 0 to 5, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Each mask is one field bit plus bits 4 and 5, so 0x31 = 0x1|0x10|0x20. A cardNumber
        // change alone gives dirtyFlags 0x2, and only the 0x32 blocks run. After setViewModel
        // (0x10) all four blocks run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingHidden
                    viewModelIsLoadingHidden__isLoadingHidden = viewModel.isLoadingHidden;
                }
                // Called even with a null LiveData, so moving to a view model without
                // isLoadingHidden drops the observer on the old one, and setVisible then gets
                // null.
                updateLiveDataRegistration(0, viewModelIsLoadingHidden__isLoadingHidden);

                if (viewModelIsLoadingHidden__isLoadingHidden != null) {
                    // read viewModel.isLoadingHidden.getValue()
                    viewModelIsLoadingHidden = (java.lang.Boolean) viewModelIsLoadingHidden__isLoadingHidden.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber__cardNumber = viewModel.cardNumber;
                }
                updateLiveDataRegistration(1, viewModelCardNumber__cardNumber);

                if (viewModelCardNumber__cardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    viewModelCardNumber = viewModelCardNumber__cardNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingVisible
                    viewModelIsLoadingVisible__isLoadingVisible = viewModel.isLoadingVisible;
                }
                updateLiveDataRegistration(2, viewModelIsLoadingVisible__isLoadingVisible);

                if (viewModelIsLoadingVisible__isLoadingVisible != null) {
                    // read viewModel.isLoadingVisible.getValue()
                    viewModelIsLoadingVisible = (java.lang.Boolean) viewModelIsLoadingVisible__isLoadingVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubmitEnabled
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled;
                }
                updateLiveDataRegistration(3, viewModelIsSubmitEnabled);

                if (viewModelIsSubmitEnabled != null) {
                    // read viewModel.isSubmitEnabled.getValue()
                    viewModelIsSubmitEnabledViewModelIsSubmitEnabledGetValue = viewModelIsSubmitEnabled.getValue();
                }

                // safeUnbox turns null into false, so the submit button stays disabled when there
                // is no view model, no LiveData or no value yet.
                viewModelIsSubmitEnabledViewModelIsSubmitEnabledBoolean0 = safeUnbox(viewModelIsSubmitEnabledViewModelIsSubmitEnabledGetValue);
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.cardNumberInput, viewModelCardNumber);
    }
    // Only invalidateAll sets bit 5, so the pattern, the text watcher and both click listeners are
    // attached on the first pass and on full rebinds, not on every value change.
    if ((dirtyFlags & 0x20L) != 0) {

        BindingAdapters.setValidationPattern(this.cardNumberInput, "**** **** **** ****");
        TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, cardNumberInputandroidTextAttrChanged);
        this.actionButton.setOnClickListener(enterClickListener);
        this.mboundView1.setEndIconOnClickListener(cameraClickListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {

            this.actionButton.setEnabled(viewModelIsSubmitEnabledViewModelIsSubmitEnabledBoolean0);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The progress bar follows isLoadingVisible and the text view in slot 5 follows
        // isLoadingHidden; each one updates only when its own bit, bit 4 or bit 5 is set.
        BindingAdapters.setVisible(this.progressBar, viewModelIsLoadingVisible);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        BindingAdapters.setVisible(this.mboundView5, viewModelIsLoadingHidden);
    }
  }

  // source 1 is the camera end icon, source 2 the submit button
  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // A click before a view model is set does nothing, and so does any source id other than 1 or
    // 2.
    if (sourceId != 1) {
      if (sourceId == 2) {
        CardNumberFragment.StateFlags viewModel = mViewModel;
        if (viewModel != null) {
          viewModel._onEnterClicked();
        }
      }
    } else {
      CardNumberFragment.StateFlags viewModel = mViewModel;
      if (viewModel != null) {
        viewModel._onCameraClicked();
      }
    }
  }
}
