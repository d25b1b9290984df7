/*
 * Binds the saved cards screen to a SavedCardsFragment.CardStates with five LiveData fields, which
 * decide the loading container, the error container, the error text and the card list.
 * onFieldChange turns a change in one observed LiveData into its dirty bit, and setViewModel and
 * invalidateAll add their own bits. executeBindings takes and clears the bits under the instance
 * lock and updates only the views whose masks match. The toolbar is configured only on a full
 * rebind.
 */
package app.savedcards.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;

public final class SavedCardsBindingImpl extends SavedCardsBinding {

  /**
   * Only app_bar, which has no binding tag, is looked up by id; it fills slot 6 of the 7-slot
   * bindings array.
   */
  public static final SparseIntArray indexByViewId = new SparseIntArray();

  /**
   * Bits: 0x1 isError, 0x2 cards, 0x4 isLoading, 0x8 isLoaded, 0x10 errorMessage, 0x20 view model
   * replaced, 0x40 full rebind. The all-ones start value is overwritten by the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  static {
    indexByViewId.put(R.id.app_bar, 6);
  }

  public final FrameLayout firstContainer;

  public final FrameLayout secondContainer;

  public final AppCompatTextView emptyText;

  public SavedCardsBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, indexByViewId));
  }

  private SavedCardsBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        ((RecyclerView) bindings[2]),
        ((Toolbar) bindings[1]));
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // The casts depend on the slot order mapBindings gives this layout: 0 is the root, 1 the
    // toolbar, 2 the list, 3 and 4 the containers and 5 the text view.
    this.firstContainer = (FrameLayout) bindings[3];
    this.firstContainer.setTag(null);
    this.secondContainer = (FrameLayout) bindings[4];
    this.secondContainer.setTag(null);
    this.emptyText = (AppCompatTextView) bindings[5];
    this.emptyText.setTag(null);
    this.cardsList.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 18 is the id that setViewModel announces; any other id returns false.
    if (18 == variableId) {
      setViewModel((SavedCardsFragment.CardStates) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SavedCardsFragment.CardStates viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20 is in every value mask but not in 0x40, so all five LiveData are re-read and
      // re-registered while the toolbar is left alone.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  // localFieldId is the observed LiveData slot; fieldId 0 stands for any change
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
    // Slots 0 to 4 follow the registration order in executeBindings; returning true asks
    // ViewDataBinding for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsError((LiveData) observable, fieldId);
      case 1 :
        return onChangeViewModelCards((LiveData) observable, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((LiveData) observable, fieldId);
      case 3 :
        return onChangeViewModelIsLoaded((LiveData) observable, fieldId);
      case 4 :
        return onChangeViewModelErrorMessage((LiveData) observable, fieldId);
    }
    return false;
  }

  /**
   * Each handler marks its bit only for fieldId 0, a change of the whole LiveData value.
   */
  private boolean onChangeViewModelIsError(LiveData ViewModelIsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCards(LiveData ViewModelCards, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoaded(LiveData ViewModelIsLoaded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorMessage(LiveData ViewModelErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits under the lock means any bit set during this pass triggers a
    // later pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SavedCardsFragment.CardStates viewModel = this.viewModel;
    Amount viewModelCardsGetValue = null;
    Boolean viewModelIsLoadingGetValue = null;
    Boolean viewModelIsLoadedGetValue = null;
    LiveData<Boolean> viewModelIsError = null;
    LiveData<Amount> viewModelCards = null;
    LiveData<Boolean> viewModelIsLoading = null;
    LiveData<Boolean> viewModelIsLoaded = null;
    String viewModelErrorMessageGetValue = null;
    Boolean viewModelIsErrorGetValue = null;
    LiveData<String> viewModelErrorMessage = null;

    // Example: isLoading changes and onFieldChange sets 0x4. Since 0x4 & 0x64 is non-zero, only
    // isLoading is re-read, and below only firstContainer's visibility is updated.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
          viewModelIsError = (viewModel != null ? viewModel.isError : null);
          updateLiveDataRegistration(0, viewModelIsError);
          viewModelIsErrorGetValue = (viewModelIsError != null ? viewModelIsError.getValue() : null);
      }
      if ((dirtyFlags & 0x62L) != 0) {
          // cards is cast to a raw LiveData so that it fits the LiveData<Amount> local.
          viewModelCards = (viewModel != null ? (LiveData) viewModel.cards : null);
          updateLiveDataRegistration(1, viewModelCards);
          viewModelCardsGetValue = (viewModelCards != null ? viewModelCards.getValue() : null);
      }
      if ((dirtyFlags & 0x64L) != 0) {
          viewModelIsLoading = (viewModel != null ? viewModel.isLoading : null);
          updateLiveDataRegistration(2, viewModelIsLoading);
          viewModelIsLoadingGetValue = (viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x68L) != 0) {
          viewModelIsLoaded = (viewModel != null ? viewModel.isLoaded : null);
          updateLiveDataRegistration(3, viewModelIsLoaded);
          viewModelIsLoadedGetValue = (viewModelIsLoaded != null ? viewModelIsLoaded.getValue() : null);
      }
      if ((dirtyFlags & 0x70L) != 0) {
          viewModelErrorMessage = (viewModel != null ? viewModel.errorMessage : null);
          updateLiveDataRegistration(4, viewModelErrorMessage);
          viewModelErrorMessageGetValue = (viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // The values stay Boolean, so setVisible receives null when there is no view model or the
      // LiveData has no value yet.
      BindingAdapters.setVisible(this.firstContainer, viewModelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      BindingAdapters.setVisible(this.secondContainer, viewModelIsErrorGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // emptyText shows the errorMessage value, which can be null.
      TextViewBindingAdapter.setText(this.emptyText, viewModelErrorMessageGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      BindingAdapters.setVisible(this.cardsList, viewModelIsLoadedGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // setRecyclerAdapter receives the current cards value, possibly null, each time 0x62
      // matches.
      BindingAdapters.setRecyclerAdapter(this.cardsList, viewModelCardsGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // This runs only on 0x40, so the toolbar is configured once per invalidateAll and not when
      // the view model changes.
      BindingAdapters.setupToolbar(this.toolbar, (Boolean) true, null);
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

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 0x40, which drops any other bits. Every mask in executeBindings includes 0x40, so
      // all views are refreshed anyway.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }
}
