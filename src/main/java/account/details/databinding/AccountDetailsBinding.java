/*
 * Binds an accounts pager screen to an AccountsPagerState. Five of its LiveData fields drive the
 * tab strip's titles, backgrounds and selection and the view pager's adapter and current page,
 * while a tab listener writes the user's tab choice back into tabPosition. A seven-bit dirty mask
 * in mDirtyFlags links the parts: setFragment, invalidateAll and onFieldChange set bits and
 * request a rebind, and executeBindings takes and clears the mask, then reruns only the steps
 * whose bits are set.
 */
package account.details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListFragment;

public final class AccountDetailsBinding extends AccountsListBindingBase {
    /**
     * Maps layout ids of untagged views to slots 3 through 8 of the nine-slot array that
     * mapBindings fills; slots 0 to 2 hold the coordinator, pager and tab strip.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Added to the tab strip on a full rebind; on each tab change it copies the selected position
     * into the state's tabPosition, and does nothing when no state or tabPosition is set.
     */
    public final InverseBindingListener pageChangeCallback;
    // Bits 0-4 track the observed LiveData fields, bit 5 the state variable, bit 6 a full rebind.
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.personal_card_details_appbar, 3);
        sViewsWithIds.put(R.id.collapsing, 4);
        sViewsWithIds.put(R.id.person_card_details_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabCircleIndicator, 7);
        sViewsWithIds.put(R.id.details_pager, 8);
    }

    public AccountDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private AccountDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order from mapBindings: 0 coordinator, 1 view pager, 2 autofill tabs, 6 toolbar, 7
        // tab indicator; the other mapped views are not kept.
        super(view, (Toolbar) bindings[6], (CoordinatorLayout) bindings[0], (TabLayout) bindings[7], dataBindingComponent, (AutofillTabLayout) bindings[2], (WrapContentHeightViewPager) bindings[1]);
        this.pageChangeCallback = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                int selectedTabPosition = BindingAdapters.getSelectedTabPosition(AccountDetailsBinding.this.autofillTabs);
                AccountsListFragment.AccountsPagerState accountsPagerState = AccountDetailsBinding.this.fragment;
                boolean z = false;
                if ((accountsPagerState != null ? 1 : 0) != 0) {
                    MutableLiveData tabPosition = accountsPagerState.tabPosition;
                    if (tabPosition != null) {
                        z = true;
                    }
                    if (z) {
                        // LiveData requires setValue to be called on the main thread.
                        tabPosition.setValue(selectedTabPosition);
                    }
                }
            }
        };
        // Clears the layout tags mapBindings used to find these views; the root then carries this
        // binding under R.id.dataBinding so it can be looked up from the view.
        this.autofillTabs.setTag(null);
        this.coordinator.setTag(null);
        this.viewPager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones mask with only the full-rebind bit, so the first pass runs
        // every step, including the one-time listener and margin setup.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18, the state, is handled; false for any other id tells the caller this
        // layout has no such variable.
        if (18 != i) {
            return false;
        }
        setFragment((AccountsListFragment.AccountsPagerState) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        Integer num;
        AccountsListFragment.AccountsAdapter accountsAdapter;
        List list;
        Integer num2;
        String str;
        AccountsListFragment.AccountsPagerState.Bitmap1x1Mapper bitmap1x1Mapper;
        LiveData liveData;
        LiveData liveData2;
        LiveData liveData3;
        LiveData liveData4;
        LiveData liveData5;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while bindings run sets
            // fresh bits for the next pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountsListFragment.AccountsPagerState accountsPagerState = this.fragment;
        if ((127 & j) != 0) {
            // Each mask pairs one field bit with bits 32 and 64, e.g. 97 = 64 + 32 + 1, so
            // selectedPosition is reread when it changes, when a new state is set, or on a full
            // rebind.
            if ((j & 97) != 0) {
                if (accountsPagerState != null) {
                    liveData2 = accountsPagerState.selectedPosition;
                } else {
                    liveData2 = null;
                }
                // Points observer slot 0 at the current selectedPosition; with a null state the
                // slot gets null, which drops any earlier registration.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    num = (Integer) liveData2.getValue();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            if ((j & 98) != 0) {
                if (accountsPagerState != null) {
                    liveData3 = accountsPagerState.accountsAdapter;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(1, liveData3);
                if (liveData3 != null) {
                    accountsAdapter = (AccountsListFragment.AccountsAdapter) liveData3.getValue();
                } else {
                    accountsAdapter = null;
                }
            } else {
                accountsAdapter = null;
            }
            if ((j & 100) != 0) {
                if (accountsPagerState != null) {
                    liveData = accountsPagerState.tabs;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    list = (List) liveData.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((j & 104) != 0) {
                if (accountsPagerState != null) {
                    // bitmapMapper is a plain field, not observed, so it is only reread together
                    // with url under mask 104.
                    bitmap1x1Mapper = accountsPagerState.bitmapMapper;
                    liveData4 = accountsPagerState.url;
                } else {
                    liveData4 = null;
                    bitmap1x1Mapper = null;
                }
                updateLiveDataRegistration(3, liveData4);
                str = liveData4 != null ? (String) liveData4.getValue() : null;
            } else {
                str = null;
                bitmap1x1Mapper = null;
            }
            if ((j & 112) != 0) {
                if (accountsPagerState != null) {
                    liveData5 = accountsPagerState.tabPosition;
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    num2 = (Integer) liveData5.getValue();
                } else {
                    num2 = null;
                }
            } else {
                num2 = null;
            }
        } else {
            bitmap1x1Mapper = null;
            num = null;
            accountsAdapter = null;
            list = null;
            str = null;
            num2 = null;
        }
        // These checks sit outside the 127 block, so with a null state each adapter is called with
        // null rather than skipped.
        if ((j & 112) != 0) {
            BindingAdapters.selectTab(this.autofillTabs, num2);
        }
        // Bit 64 is only set by invalidateAll, so the tab listener and the page margin from the
        // dimension resource are applied on full rebinds, not on field changes.
        if ((j & 64) != 0) {
            BindingAdapters.addOnTabSelectedListener(this.autofillTabs, this.pageChangeCallback);
            WrapContentHeightViewPager viewPager = this.viewPager;
            BindingAdapters.setPageMarginDp(viewPager, viewPager.getResources().getDimension(R.dimen.person_product_details_pager_margin));
        }
        if ((j & 100) != 0) {
            BindingAdapters.setTabTitles(this.autofillTabs, list);
        }
        if ((j & 104) != 0) {
            BindingAdapters.setBackgroundItems(this.autofillTabs, str, bitmap1x1Mapper);
        }
        // The adapter is set before the current page, so when both change in one pass the index is
        // applied after the new adapter is in place.
        if ((j & 98) != 0) {
            BindingAdapters.setPagerAdapter(this.viewPager, accountsAdapter);
        }
        if ((j & 97) != 0) {
            BindingAdapters.setCurrentPage(this.viewPager, num);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setFragment(AccountsListFragment.AccountsPagerState accountsPagerState) {
        // Bit 32 is in every field mask, so a new state, or null, makes the next pass reread and
        // re-register all five LiveData fields; notifyPropertyChanged(18) reports the change to
        // listeners of this binding.
        this.fragment = accountsPagerState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 is in every mask, so dropping the other bits loses
            // nothing.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Slot i maps to bit 1 << i, e.g. slot 3 (url) to 8; only field id 0, a change of the
        // whole value, is accepted, and returning true lets the base request a rebind.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }
}
