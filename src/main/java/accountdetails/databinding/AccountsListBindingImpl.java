/*
 * Binds the accounts list screen's tabs and pager to five LiveData of an AccountsListViewModel and
 * writes the tab selection back to it. setViewModel or a LiveData change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes the bits, re-reads and re-registers only the
 * matching LiveData, and calls the BindingAdapters for them. The tab-selected listener and the
 * pager margin do not depend on the model, so they are set only on the full rebind that
 * invalidateAll requests, while TabSelectionSync carries the reverse path into
 * viewModel.selectedTab.
 */
package accountdetails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListFragment;

public final class AccountsListBindingImpl extends AccountsListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id rather than by binding tag, stored at array slots 3 to 8 after the tagged
    // coordinator, pager and tabs at 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.personal_card_details_appbar, 3);
    sViewsWithIds.put(R.id.collapsing, 4);
    sViewsWithIds.put(R.id.person_card_details_layout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tabCircleIndicator, 7);
    sViewsWithIds.put(R.id.details_pager, 8);
  }
  /**
   * Created in the constructor and registered with the tabs once, on the full rebind.
   */
  public final TabSelectionSync mboundView1selectedTabInverseBindingAdapter;

  public AccountsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));

  }
  private AccountsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not the array order: toolbar from slot 6,
    // coordinator from 0, tabLayout from 7, tabs from 2 and pager from 1.
    super(root
        , (Toolbar) bindings[6]
        , (CoordinatorLayout) bindings[0]
        , (TabLayout) bindings[7]
        , bindingComponent
        , (AutofillTabLayout) bindings[2]
        , (WrapContentHeightViewPager) bindings[1]
        );
    // Created before invalidateAll so that the listener exists when the first full rebind
    // registers it.
    this.mboundView1selectedTabInverseBindingAdapter = new TabSelectionSync();
    // views without bindings
    CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) bindings[4];
    FrameLayout detailsPager = (FrameLayout) bindings[8];
    LinearLayout detailsLayout = (LinearLayout) bindings[5];
    AppBarLayout appBar = (AppBarLayout) bindings[3];
    // Only the three tagged views lose their tags; the views found by id keep theirs.
    this.tabs.setTag(null);
    this.coordinator.setTag(null);
    this.pager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit and is part of every mask below; it also replaces the
        // all-ones field initializer, which runs right after the super call.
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
    // 18 is the view model variable id; other ids return false.
    if (18 == variableId) {
      setViewModel((AccountsListFragment.AccountsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(AccountsListFragment.AccountsListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every read mask, so a new model re-reads and re-registers all five LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Each slot's handler sets the bit with the same index; for example, slot 3 sets 0x8.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCurrentPage((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelPagerData((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelTabTitles((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeViewModelBackgroundUrl((androidx.lifecycle.LiveData) object, fieldId);
        case 4 :
            return onChangeViewModelSelectedTab((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPage(androidx.lifecycle.LiveData object, int fieldId) {
    // A LiveData change arrives with fieldId 0; returning true makes the base class request a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPagerData(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTabTitles(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackgroundUrl(androidx.lifecycle.LiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedTab(androidx.lifecycle.LiveData object, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Taken and cleared in one locked step so that a change during binding schedules a new pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    List viewModelTabTitlesGetValue = null;
    java.lang.Integer viewModelCurrentPageGetValue = null;
    AccountsListFragment.AccountsListViewModel viewModel = mViewModel;
    java.lang.Integer viewModelSelectedTabGetValue = null;
    AccountsListFragment.AccountsPagerData viewModelPagerDataGetValue = null;
    AccountsListFragment.AccountsListViewModel.AccountsTabItem viewModelTabItem = null;
    java.lang.String viewModelBackgroundUrlGetValue = null;

    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 means a full rebind, a new model or a currentPage change; a change to currentPage
        // alone gives dirtyFlags 0x1, which skips the other four sections.
        if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelCurrentPage = null;
                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.currentPage;
                }
                // Called even with null so that the slot's earlier observer is dropped when the
                // model goes away.
                updateLiveDataRegistration(0, viewModelCurrentPage);


                if (viewModelCurrentPage != null) {
                    // read viewModel.currentPage.getValue()
                    viewModelCurrentPageGetValue = (java.lang.Integer) viewModelCurrentPage.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelPagerData = null;
                if (viewModel != null) {
                    // read viewModel.pagerData
                    viewModelPagerData = viewModel.pagerData;
                }
                updateLiveDataRegistration(1, viewModelPagerData);


                if (viewModelPagerData != null) {
                    // read viewModel.pagerData.getValue()
                    viewModelPagerDataGetValue = (AccountsListFragment.AccountsPagerData) viewModelPagerData.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelTabTitles = null;
                if (viewModel != null) {
                    // read viewModel.tabTitles
                    viewModelTabTitles = viewModel.tabTitles;
                }
                updateLiveDataRegistration(2, viewModelTabTitles);


                if (viewModelTabTitles != null) {
                    // read viewModel.tabTitles.getValue()
                    viewModelTabTitlesGetValue = (List) viewModelTabTitles.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelBackgroundUrl = null;
                // tabItem is a plain field read only in this section, so changing it takes effect
                // only when backgroundUrl, the view model or a full rebind is dirty.
                if (viewModel != null) {
                    // read viewModel.tabItem
                    viewModelTabItem = viewModel.tabItem;
                    // read viewModel.backgroundUrl
                    viewModelBackgroundUrl = viewModel.backgroundUrl;
                }
                updateLiveDataRegistration(3, viewModelBackgroundUrl);


                if (viewModelBackgroundUrl != null) {
                    // read viewModel.backgroundUrl.getValue()
                    viewModelBackgroundUrlGetValue = (java.lang.String) viewModelBackgroundUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelSelectedTab = null;
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab;
                }
                updateLiveDataRegistration(4, viewModelSelectedTab);


                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.getValue()
                    viewModelSelectedTabGetValue = (java.lang.Integer) viewModelSelectedTab.getValue();
                }
        }
    }
    // The adapters run in this order: titles, selection, the one-time listener and margin,
    // backgrounds, pager adapter, current page. So when both are dirty, the titles are applied
    // before the selection and the pager adapter before the current page.
    if ((dirtyFlags & 0x64L) != 0) {
        BindingAdapters.setTabTitles(this.tabs, viewModelTabTitlesGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        // A write from TabSelectionSync comes back here: slot 4 fires, bit 0x10 is set, and the
        // next pass hands the value just written to selectTab.
        BindingAdapters.selectTab(this.tabs, viewModelSelectedTabGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        BindingAdapters.addOnTabSelectedListener(this.tabs, this.mboundView1selectedTabInverseBindingAdapter);
        // The margin comes from a dimension resource and does not depend on the model, so it is
        // read only on the full rebind.
        float pagerGetResourcesGetDimensionDimenPerson_product_details_pager_margin = pager.getResources().getDimension(R.dimen.person_product_details_pager_margin);

        BindingAdapters.setPageMarginDp(this.pager, pagerGetResourcesGetDimensionDimenPerson_product_details_pager_margin);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // tabItem, read in the backgroundUrl section, is passed along with the URL; both are null
        // when the model is null.
        BindingAdapters.setBackgroundItems(this.tabs, viewModelBackgroundUrlGetValue, viewModelTabItem);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        BindingAdapters.setPagerAdapter(this.pager, viewModelPagerDataGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // A null Integer reaches setCurrentPage when the model or the LiveData is null.
        BindingAdapters.setCurrentPage(this.pager, viewModelCurrentPageGetValue);
    }
  }
  // writes the selected tab back to viewModel.selectedTab
  private class TabSelectionSync implements InverseBindingListener {

      /**
       * Reads the tabs' selected position and writes it through setValue, which LiveData requires
       * to run on the main thread; a null model or a null selectedTab means nothing is written.
       */
      @Override
      public void onChange() {
          // Inverse of viewModel.selectedTab

          int mintsTabsInt = BindingAdapters.getSelectedTabPosition(tabs);
          // is viewModel.selectedTab != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.selectedTab
          androidx.lifecycle.MutableLiveData viewModelSelectedTab = null;
          // viewModel
          AccountsListFragment.AccountsListViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull2 = false;
          viewModelJavaLangObjectNull2 = (viewModel) != (null);
          if (viewModelJavaLangObjectNull2) {


              viewModelSelectedTab = viewModel.selectedTab;

              viewModelJavaLangObjectNull = (viewModelSelectedTab) != (null);
              if (viewModelJavaLangObjectNull) {




                  // The int is boxed, and setValue notifies observers at once, including this
                  // binding's slot 4.
                  viewModelSelectedTab.setValue(mintsTabsInt);
              }
          }
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.currentPage
      flag 1 (0x2L): viewModel.pagerData
      flag 2 (0x4L): viewModel.tabTitles
      flag 3 (0x8L): viewModel.backgroundUrl
      flag 4 (0x10L): viewModel.selectedTab
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag mapping end*/
}
