/*
 * Keeps a deposits screen's tab strip and pager in step with a TabsPagerState view model.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings then reads
 * the view model's LiveData values and registers each in a numbered slot, so that a later change
 * arrives at onFieldChange. It pushes the values into the tab layout and pager through
 * BindingAdapters. onFieldChange sets one bit per slot, so the next pass refreshes only what
 * changed. User tab selections flow back to the view model through pageChangeCallback, and
 * dirtyFlags is shared by all these paths under the object's lock.
 */
package app.deposit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;
import ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view.DepositsListFragment;

public final class DepositsListBinding extends DepositsListBindingBase {

    /**
     * Maps layout view ids to their slots 3 to 8 in the array that mapBindings fills; slots 0 to 2
     * are not in this map and hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Writes the tab position chosen by the user back into the view model
    public final androidx.databinding.InverseBindingListener pageChangeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // The index written below comes back through onFieldChange slot 3 as bit 0x8, and the
            // next pass hands that same index to selectTab.
            int tabSelectedTrackerGetOrNull = BindingAdapters.getSelectedTabPosition(DepositsListBinding.this.tabLayout);
            DepositsListFragment.TabsPagerState modelLive = DepositsListBinding.this.viewModel;
            // With no view model or no tab LiveData, the user's selection is dropped rather than
            // stored.
            if (modelLive != null) {
                androidx.lifecycle.MutableLiveData tabSelectedTracker = modelLive.getTabIndexLiveData();
                if (tabSelectedTracker != null) {
                    tabSelectedTracker.setValue(tabSelectedTrackerGetOrNull);
                }
            }
        }
    };
    /**
     * Bits: 0x1 selected page, 0x2 pager adapter, 0x4 background URL, 0x8 tab index, 0x10 view
     * model replaced, 0x20 full rebind. Starting at -1 makes hasPendingBindings report true until
     * the constructor's invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    public DepositsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots in all: the six ids from VIEW_IDS at 3 to 8, plus slots 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
    }

    private DepositsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (Toolbar) bindings[6], (CoordinatorLayout) bindings[0], (TabLayout) bindings[7], bindingComponent, (AutofillTabLayout) bindings[2], (WrapContentHeightViewPager) bindings[1]);
        CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) bindings[4];
        FrameLayout detailsPager = (FrameLayout) bindings[8];
        LinearLayout detailsLayout = (LinearLayout) bindings[5];
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        this.coordinatorLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        // Bit 0x20 makes the first executeBindings run every step, including the one-time listener
        // and margin setup.
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.personal_card_details_appbar, 3);
        VIEW_IDS.put(R.id.collapsing, 4);
        VIEW_IDS.put(R.id.person_card_details_layout, 5);
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(R.id.tabCircleIndicator, 7);
        VIEW_IDS.put(R.id.details_pager, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, means a rebind is still owed.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every mask used by executeBindings, so any
            // partial bits already set add nothing.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Any other variable id returns false, telling the caller the variable is not bound here.
        if (18 == index) {
            setViewModel((DepositsListFragment.TabsPagerState) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int sourceId, int fieldId, Object observable) {
        // The source ids 0 to 3 match the updateLiveDataRegistration slot numbers used in executeBindings(), and each
        // one sets its own dirty bit.
        switch (sourceId) {
            case 0: {
                return selectedPageIndex(fieldId, (androidx.lifecycle.MutableLiveData) observable);
            }
            case 1: {
                return pagerAdapterLiveData(fieldId, (androidx.lifecycle.MutableLiveData) observable);
            }
            case 2: {
                return urlLiveData(fieldId, (androidx.lifecycle.LiveData) observable);
            }
            case 3: {
                return tabIndexLiveData(fieldId, (androidx.lifecycle.LiveData) observable);
            }
            default: {
                return false;
            }
        }
    }

    private boolean selectedPageIndex(int fieldId, androidx.lifecycle.MutableLiveData liveData) {
        // Only field id 0 marks the binding dirty; any other field id is ignored and reported as
        // no change, and the three handlers below follow the same rule.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean pagerAdapterLiveData(int fieldId, androidx.lifecycle.MutableLiveData liveData) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean urlLiveData(int fieldId, androidx.lifecycle.LiveData liveData) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean tabIndexLiveData(int fieldId, androidx.lifecycle.LiveData liveData) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ArrayList tabsTitlesList = (null);
        Integer tabSelectedTrackerGetOrNull = (null);
        kotlin.jvm.functions.Function1<android.graphics.Bitmap, android.graphics.Bitmap> bitmapMapper = (null);
        String tabBgUrlGetOrNull = (null);
        DepositsListFragment.DepositsPagerAdapter pagerAdapterGetOrNull = (null);
        Integer tabIndexLiveDataGetOrNull = (null);
        DepositsListFragment.TabsPagerState viewModel = this.viewModel;

        // 63 covers all six bits. Each inner mask is one source bit plus 0x10 and 0x20, so a new
        // view model or a full rebind rereads everything. For example, a URL change sets 0x4,
        // which matches mask 52 but not 49, 50 or 56, so only the background is redone.
        if((dirtyFlags & 63L) != 0) {

                if((dirtyFlags & 49L) != 0) {
                        LiveData selectedPageIndex = null;
                        if(viewModel != null) {
                            selectedPageIndex = viewModel.getSelectedPageIndex();
                        }
                        // Registering slot 0 even with null drops the observer on any earlier view
                        // model's LiveData; the value then stays null and setCurrentPage receives
                        // null.
                        updateLiveDataRegistration(0, selectedPageIndex);
                        if(selectedPageIndex != null)
                            tabSelectedTrackerGetOrNull = (Integer) selectedPageIndex.getValue();
                }
                if((dirtyFlags & 50L) != 0) {
                        LiveData pagerAdapterLiveData = null;
                        if(viewModel != null) {
                            pagerAdapterLiveData = viewModel.getPagerAdapterLiveData();
                        }
                        updateLiveDataRegistration(1, pagerAdapterLiveData);
                        if(pagerAdapterLiveData != null)
                            pagerAdapterGetOrNull = (DepositsListFragment.DepositsPagerAdapter) pagerAdapterLiveData.getValue();
                }
                // getTabs is read directly and given no slot, so the titles refresh only when the
                // view model is set or on a full rebind (mask 48).
                if((dirtyFlags & 48L) != 0) {
                            if(viewModel != null)
                                tabsTitlesList = viewModel.getTabs();
                }
                if((dirtyFlags & 52L) != 0) {
                        LiveData urlLiveData = null;
                        if(viewModel != null) {
                                // The bitmap mapper is reread together with the URL, so both reach
                                // setBackgroundItems as a pair.
                                bitmapMapper = viewModel.getBitmapMapper();
                                urlLiveData = viewModel.getUrlLiveData();
                        }
                        updateLiveDataRegistration(2, urlLiveData);
                        if(urlLiveData != null)
                            tabBgUrlGetOrNull = (String) urlLiveData.getValue();
                }
                if((dirtyFlags & 56L) != 0) {
                        LiveData tabIndexLiveData = null;
                        if(viewModel != null) {
                            tabIndexLiveData = viewModel.getTabIndexLiveData();
                        }
                        updateLiveDataRegistration(3, tabIndexLiveData);
                        if(tabIndexLiveData != null)
                            tabIndexLiveDataGetOrNull = (Integer) tabIndexLiveData.getValue();
                }
        }
        // batch finished
            if ((dirtyFlags & 56L) != 0) {
                // These masks match the ones above, so each adapter runs only when its value was
                // just reread.
                BindingAdapters.selectTab(this.tabLayout, tabIndexLiveDataGetOrNull);
            }
            if ((dirtyFlags & 32L) != 0) {
                // Mask 32 is the full-rebind bit alone, so the tab listener and page margin are
                // set up once per invalidateAll and not again on each view model change.
                BindingAdapters.addOnTabSelectedListener(this.tabLayout, pageChangeCallback);
                BindingAdapters.setPageMarginDp(this.viewPager, this.viewPager.getResources().getDimension(R.dimen.person_product_details_pager_margin));
            }
            if ((dirtyFlags & 48L) != 0) {
                BindingAdapters.setTabTitles(this.tabLayout, tabsTitlesList);
            }
            if ((dirtyFlags & 52L) != 0) {
                BindingAdapters.setBackgroundItems(this.tabLayout, tabBgUrlGetOrNull,bitmapMapper);
            }
            if ((dirtyFlags & 50L) != 0) {
                BindingAdapters.setPagerAdapter(this.viewPager, pagerAdapterGetOrNull);
            }
            if ((dirtyFlags & 49L) != 0) {
                BindingAdapters.setCurrentPage(this.viewPager, tabSelectedTrackerGetOrNull);
            }
    }

    @Override
    public final void setViewModel(DepositsListFragment.TabsPagerState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 reruns every step except the listener and margin setup, rereading all
            // values from the new model.
            dirtyFlags |= 0x10L;
        }
        // Uses the same variable id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(18);
        requestRebind();
    }
}
