/*
 * Binds a TabsViewState to the tab layout in both directions. Forward, executeBindings pushes the
 * selected index, the tab titles and the showTabs flag onto autofillTabs, rereading only what the
 * dirty bits name. Backward, contentListener, attached on a full refresh, writes the layout's tab
 * position into state.selectedTabIndex. selectedTabIndex and tabsState are observed LiveData whose
 * updates set bits through onFieldChange, while showTabs is a plain field reread only for a new
 * model or a full refresh.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui4.TitlesHolder;
import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.inquiries.impl.main.base.view.InquiriesBaseFragment.TabsViewState;

public final class InquiriesBaseBindingImpl extends InquiriesBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Writes the tab picked by the user back into state.selectedTabIndex.
  public final InverseBindingListener contentListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Nothing is written while no model or no selectedTabIndex LiveData is bound. Once that
      // LiveData is observed, the written value comes back through slot 0 of onFieldChange as bit
      // 0x1.
      int tabPosition = BindingAdapters.getSelectedTabPosition(autofillTabs);
      TabsViewState state1 = state;
      boolean stateJavaLangObjectNull = (state1) != (null);
      if (stateJavaLangObjectNull) {
        MutableLiveData<Integer> selectedTabIndex = state1.selectedTabIndex;
        boolean selectedTabIndexJavaLangObjectNull = (selectedTabIndex) != (null);
        if (selectedTabIndexJavaLangObjectNull) {
          selectedTabIndex.setValue(tabPosition);
        }
      }
    }
  };
  /**
   * Bits: 0x1 selectedTabIndex changed, 0x2 tabsState changed, 0x4 new model, 0x8 full refresh.
   * The -1 start value is replaced by 0x8 in the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    // Views found only by id go to slots 2 to 4 of the five-slot array. Of these, only the toolbar
    // (slot 3) is kept, and their tags are not cleared.
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.content, 4);
  }

  public InquiriesBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private InquiriesBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , ((AutofillTabLayout) bindings[1])
        , ((Toolbar) bindings[3])
        );
    this.autofillTabs.setTag(null);
    CoordinatorLayout view0 = (CoordinatorLayout) bindings[0];
    view0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateLiveDataRegistration calls: 0 selectedTabIndex, 1 tabsState. LiveData
    // updates arrive with field id 0, which alone sets a bit.
    switch (localFieldId) {
      case 0:
        return onChangeStateSelectedTabIndex((MutableLiveData<Integer>) object, fieldId);
      case 1:
        return onChangeStateTabsState((LiveData<TitlesHolder>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateSelectedTabIndex(MutableLiveData<Integer> StateSelectedTabIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTabsState(LiveData<TitlesHolder> StateTabsState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 18 is the variable id for state, shared with notifyPropertyChanged in setState.
    if (18 == variableId) {
      setState((TabsViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(TabsViewState State) {
    this.state = State;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer stateSelectedTabIndexGetValue = null;
    LiveData<Integer> stateSelectedTabIndex = null;
    boolean stateShowTabs = false;
    boolean stateJavaLangObjectNull1 = false;
    LiveData<TitlesHolder> stateTabsState = null;
    TitlesHolder stateTabsStateGetValue = null;
    TabsViewState state1 = this.state;

    if (((dirtyFlags & 0xf) != 0)) {



        // 0xc means a new model or a full refresh. showTabs stays false when state is null.
        if (((dirtyFlags & 0xc) != 0)) {
            stateJavaLangObjectNull1 = (state1) != (null);
            if (stateJavaLangObjectNull1) {
                stateShowTabs = state1.showTabs;
            }
        }
        if (((dirtyFlags & 0xd) != 0)) {



                if (state1 != null) {
                    // read state.selectedTabIndex
                    stateSelectedTabIndex = state1.selectedTabIndex;
                }
                // Registering null when state or its LiveData is null drops the old model's
                // observer for slot 0.
                updateLiveDataRegistration(0, stateSelectedTabIndex);


                if (stateSelectedTabIndex != null) {
                    // read state.selectedTabIndex.getValue()
                    stateSelectedTabIndexGetValue = stateSelectedTabIndex.getValue();
                }
        }
        if (((dirtyFlags & 0xe) != 0)) {




                if (state1 != null) {
                    // read state.tabsState
                    stateTabsState = state1.tabsState;
                }
                updateLiveDataRegistration(1, stateTabsState);


                if (stateTabsState != null) {
                    // read state.tabsState.getValue()
                    stateTabsStateGetValue = stateTabsState.getValue();
                }
        }
    }
    // batch finished

    if ((dirtyFlags & 0xd) != 0) {

        // Example: a tabsState update sets only 0x2. 0x2 & 0xd = 0 skips this call and 0x2 & 0xc =
        // 0 skips the visibility step, while 0x2 & 0xe = 0x2 resets the titles.
        BindingAdapters.selectTab(this.autofillTabs, stateSelectedTabIndexGetValue);
    }
    // 0x8 is set only by invalidateAll, so the listener is added on full refreshes and not when
    // the model is swapped.
    if ((dirtyFlags & 0x8) != 0) {

        BindingAdapters.addOnTabSelectedListener(this.autofillTabs, contentListener);
    }
    if ((dirtyFlags & 0xe) != 0) {

        BindingAdapters.setTabTitlesWithSelection(this.autofillTabs, stateTabsStateGetValue);
    }
    if ((dirtyFlags & 0xc) != 0) {

        BindingAdapters.setVisible(this.autofillTabs, stateShowTabs);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
}
