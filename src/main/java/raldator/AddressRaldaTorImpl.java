/*
 * Connects an address search screen to a ViewState in both directions. Six LiveData values drive
 * the views, each observed in its own slot 0 to 5 whose change sets the matching bit 0x1 to 0x20.
 * The address and suggestion adapter are plain getters, read only when bit 0x40 (new view model)
 * or 0x80 (full pass) is set. executeBindings takes the pending bits, re-registers and reads only
 * the groups they select, then writes each view whose mask matches. Typing flows back into
 * queryText through inputWatcher.
 */
package raldator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click3.ClickForwarder;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment;

public final class AddressRaldaTorImpl extends AddressRaldaTor implements ClickForwarder.ClickHandler {
  /**
   * Passed to mapBindings so the backBtn and input_container views land at indexes 7 and 8 of the
   * nine-slot array, after the expression-bound views at 0 to 6.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    viewIdMap.put(R.id.backBtn, 7);
    viewIdMap.put(R.id.input_container, 8);
  }

  /**
   * Set as clearButton's click listener in the first pass of executeBindings.
   */
  public final ClickForwarder clearListener;

  /**
   * Set as nextButton's click listener in the first pass of executeBindings.
   */
  public final ClickForwarder clearButton5;

  /**
   * Reverse half of the two-way text binding: installed as the input's text watcher, it copies the
   * typed text into the view model's queryText.
   */
  public final InverseBindingListener inputWatcher;

  /**
   * Pending work bits: 0x1 to 0x20 for LiveData slots 0 to 5 in order, 0x40 for a new view model
   * and 0x80 for a full pass, updated under a lock on this.
   */
  public long dirtyFlags;

  public final TextView addressText;

  public final ImageView clearButton;

