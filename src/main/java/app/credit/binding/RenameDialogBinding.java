/*
 * Binds a rename dialog to the DialogBindings item of CreditRenameDialogFragment. Six LiveData
 * values drive the progress bar, the error label's text and visibility, the submit button's
 * visibility, and the name field's text and visibility. executeBindings registers each LiveData
 * under its own local id, and a change to one comes back through onFieldChange, which sets the
 * matching dirty bit so only that view is rewritten on the next pass. Typed text flows the other
 * way through nameWatcher, and the two buttons call renameCredit or cancel on the fragment's view
 * model.
 */
package app.credit.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui.listeners2.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.features.creditdetails.view.CreditRenameDialogFragment;

public final class RenameDialogBinding
  extends RenameDialogBindingBase
  implements ItemClickListener.ItemClickCallback
{
  // Pushes the text typed into the name field back into the dialog's input LiveData
  public final InverseBindingListener nameWatcher = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      // The new text is read from the EditText and written to inputText. That setValue fires the
      // observed LiveData, onFieldChange sets bit 2, and the next pass calls setText with the same
      // string, which TextViewBindingAdapter skips when the text is unchanged, so the loop ends
      // there.
      RenameDialogBindingBase binding = RenameDialogBinding.this;
      String text = TextViewBindingAdapter.getTextString(binding.nameInput);
      CreditRenameDialogFragment.DialogBindings item = binding.dialogItem;
      // With no dialog item or no input LiveData, the typed text is dropped.
      if (item != null)
      {
        MutableLiveData<String> inputText = item.getInputText();
        if (inputText != null) {
          inputText.setValue(text);
        }
      }
    }
  };
  /**
   * Bits 0 to 5 each stand for one LiveData: error visibility, submit enabled, input text, content
   * visibility, progress visibility and error text. Bit 6 (0x40) marks a new dialog item and bit 7
   * (0x80) a full rebind.
   */
  public long dirtyFlags = -1L;
  public final ProgressBar progressBar;
  public final TextView errorLabel;
  public final Button submitButton;
  public final Button cancelButton;
  public final ItemClickListener submitClickListener;
  public final ItemClickListener cancelClickListener;
  
  public RenameDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Six slots are mapped: 0 the root LinearLayout, 1 the progress bar, 2 the name field, 3 the
    // error label, 4 submit and 5 cancel.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, null));
  }
  
  private RenameDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (EditText)arrayOfObject[2]);
    ((LinearLayout)arrayOfObject[0]).setTag(null);
    progressBar = (ProgressBar)arrayOfObject[1];
    progressBar.setTag(null);
    errorLabel = (TextView)arrayOfObject[3];
    errorLabel.setTag(null);
    submitButton = (Button)arrayOfObject[4];
    submitButton.setTag(null);
    cancelButton = (Button)arrayOfObject[5];
    cancelButton.setTag(null);
    nameInput.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    submitClickListener = new ItemClickListener(this, 1);
    cancelClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = dirtyFlags;
      dirtyFlags = 0L;
    }
    CreditRenameDialogFragment.DialogBindings item = dialogItem;
    String errorMessage = null;
    int errorVisibilityValue;
    Boolean submitEnabledValue;
    String inputTextValue;
    int contentVisibilityValue;
    int progressVisibilityValue;
    // 0xFF covers all eight bits. When none is set, every value keeps its default and none of the
    // masks below matches, so no view is touched.
    if ((l1 & 0xFFL) != 0L)
    {
      // Each mask pairs one LiveData bit with bits 6 and 7. For example, 0xC1 is 0x01 | 0x40 |
      // 0x80, so a new item or a full rebind re-reads every LiveData, while a change to error
      // visibility alone re-reads only that one.
      if ((l1 & 0xC1L) != 0L)
      {
        LiveData errorVisibility;
        if (item != null) {
          errorVisibility = item.getErrorVisibility();
        } else {
          errorVisibility = null;
        }
        // Registering under local id 0 replaces the LiveData that id observed before, so a swapped
        // dialog item stops feeding the old one, and a null LiveData just clears the id. The
        // LiveData is observed only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, errorVisibility);
        // safeUnbox turns a null value into 0, so a missing LiveData or an unset value gives
        // visibility 0, which is View.VISIBLE.
        errorVisibilityValue = ViewDataBinding.safeUnbox(errorVisibility != null ? (Integer)errorVisibility.getValue() : null);
      }
      else
      {
        errorVisibilityValue = 0;
      }
      if ((l1 & 0xC2L) != 0L)
      {
        LiveData submitEnabled;
        if (item != null) {
          submitEnabled = item.getSubmitEnabled();
        } else {
          submitEnabled = null;
        }
        updateLiveDataRegistration(1, submitEnabled);
        if (submitEnabled != null) {
          submitEnabledValue = (Boolean)submitEnabled.getValue();
        } else {
          submitEnabledValue = null;
        }
      }
      else
      {
        submitEnabledValue = null;
      }
      if ((l1 & 0xC4L) != 0L)
      {
        LiveData inputText;
        if (item != null) {
          inputText = item.getInputText();
        } else {
          inputText = null;
        }
        updateLiveDataRegistration(2, inputText);
        if (inputText != null) {
          inputTextValue = (String)inputText.getValue();
        } else {
          inputTextValue = null;
        }
      }
      else
      {
        inputTextValue = null;
      }
      if ((l1 & 0xC8L) != 0L)
      {
        LiveData contentVisibility;
        if (item != null) {
          contentVisibility = item.getContentVisibility();
        } else {
          contentVisibility = null;
        }
        updateLiveDataRegistration(3, contentVisibility);
        contentVisibilityValue = ViewDataBinding.safeUnbox(contentVisibility != null ? (Integer)contentVisibility.getValue() : null);
      }
      else
      {
        contentVisibilityValue = 0;
      }
      if ((l1 & 0xD0L) != 0L)
      {
        LiveData progressVisibility;
        if (item != null) {
          progressVisibility = item.getProgressVisibility();
        } else {
          progressVisibility = null;
        }
        updateLiveDataRegistration(4, progressVisibility);
        progressVisibilityValue = ViewDataBinding.safeUnbox(progressVisibility != null ? (Integer)progressVisibility.getValue() : null);
      }
      else
      {
        progressVisibilityValue = 0;
      }
      if ((l1 & 0xE0L) != 0L)
      {
        LiveData errorText;
        if (item != null) {
          errorText = item.getErrorText();
        } else {
          errorText = null;
        }
        updateLiveDataRegistration(5, errorText);
        // The error text stays null when the LiveData or its value is missing, and setText then
        // clears the label.
        if (errorText != null) {
          errorMessage = (String)errorText.getValue();
        }
      }
    }
    else
    {
      errorMessage = null;
      submitEnabledValue = null;
      inputTextValue = null;
      errorVisibilityValue = 0;
      contentVisibilityValue = 0;
      progressVisibilityValue = 0;
    }
    if ((l1 & 0xD0L) != 0L) {
      progressBar.setVisibility(progressVisibilityValue);
    }
    if ((l1 & 0xE0L) != 0L) {
      TextViewBindingAdapter.setText(errorLabel, errorMessage);
    }
    if ((l1 & 0xC1L) != 0L) {
      errorLabel.setVisibility(errorVisibilityValue);
    }
    // Listeners and the text watcher are attached only on a full rebind (bit 7), which the
    // constructor's invalidateAll sets. A new dialog item alone does not re-attach them.
    if ((l1 & 0x80L) != 0L)
    {
      submitButton.setOnClickListener(submitClickListener);
      cancelButton.setOnClickListener(cancelClickListener);
      TextViewBindingAdapter.setTextWatcher(nameInput, nameWatcher);
    }
    if ((l1 & 0xC2L) != 0L) BindingAdapters.setVisible(submitButton, submitEnabledValue);
    if ((l1 & 0xC4L) != 0L) TextViewBindingAdapter.setText(nameInput, inputTextValue);
    if ((l1 & 0xC8L) != 0L) nameInput.setVisibility(contentVisibilityValue);
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Only bit 7 is set, but because every mask includes 0x80, this still re-reads all six
      // LiveData and wires the listeners.
      dirtyFlags = 128L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    if (18 == paramInt)
    {
      setItem((CreditRenameDialogFragment.DialogBindings)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // paramInt1 is the local id used in updateLiveDataRegistration, so ids 0 to 5 map to bits 1,
    // 2, 4, 8, 16 and 32. Only field id 0, the whole-value change that LiveData reports, is
    // accepted. Returning true makes the binding request a rebind, while false ignores the change.
    switch (paramInt1)
    {
    case 0:
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 1L;
      }
      return true;
    }
    case 1:
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 2L;
      }
      return true;
    }
    case 2:
    {
      MutableLiveData<?> liveData = (MutableLiveData<?>)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 4L;
      }
      return true;
    }
    case 3:
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 8L;
      }
      return true;
    }
    case 4:
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 16L;
      }
      return true;
    }
    case 5:
    {
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 32L;
      }
      return true;
    }
    default: 
      return false;
    }
  }
  
  @Override
  public final void setItem(CreditRenameDialogFragment.DialogBindings paramDialogBindings)
  {
    dialogItem = paramDialogBindings;
    synchronized (this)
    {
      // 0x40 makes every LiveData mask match, so the next pass re-registers all six against the
      // new item.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
  
  @Override
  public final void onItemClick(View paramView, int paramInt)
  {
    // submitClickListener was built with id 1 and cancelClickListener with id 2. Each branch reads
    // dialogItem at click time and does nothing if it is null.
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        CreditRenameDialogFragment.DialogBindings item = dialogItem;
        if (item != null) {
          item.fragment.getViewModel().cancel();
        }
      }
    }
    else
    {
      CreditRenameDialogFragment.DialogBindings item = dialogItem;
      if (item != null) {
        item.fragment.getViewModel().renameCredit();
      }
    }
  }
}
