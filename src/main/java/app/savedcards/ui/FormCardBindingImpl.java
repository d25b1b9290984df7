/*
 * Binds the cvv and expiry dialog layout to a CvvDateDialogFragment.CvvDateViewModel in both
 * directions. The two InverseBindingListener fields push typed text into the view model's cvv and
 * expiry LiveData, and executeBindings pulls LiveData values, hint text and flags back into the
 * views. onFieldChange sets one dirty bit per observed LiveData slot, setViewModel and
 * invalidateAll set their own bits, and each pass takes and clears the bits under the instance
 * lock, then refreshes only the views whose masks match. Button clicks come back through
 * onItemClick, keyed by the index each IndexedClickListener was built with.
 */
package app.savedcards.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.actions.IndexedClickListener;
import app.ui4.BindingAdapters;
import app.binding10.TextBindingAdapter;
import app.binding10.ViewBindingAdapter;
import carddate.cvv.CvvDateDialogFragment;

public final class FormCardBindingImpl extends CardDialogBinding implements IndexedClickListener.ItemClickCallback {

  /**
   * Maps the ids of views that carry no binding tag (the three guides and the barrier) to slots 8
   * to 11 of the 12-slot bindings array, so that mapBindings still finds them.
   */
  public static final SparseIntArray indexByViewId = new SparseIntArray();