  public AddressRaldaTorImpl(DataBindingComponent dataBindingComponent, View root) {
    this((DataBindingComponent)dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, null, viewIdMap));
  }

  private AddressRaldaTorImpl(final DataBindingComponent dataBindingComponent, View view,
      Object[] objs) {
    super(dataBindingComponent, view, (ImageView)objs[7], (TextView)objs[2], (VectorDrawableEditText)objs[3], (CoordinatorLayout)objs[0], (RecyclerView)objs[6], (TextView)objs[5]);
    LinearLayout inputContainer = (LinearLayout)objs[8];
    this.inputWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
        String string = TextViewBindingAdapter.getTextString(addressInput);
        DadataSuggestAddressFragment.ViewState state = viewModel;
        // If there is no view model or its queryText is null, the edit is dropped. Otherwise
        // setting queryText fires slot 4, so the input is rebound from the same value.
        boolean hasViewModel = state != null;
        if (hasViewModel) {
          MutableLiveData<String> data = state.getQueryText();
          boolean dataNullable = data == null;
          if (dataNullable == false)
          {data.setValue(string);}
        }
      }
    };
    // Every bit stays set only until invalidateAll, called at the end of this constructor, narrows
    // the pending work to 0x80.
    dirtyFlags = -1;
    addressText = ((TextView)objs[1]);
    addressText.setTag(null);
    nextButton.setTag(null);
    titleText.setTag(null);
    addressInput.setTag(null);
    clearButton = ((ImageView)objs[4]);
    clearButton.setTag(null);
    rootLayout.setTag(null);
    suggestionList.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Click id 1 runs onNextClick and id 2 clears the query; see onItemClick.
    clearButton5 = new ClickForwarder(this, 1);
    clearListener = new ClickForwarder(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (18 == variableId) {
      setViewModel((DadataSuggestAddressFragment.ViewState)variable);
    }

    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(DadataSuggestAddressFragment.ViewState viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x40 is part of every group mask, so a new view model makes the next pass re-register
      // all six slots and reread the plain getters. Example: pending 0x40 gives 0xc1 & 0x40
      // nonzero for the tip group, while the 0x80 listener block is skipped.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public void onItemClick(View view, int viewClickId) {
    DadataSuggestAddressFragment.ViewState viewState;
    if (viewClickId != 1) {
      if (viewClickId == 2) {

        // A null view model makes the click a no-op. The empty string set here reaches the input
        // through slot 4 on the next pass.
        if (viewModel != null) {
          viewState = viewModel;

          viewState.getQueryText().setValue("");
        }
      }
    }
    else {
      if (viewModel != null) {
        viewState = viewModel;

        viewState.onNextClick();
      }
    }
  }

  @Override
  public void executeBindings() {
    long localDirtyFlags;
    synchronized (this) {
      localDirtyFlags = dirtyFlags;
      // Copying and clearing under the lock keeps changes that arrive mid-pass as new bits for a
      // later pass instead of losing them.
      dirtyFlags = 0;
    }
    DadataSuggestAddressFragment.ViewState viewModel = this.viewModel;
    Boolean progressVisibleGetValue = null;
    int tipBindColorColor = 0;
    String viewModelTipGetValue = null;
    DadataSuggestAddressFragment.SuggestAdapter viewModelSuggestAdapter = null;
    String viewModelQueryTextGetValue = null;
    String viewModelAddress = null;
    Boolean viewModelClearVisibleGetValue = null;
    Boolean flatHintVisibleGetValue = null;
    if ((0xffL & localDirtyFlags) != 0) {
      // Each group mask is its own bit plus 0x40 and 0x80; for example, 0xc1 is 0x80, 0x40 and the
      // tip bit 0x1.
      if ((localDirtyFlags & 0xc1L) != 0) {
        LiveData<String> viewModelTip = null;
        if (viewModel != null) {
          viewModelTip = viewModel.getTip();
        }
        // Re-registering slot 0 drops the observer on any previous tip LiveData and observes the
        // current one, or none when it is null. The slot number must stay equal to case 0 in
        // onFieldChange.
        updateLiveDataRegistration(0, viewModelTip);


        if (viewModelTip != null) {
          viewModelTipGetValue = viewModelTip.getValue();
        }
      }
      if ((localDirtyFlags & 0xc2L) != 0) {
        LiveData<Boolean> viewModelProgressVisible = null;
        if (viewModel != null) {
          viewModelProgressVisible = viewModel.getProgressVisible();
        }
        updateLiveDataRegistration(1, viewModelProgressVisible);


        if (viewModelProgressVisible != null) {
          progressVisibleGetValue = viewModelProgressVisible.getValue();
        }
      }
      // Address and adapter are not LiveData, so later changes to them show only after a new view
      // model or invalidateAll.
      if ((localDirtyFlags & 0xc0L) != 0) {

        if (viewModel != null) {
          viewModelSuggestAdapter = viewModel.getSuggestAdapter();
          viewModelAddress = viewModel.getAddress();
        }
      }
      if ((localDirtyFlags & 0xc4L) != 0) {
        LiveData<Boolean> viewModelFlatHintVisibleInner = null;
        if (viewModel != null) {
          viewModelFlatHintVisibleInner = viewModel.getFlatHintVisible();
        }
        updateLiveDataRegistration(2, viewModelFlatHintVisibleInner);


        if (viewModelFlatHintVisibleInner != null) {
          flatHintVisibleGetValue = viewModelFlatHintVisibleInner.getValue();
        }
      }
      if ((localDirtyFlags & 0xc8L) != 0) {
        LiveData<Integer> viewModelTipColor = null;
        if (viewModel != null) {
          viewModelTipColor = viewModel.getTipColor();
        }
        updateLiveDataRegistration(3, viewModelTipColor);


        Integer viewModelTipColorGetValue = null;
        if (viewModelTipColor != null) {
          viewModelTipColorGetValue = viewModelTipColor.getValue();
        }

        // safeUnbox turns a missing color into 0, so the tip text is then given color int 0.
        tipBindColorColor = ViewDataBinding.safeUnbox(viewModelTipColorGetValue);
      }
      if ((localDirtyFlags & 0xd0L) != 0) {
        LiveData<String> viewModelQueryText = null;
        if (viewModel != null) {
          viewModelQueryText = viewModel.getQueryText();
        }
        updateLiveDataRegistration(4, viewModelQueryText);


        if (viewModelQueryText != null) {
          viewModelQueryTextGetValue = viewModelQueryText.getValue();
        }
      }
      if ((localDirtyFlags & 0xe0L) != 0) {
        LiveData<Boolean> viewModelClearVisible = null;
        if (viewModel != null) {
          viewModelClearVisible = viewModel.getClearVisible();
        }
        updateLiveDataRegistration(5, viewModelClearVisible);


        if (viewModelClearVisible != null) {
          viewModelClearVisibleGetValue = viewModelClearVisible.getValue();
        }
      }
    }
    // first pass only: attach listeners and list decoration
    if ((0x80L & localDirtyFlags) != 0) {

      // nextButton gets the id-1 forwarder and clearButton the id-2 one, matching the two branches
      // of onItemClick.
      this.nextButton.setOnClickListener(this.clearButton5);
      TextViewBindingAdapter.setTextWatcher(this.addressInput, (InverseBindingListener) this.inputWatcher);
      this.clearButton.setOnClickListener(this.clearListener);
      RecyclerView spacingDecorationRecyclerView = this.suggestionList;
      BindingAdapters.setSpacingDecoration(spacingDecorationRecyclerView, ViewDataBinding.getColorFromResource(spacingDecorationRecyclerView, R.color.grey_solitude), null);
    }
    if ((0xc2L & localDirtyFlags) != 0) {

      BindingAdapters.setVisible(this.nextButton, progressVisibleGetValue);
    }
    if ((0xd0L & localDirtyFlags) != 0) {

      // Forward half of the two-way binding: queryText is written into the input whenever slot 4,
      // a new view model or a full pass is pending.
      TextViewBindingAdapter.setText(this.addressInput, viewModelQueryTextGetValue);
    }
    if ((0xc0L & localDirtyFlags) != 0) {

      TextViewBindingAdapter.setText(this.addressText, viewModelAddress);
      BindingAdapters.setRecyclerAdapter(this.suggestionList, viewModelSuggestAdapter);
    }
    if ((0xe0L & localDirtyFlags) != 0) {

      BindingAdapters.setVisible(this.clearButton, viewModelClearVisibleGetValue);
    }
    if ((0xc1L & localDirtyFlags) != 0) {

      // titleText takes three separate bindings: text from tip, color from tipColor and visibility
      // from flatHintVisible. Each is gated by its own mask, so a change in one leaves the others
      // alone.
      TextViewBindingAdapter.setText(this.titleText, viewModelTipGetValue);
    }
    if ((0xc8L & localDirtyFlags) != 0) {

      this.titleText.setTextColor(tipBindColorColor);
    }
    if ((0xc4L & localDirtyFlags) != 0) {

      BindingAdapters.setVisible(this.titleText, flatHintVisibleGetValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, int bindingFlag, Object obj) {
    // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the base
    // class a rebind is needed, while unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTip((MediatorLiveData) obj, bindingFlag);
      case 1 :
        return onChangeViewModelProgressVisible((MediatorLiveData) obj, bindingFlag);
      case 2 :
        return onChangeViewModelFlatHintVisible((MediatorLiveData) obj, bindingFlag);
      case 3 :
        return onChangeViewModelTipColor((MediatorLiveData) obj, bindingFlag);
      case 4 :
        return onChangeViewModelQueryText((MutableLiveData) obj, bindingFlag);
      case 5 :
        return onChangeViewModelClearVisible((MediatorLiveData) obj, bindingFlag);
    }
    return false;
  }

  private boolean onChangeViewModelTip(MediatorLiveData viewModelTip, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id returns false and sets nothing, and the five
    // handlers below follow the same rule for their own bits.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProgressVisible(MediatorLiveData viewModelProgressVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFlatHintVisible(MediatorLiveData viewModelFlatHintVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTipColor(MediatorLiveData viewModelTipColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelQueryText(MutableLiveData viewModelQueryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelClearVisible(MediatorLiveData viewModelClearVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: pending bits are replaced by 0x80, which every group mask
      // includes, so no view is skipped.
      dirtyFlags = 0x80;
    }
    requestRebind();
  }
}
