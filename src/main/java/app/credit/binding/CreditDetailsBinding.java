/*
 * Binds the credit details screen's pager, tab strips and toolbar to a TabsHolder view model
 * through Android data binding. setViewModel and onFieldChange only set bits in dirtyFlags and ask
 * for a rebind. executeBindings later snapshots and clears those bits, re-registers the five
 * observed live data values under local ids 0 to 4, and pushes into the views only the values
 * whose bits were set. Bit 1 << n marks live data id n as changed, 0x20 a new view model and 0x40
 * a full invalidation. Every update check includes 0x40, and all but the one-off setup block also
 * include 0x20. Tab selections flow back into the view model through refreshCallback.
 */
package app.credit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui4.TitlesHolder;
import app.ui2.BindingPagerAdapter;
import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;
import ru.raldeto.businessmobile.features.creditdetails.view.CreditDetailsFragment.TabsHolder;
import android.graphics.Bitmap;
import app.ui4.PageSelectedListener;
import kotlin.jvm.functions.Function1;

public final class CreditDetailsBinding extends CreditDetailsBindingBase {

    /**
     * Puts the toolbar, tab circle indicator and content view at slots 3, 4 and 5 of the array
     * that mapBindings fills; mapBindings fills the other slots from the layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.tabCircleIndicator, 4);
        viewIds.put(R.id.content, 5);
    }

    /**
     * Bit set of pending updates; after construction it is changed only under this binding's lock.
     */
    public long dirtyFlags;

    /**
     * Attached to tabIndicator only on a full invalidation, so that user tab changes reach the
     * view model.
     */
    public final InverseBindingListener refreshCallback;

    public CreditDetailsBinding(DataBindingComponent component, View root) {
        // Six slots, indices 0 to 5, which covers the highest index, 5, in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private CreditDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot indices must match the casts: 1 pager, 0 coordinator, 4 tabs, 2 tabIndicator, 3
        // toolbar. A mismatched index fails with ClassCastException.
        super(component, root,
                (WrapContentHeightViewPager) bindings[1],
                (CoordinatorLayout) bindings[0],
                (TabLayout) bindings[4],
                (AutofillTabLayout) bindings[2],
                (Toolbar) bindings[3]);
        // All bits are set until invalidateAll, at the end of the constructor, replaces them with
        // 0x40.
        dirtyFlags = -1;

        FrameLayout content = (FrameLayout) bindings[5];

        // Resets the view tags now that these views are held in fields.
        this.pager.setTag(null);
        this.coordinator.setTag(null);
        this.tabIndicator.setTag(null);

        // Lets the binding be found again from its root view, which is how
        // DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        // Writes the selected tab back into the view model
        refreshCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Each tab selection is written back to selectedTabPosition; a null holder or
                // null live data drops it.
                int position = BindingAdapters.getSelectedTabPosition(tabIndicator);
                TabsHolder tabsHolder = viewModel;

                if ((tabsHolder != null ? 1 : 0) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> selectedTabPosition = tabsHolder.getSelectedTabPosition();
                    if ((selectedTabPosition == null ? 0 : 1) != 0) {
                        selectedTabPosition.setValue(position);
                    }
                }
            }
        };
        // Schedules the first executeBindings with every update enabled.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        boolean handled = false;
        if (18 == variable) {
            setViewModel((TabsHolder) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setViewModel(TabsHolder tabsHolder) {
        this.viewModel = tabsHolder;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TabsHolder tabsHolder = this.viewModel;

        String tabIconUrl = null;
        Integer selectedProduct = null;
        BindingPagerAdapter pagerAdapter = null;
        Integer selectedTab = null;
        PageSelectedListener selectionListener = null;
        TitlesHolder tabTitles = null;
        Function1<Bitmap, Bitmap> tabIconLoader = null;

        // 0x7f covers every bit, so nothing is read from the view model when no bit is pending.
        if ((0x7fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData liveData = null;
                if (tabsHolder != null) liveData = tabsHolder.getPagerProductsLiveData();
                // Ties local id 0 to the current pager products live data, so a later change to it
                // arrives in onFieldChange case 0.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) pagerAdapter = (BindingPagerAdapter) liveData.getValue();
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData liveData = null;
                if (tabsHolder != null) {
                    // The icon mapper is read together with the URL because both feed
                    // setBackgroundItems under the same mask.
                    tabIconLoader = tabsHolder.getBitmapMapper();
                    liveData = tabsHolder.getUrlLiveData();
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) tabIconUrl = (String) liveData.getValue();
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData liveData = null;
                if (tabsHolder != null) liveData = tabsHolder.getSelectedProductPosition();
                updateLiveDataRegistration(1, liveData);

                if (liveData != null) {
                    selectedProduct = (Integer) liveData.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData liveData = null;
                if (tabsHolder != null) liveData = tabsHolder.getSelectedTabPosition();
                updateLiveDataRegistration(3, liveData);

                if (liveData != null) {
                    selectedTab = (Integer) liveData.getValue();
                }
            }

            // The selection listener comes from a plain getter, not live data, so only a new view
            // model or a full invalidation refreshes it.
            if ((dirtyFlags & 0x60L) != 0) {
                if (tabsHolder != null) selectionListener = tabsHolder.getTabSelectionListener();
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData liveData = null;
                if (tabsHolder != null) liveData = tabsHolder.getTabsLiveData();
                updateLiveDataRegistration(4, liveData);

                if (liveData != null) {
                    tabTitles = (TitlesHolder) liveData.getValue();
                }
            }
        }

        // When both this and setCurrentPage run in one pass, the adapter is replaced first, so the
        // page index acts on the new adapter.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setPagerAdapter(this.pager, pagerAdapter);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.removeOnPageChangeListener(this.pager, selectionListener);
        }

        // Runs only on a full invalidation: the page margin from the dimension resource and the
        // write-back tab listener are not applied on view model or live data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setPageMarginDp(this.pager, this.pager.getResources().getDimension(R.dimen.person_product_details_pager_margin));
            BindingAdapters.addOnTabSelectedListener(this.tabIndicator, this.refreshCallback);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setCurrentPage(this.pager, selectedProduct);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.selectTab(this.tabIndicator, selectedTab);
        }

        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setTabTitlesWithSelection(this.tabIndicator, tabTitles);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setBackgroundItems(this.tabIndicator, tabIconUrl, tabIconLoader);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localId, int changeType, Object object) {
        switch (localId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (changeType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (changeType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (changeType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (changeType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (changeType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

}