  /**
   * Runs on each text change of firstInput once executeBindings attaches it, and copies the text
   * into the view model's cvv LiveData. With no view model, or with a null LiveData, the text is
   * dropped.
   */
  public final InverseBindingListener firstInputWatcher = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String one = TextBindingAdapter.getText(FormCardBindingImpl.this.firstInput);
      CvvDateDialogFragment.CvvDateViewModel viewModel = FormCardBindingImpl.this.viewModel;
      if ((viewModel != null)) {
        MutableLiveData<String> cvvInput = viewModel.getCvvInput();
        if ((cvvInput != null)) {
          cvvInput.setValue(one);
        }
      }
    }
  };

  /**
   * Same as firstInputWatcher, but it reads secondInput and writes the expiry LiveData.
   */
  public final InverseBindingListener secondInputWatcher = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String one = TextBindingAdapter.getText(FormCardBindingImpl.this.secondInput);
      CvvDateDialogFragment.CvvDateViewModel viewModel = FormCardBindingImpl.this.viewModel;
      if ((viewModel != null)) {
        MutableLiveData<String> expiryInput = viewModel.getExpiryInput();
        if ((expiryInput != null)) {
          expiryInput.setValue(one);
        }
      }
    }
  };

  /**
   * These call onItemClick with index 2 and index 1 respectively; onItemClick decides which view
   * model method each index runs.
   */
  public final IndexedClickListener firstClickListener;

  public final IndexedClickListener secondClickListener;

  /**
   * Pending-update bits: 0x1 cvv input, 0x2 expiry input, 0x4 expiry error, 0x8 submit enabled,
   * 0x10 view model replaced, 0x20 full rebind. The field starts as all ones, but the
   * constructor's invalidateAll overwrites it with 0x20.
   */
  public long dirtyFlags = -1L;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  static {
    indexByViewId.put(R.id.guide_left, 8);
    indexByViewId.put(R.id.guide_right, 9);
    indexByViewId.put(R.id.guide_bottom, 10);
    indexByViewId.put(R.id.barrier_below_buttons, 11);
  }

  public FormCardBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, indexByViewId));
  }

  /**
   * Each bindings slot holds the view that mapBindings placed there for this layout, so every
   * index passed to super or cast below must match that view's type or the cast throws
   * ClassCastException. The listeners are created before invalidateAll schedules the first pass,
   * which attaches them.
   */
  private FormCardBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        ((Button) bindings[1]),
        ((Button) bindings[2]),
        ((TextView) bindings[3]),
        ((TextInputLayout) bindings[6]),
        ((TextInputLayout) bindings[4]));
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstInput = (TextInputEditText) bindings[5];
    this.firstInput.setTag(null);
    this.secondInput = (TextInputEditText) bindings[7];
    this.secondInput.setTag(null);
    this.messageView.setTag(null);
    this.inputLayout.setTag(null);
    this.errorLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    this.firstClickListener = new IndexedClickListener(this, 2);
    this.secondClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 18 is the same id that setViewModel announces through notifyPropertyChanged; any other id is
    // reported back as not set.
    if (18 == variableId) {
      setViewModel((CvvDateDialogFragment.CvvDateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(CvvDateDialogFragment.CvvDateViewModel viewModel) {
    this.viewModel = viewModel;
    // Only 0x10 is set. Every value mask in executeBindings includes 0x10 but 0x20 does not, so
    // the next pass re-reads all view model values without reattaching listeners or the validation
    // pattern.
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  // localFieldId is the observed LiveData slot; fieldId 0 stands for any change
  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Slots 0 to 3 are the ones registered in executeBindings. Returning true has ViewDataBinding
    // schedule a rebind; any other slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCvvInput((MutableLiveData) observable, fieldId);
      case 1 :
        return onChangeViewModelExpiryInput((MutableLiveData) observable, fieldId);
      case 2 :
        return onChangeViewModelExpiryError((MediatorLiveData) observable, fieldId);
      case 3 :
        return onChangeViewModelSubmitEnabled((MediatorLiveData) observable, fieldId);
    }
    return false;
  }

  /**
   * Each of these four handlers marks its own bit only for fieldId 0, a change of the whole
   * LiveData value; it returns false for other field ids.
   */
  private boolean onChangeViewModelCvvInput(MutableLiveData ViewModelCvvInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelExpiryInput(MutableLiveData ViewModelExpiryInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelExpiryError(MediatorLiveData ViewModelExpiryError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubmitEnabled(MediatorLiveData ViewModelSubmitEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The pending bits are read and cleared in one locked step, so a change that arrives while the
    // views are being updated sets a fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelCvvEnabled = false;
    boolean viewModelNeedExpiry = false;
    String viewModelCvvInputGetValue = null;
    String viewModelExpiryInputGetValue = null;
    LiveData<Boolean> viewModelSubmitEnabled = null;
    String viewModelExpiryErrorGetValue = null;
    CvvDateDialogFragment.CvvDateViewModel viewModel = this.viewModel;
    Boolean viewModelSubmitEnabledGetValue = null;
    boolean viewModelSubmitEnabledBoolean = false;
    LiveData<String> viewModelExpiryInput = null;
    String viewModelHintText = null;
    LiveData<String> viewModelExpiryError = null;
    LiveData<String> viewModelCvvInput = null;

    // 0x3f covers all six bits, and each inner mask is one LiveData bit plus 0x10 and 0x20.
    // Example: after setViewModel only 0x10 is set, and 0x10 & 0x31 is non-zero, so cvvInput is
    // fetched from the new view model and re-registered on slot 0.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
          viewModelCvvInput = (viewModel != null ? viewModel.getCvvInput() : null);
          // Registering slot 0 on the current LiveData, or on none when it is null, routes its
          // later changes to onFieldChange with localFieldId 0.
          updateLiveDataRegistration(0, viewModelCvvInput);
          viewModelCvvInputGetValue = (viewModelCvvInput != null ? viewModelCvvInput.getValue() : null);
      }
      if ((dirtyFlags & 0x30L) != 0) {
        if (viewModel != null) {
          viewModelHintText = viewModel.getHintText();
          viewModelNeedExpiry = viewModel.getNeedExpiry();
          viewModelCvvEnabled = viewModel.getCvvEnabled();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
          viewModelExpiryInput = (viewModel != null ? viewModel.getExpiryInput() : null);
          updateLiveDataRegistration(1, viewModelExpiryInput);
          viewModelExpiryInputGetValue = (viewModelExpiryInput != null ? viewModelExpiryInput.getValue() : null);
      }
      if ((dirtyFlags & 0x34L) != 0) {
          viewModelExpiryError = (viewModel != null ? viewModel.getExpiryError() : null);
          updateLiveDataRegistration(2, viewModelExpiryError);
          viewModelExpiryErrorGetValue = (viewModelExpiryError != null ? viewModelExpiryError.getValue() : null);
      }
      if ((dirtyFlags & 0x38L) != 0) {
          viewModelSubmitEnabled = (viewModel != null ? viewModel.getSubmitEnabled() : null);
          updateLiveDataRegistration(3, viewModelSubmitEnabled);
          viewModelSubmitEnabledGetValue = (viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
          // safeUnbox turns a null value into false, so negativeButton stays disabled until this
          // LiveData holds true.
          viewModelSubmitEnabledBoolean = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
      }
    }
    // Only invalidateAll sets 0x20. The click listener, both watchers and the "** / **" pattern
    // are attached once per full rebind, not on each value change.
    if ((dirtyFlags & 0x20L) != 0) {
      this.positiveButton.setOnClickListener(secondClickListener);
      BindingAdapters.setValidationPattern(this.secondInput, "** / **");
      TextBindingAdapter.setTextWatcher(this.firstInput, firstInputWatcher);
      TextBindingAdapter.setTextWatcher(this.secondInput, secondInputWatcher);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.negativeButton.setEnabled(viewModelSubmitEnabledBoolean);
      // The click listener receives the same enabled flag as setEnabled above.
      ViewBindingAdapter.setClickListener(this.negativeButton, firstClickListener, viewModelSubmitEnabledBoolean);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The watcher stores typed text in the cvv LiveData, which sets 0x1 through slot 0. So this
      // line also runs after typing, with the value that was just typed.
      TextBindingAdapter.setTextIfChanged(this.firstInput, viewModelCvvInputGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextBindingAdapter.setTextIfChanged(this.secondInput, viewModelExpiryInputGetValue);
    }
    // getCvvEnabled drives inputLayout's visibility and getNeedExpiry drives errorLayout's. These
    // are plain getters that nothing observes, so they refresh only when the view model is
    // replaced or everything is rebound.
    if ((dirtyFlags & 0x30L) != 0) {
      TextBindingAdapter.setTextIfChanged(this.messageView, viewModelHintText);
      BindingAdapters.setVisible(this.inputLayout, viewModelCvvEnabled);
      BindingAdapters.setVisible(this.errorLayout, viewModelNeedExpiry);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // A null error value, or no view model at all, passes null here and clears the error on
      // errorLayout.
      this.errorLayout.setError(viewModelExpiryErrorGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // This is true while any bit is set, including the all-ones start value.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 0x20 instead of OR-ing it, which drops any other pending bits. Nothing is missed,
      // because every mask in executeBindings contains 0x20.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(View view, int pos) {
    // Index 1 calls negativeButtonClicked and index 2 calls positiveButtonClicked. A click with no
    // view model or with another index does nothing.
    switch (pos) {
      case 1:
        {
          CvvDateDialogFragment.CvvDateViewModel viewModel = this.viewModel;
          boolean viewModelNonNull = (viewModel != null);
          if (viewModelNonNull) {
            viewModel.negativeButtonClicked();
          }
        }
        break;
      case 2:
        {
          CvvDateDialogFragment.CvvDateViewModel viewModel = this.viewModel;
          boolean viewModelNonNull = (viewModel != null);
          if (viewModelNonNull) {
            viewModel.positiveButtonClicked();
          }
        }
        break;
    }
  }
}
