/*
 * Connects an organization search screen to its OrganizationSuggestState in both directions.
 * queryData fills the name input and receives typed text back through inputWatcher. hasQuery shows
 * or hides the clear button, whose click empties the query. The adapter and initial query, read
 * through plain getters, fill the list and the toolbar title. Bits 0x1 and 0x2 mark changes in
 * LiveData slots 0 and 1, 0x4 a new view model and 0x8 a full pass, and executeBindings updates
 * only the views whose masks match the taken bits.
 */
package raldator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click3.ClickForwarder;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestOrganizationFragment;

public final class SuggestOrganizationBindingImpl extends SuggestOrganizationBinding implements ClickForwarder.ClickHandler {
  /**
   * Lets mapBindings place input_container at index 5 of the six-slot array, after the
   * expression-bound views at 0 to 4.
   */
  public static final android.util.SparseIntArray viewIdMap = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    viewIdMap.put(R.id.input_container, 5);
  }

  /**
   * Set on clearButton in the first pass; the id 1 it carries is ignored by onItemClick.
   */
  public final ClickForwarder clickListener6;

  /**
   * Copies each edit of nameInput into queryData, the reverse half of the two-way text binding.
   */
  public final InverseBindingListener inputWatcher;

  public long dirtyFlags;

  public final ImageView clearButton;

  public SuggestOrganizationBindingImpl(DataBindingComponent dataBindingComponent, View root) {
    this((DataBindingComponent)dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, null, viewIdMap));
  }

  private SuggestOrganizationBindingImpl(final DataBindingComponent dataBindingComponent, View view,
      Object[] objs) {
    super(dataBindingComponent, view, (VectorDrawableEditText)objs[2], (CoordinatorLayout)objs[0], (RecyclerView)objs[4], (Toolbar)objs[1]);
    LinearLayout inputContainer = (LinearLayout)objs[5];
    this.inputWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
        String string = TextViewBindingAdapter.getTextString(nameInput);
        DadataSuggestOrganizationFragment.OrganizationSuggestState state = viewModel;
        // A missing view model or queryData drops the edit. Otherwise slot 0 fires and the next
        // pass writes the same text back into the input.
        boolean hasViewModel = state != null;
        if (hasViewModel) {
          MutableLiveData<String> data = state.getQueryData();
          boolean dataNullable = data == null;
          if (dataNullable == false)
          {data.setValue(string);}
        }
      }
    };
    // All bits stay set only until invalidateAll, at the end of this constructor, narrows them to
    // 0x8.
    dirtyFlags = -1L;
    nameInput.setTag(null);
    clearButton = ((ImageView)objs[3]);
    clearButton.setTag(null);
    rootLayout.setTag(null);
    suggestionList.setTag(null);
    toolbar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    clickListener6 = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (18 == variableId) {
      setViewModel((DadataSuggestOrganizationFragment.OrganizationSuggestState)variable);
    }

    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(DadataSuggestOrganizationFragment.OrganizationSuggestState viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 lies inside the 0xc, 0xd and 0xe masks, so a new view model refreshes every group
      // without reattaching the 0x8 listeners. Example: pending 0x4 gives 0xd & 0x4 nonzero, so
      // slot 0 is re-registered on the new queryData.
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public void onItemClick(View view, int viewClickId) {
    final DadataSuggestOrganizationFragment.OrganizationSuggestState viewState = this.viewModel;
    // Any click id empties queryData; with no view model the click does nothing.
    if ( (viewState != null) ) {
      viewState.getQueryData().setValue("");
    }
  }

  @Override
  public void executeBindings() {
    long localDirtyFlags;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      // Copying and clearing under the lock keeps changes that arrive mid-pass for the next pass.
      dirtyFlags = 0;
    }
    String titleName = null;
    Boolean clearButtonVisible = null;
    app.ui2.Amount adapter = null;
    String queryData = null;
    DadataSuggestOrganizationFragment.OrganizationSuggestState viewModel = this.viewModel;
    if ((0xfL & localDirtyFlags) != 0) {
      // Adapter and initial query are plain getters, so the list and toolbar title change only on
      // a new view model or a full pass.
      if ((localDirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          adapter = viewModel.getAdapter();
          titleName = viewModel.getInitialQuery();
        }
      }
      if ((localDirtyFlags & 0xdL) != 0) {
        LiveData<String> viewModelQueryData = null;
        if (viewModel != null) {
          viewModelQueryData = viewModel.getQueryData();
        }
        // Slot 0 must match case 0 in onFieldChange; re-registering follows a view model swap.
        updateLiveDataRegistration(0, viewModelQueryData);


        if (viewModelQueryData != null) {
          queryData = viewModelQueryData.getValue();
        }
      }
      if ((localDirtyFlags & 0xeL) != 0) {
        LiveData<Boolean> viewModelHasQuery = null;
        if (viewModel != null) {
          viewModelHasQuery = viewModel.getHasQuery();
        }
        // Slot 1 pairs with case 1 in onFieldChange. A null hasQuery leaves the slot unobserved
        // and the clear button's value null.
        updateLiveDataRegistration(1, viewModelHasQuery);

        clearButtonVisible = null;
        if (viewModelHasQuery != null) {
          clearButtonVisible = viewModelHasQuery.getValue();
        }
      }
    }
    if ((0xdL & localDirtyFlags) != 0) {

      TextViewBindingAdapter.setText(this.nameInput, queryData);
    }
    // first pass only: attach listeners and list decoration
    if ((0x8L & localDirtyFlags) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.nameInput, (InverseBindingListener) this.inputWatcher);
      this.clearButton.setOnClickListener(this.clickListener6);
      RecyclerView spacingDecorationRecyclerView = this.suggestionList;
      BindingAdapters.setSpacingDecoration(spacingDecorationRecyclerView, ViewDataBinding.getColorFromResource(spacingDecorationRecyclerView, R.color.grey_solitude), null);
    }
    if ((0xeL & localDirtyFlags) != 0) {

      BindingAdapters.setVisible(this.clearButton, clearButtonVisible);
    }
    if ((0xcL & localDirtyFlags) != 0) {

      BindingAdapters.setRecyclerAdapter(this.suggestionList, adapter);
      // The toolbar title is the initial query, not the live text in the input.
      this.toolbar.setTitle(titleName);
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
    // Slots 0 and 1 are the ones registered in executeBindings. Returning true asks the base class
    // for a rebind, and other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelQueryData((MutableLiveData) obj, bindingFlag);
      case 1 :
        return onChangeViewModelHasQuery((LiveData) obj, bindingFlag);
    }
    return false;
  }

  private boolean onChangeViewModelQueryData(MutableLiveData viewModelQueryData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasQuery(LiveData viewModelHasQuery, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces pending bits with 0x8, which all three group masks include, so a full
      // pass redoes every view.
      dirtyFlags = 8;
    }
    requestRebind();
  }
}
