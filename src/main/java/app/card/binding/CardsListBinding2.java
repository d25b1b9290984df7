/*
 * Binds the cards list screen: back button, tab strip, pager, content container and
 * pull-to-refresh. These are driven by ten LiveData fields of a
 * CardsListFragment.CardsListBindings set as variable 18. Each LiveData has an observation slot
 * from 0 to 9 and a dirty bit from 1 to 512; the listener object adds bit 1024 and invalidateAll
 * adds bit 2048. executeBindings reads only the LiveData whose own bit, or one of the two shared
 * bits, is set, then applies each view under that same mask. The binding also serves as the back
 * button's click callback and as the refresh listener, forwarding both to the fragment and its
 * view model.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.card2.CardDetails;
import m40.CashbackRefreshListener;
import app.view.click.ClickListener;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.common.utils.view.WrapContentHeightViewPager;
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.BlockDialogActionTypes;
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;

public final class CardsListBinding2 extends CardsListBinding implements ClickListener.ItemClickCallback, CashbackRefreshListener.Listener {
    /**
     * Maps the ids of views that carry no binding expression to slots 5 to 11 of the array built
     * by mapBindings. Slots 0 to 4 come from binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // writes the tab picked by the user back into the selected tab LiveData
    public final InverseBindingListener selectedTabListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The position is written back only when a listener and its selectedTab LiveData both
            // exist. That write makes the slot 9 observer mark bit 512, so selectTab later
            // reapplies the same position.
            int selected = BindingAdapters.getSelectedTabPosition(tabs);
            CardsListFragment.CardsListBindings cardsListBindings = CardsListBinding2.this.mListener;
            if (cardsListBindings != null) {
                MutableLiveData selectedTab = cardsListBindings.selectedTab;
                if (selectedTab != null) {
                    selectedTab.setValue(selected);
                }
            }
        }
    };
    /**
     * One bit per source: 1 to 512 for the LiveData in slots 0 to 9, 1024 for the listener, 2048
     * for invalidateAll. It stays -1 until the constructor's invalidateAll sets it to 2048.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootContainer;
    /**
     * Click and refresh adapters that call back into this binding. They are created once in the
     * constructor and attached to the views on the first bind.
     */
    public final ClickListener clickListener;
    public final CashbackRefreshListener refreshListener;

    static {
        viewsWithIds.put(R.id.personal_card_root, 5);
        viewsWithIds.put(R.id.personal_card_details_appbar, 6);
        viewsWithIds.put(R.id.collapsing, 7);
        viewsWithIds.put(R.id.person_card_details_layout, 8);
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.tabCircleIndicator, 10);
        viewsWithIds.put(R.id.details_pager, 11);
    }

    public CardsListBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 12 is the size of the view array: the five tagged views plus the seven ids in
        // viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewsWithIds));
    }

    private CardsListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[2], (AutofillTabLayout) bindings[4], (AppBarLayout) bindings[6], (WrapContentHeightViewPager) bindings[3], (SwipeRefreshLayout) bindings[0], (TabLayout) bindings[10], (Toolbar) bindings[9]);
        // views bound by id that are only checked for their type
        CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) bindings[7];
        FrameLayout detailsPager = (FrameLayout) bindings[11];
        LinearLayout detailsLayout = (LinearLayout) bindings[8];
        CoordinatorLayout root = (CoordinatorLayout) bindings[5];
        this.backButton.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        // The FrameLayout in slot 1 is the only tagged view the base class does not hold, so it is
        // kept here for the content visibility binding.
        this.rootContainer = frameLayout;
        frameLayout.setTag((Object) null);
        this.tabs.setTag((Object) null);
        this.pager.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The back button's clicks reach onItemClick through this object; onItemClick does not
        // read its id argument.
        this.clickListener = new ClickListener(this, 2);
        this.refreshListener = new CashbackRefreshListener(this);
        // Bit 2048 makes the first executeBindings attach the listeners and apply every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 18 is the only one this layout declares; any other id returns false.
        if (18 == variableId) {
            setListener((CardsListFragment.CardsListBindings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setListener(CardsListFragment.CardsListBindings cardsListBindings) {
        this.mListener = cardsListBindings;
        synchronized (this) {
            // Bit 1024 is in every read and apply mask, so a new listener re-reads all ten
            // LiveData and reapplies all views. It does not reattach the click, tab and refresh
            // listeners, which need bit 2048.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Each slot number matches the updateLiveDataRegistration index used for that LiveData in
        // executeBindings, so a change reaches the method that sets its bit.
        switch (localFieldId) {
            case 0:
                return onChangeImageRes((androidx.lifecycle.LiveData) obj, fieldId);
            case 1:
                return onChangeContentVisible((androidx.lifecycle.LiveData) obj, fieldId);
            case 2:
                return onChangePageIndex((MutableLiveData) obj, fieldId);
            case 3:
                return onChangeBackVisible((androidx.lifecycle.LiveData) obj, fieldId);
            case 4:
                return onChangeEnabled((androidx.lifecycle.LiveData) obj, fieldId);
            case 5:
                return onChangeRefreshing((androidx.lifecycle.LiveData) obj, fieldId);
            case 6:
                return onChangeAdapter((MutableLiveData) obj, fieldId);
            case 7:
                return onChangeItems((androidx.lifecycle.LiveData) obj, fieldId);
            case 8:
                return onChangeTitle((androidx.lifecycle.LiveData) obj, fieldId);
            case 9:
                return onChangeSelectedTab((androidx.lifecycle.LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are taken and cleared under the lock. A change that arrives during the view
            // updates therefore sets a fresh bit for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardsListFragment.CardsListBindings cardsListBindings = this.mListener;
        int imageRes;
        boolean enabled;
        CardsListFragment.CardsPagerAdapter adapter;
        List items;
        kotlin.jvm.functions.Function1<android.graphics.Bitmap, android.graphics.Bitmap> pixelMapper;
        String title;
        Integer selectedTab;
        Boolean contentVisible;
        Integer pageIndex;
        Boolean backVisible;
        boolean refreshing;
        // 4095 covers all twelve bits. If none is set, every value keeps its default and no view
        // is touched.
        if ((4095L & dirty) != 0L) {
            // 3073 is 2048 + 1024 + 1: full invalidation, a new listener or an imageRes change.
            // Each later mask follows the same pattern with bits 2 through 512.
            if ((dirty & 3073L) != 0L) {
                LiveData imageResData = cardsListBindings != null ? cardsListBindings.imageRes : null;
                updateLiveDataRegistration(0, imageResData);
                // safeUnbox turns a missing listener, a null LiveData or an unset value into 0, so
                // the back button is then given image resource 0.
                imageRes = ViewDataBinding.safeUnbox(imageResData != null ? (Integer) imageResData.getValue() : null);
            } else {
                imageRes = 0;
            }
            if ((dirty & 3074L) != 0L) {
                LiveData contentVisibleData = cardsListBindings != null ? cardsListBindings.contentVisible : null;
                updateLiveDataRegistration(1, contentVisibleData);
                contentVisible = contentVisibleData != null ? (Boolean) contentVisibleData.getValue() : null;
            } else {
                contentVisible = null;
            }
            if ((dirty & 3076L) != 0L) {
                LiveData pageIndexData = cardsListBindings != null ? cardsListBindings.pageIndex : null;
                updateLiveDataRegistration(2, pageIndexData);
                pageIndex = pageIndexData != null ? (Integer) pageIndexData.getValue() : null;
            } else {
                pageIndex = null;
            }
            if ((dirty & 3080L) != 0L) {
                LiveData backVisibleData = cardsListBindings != null ? cardsListBindings.backVisible : null;
                updateLiveDataRegistration(3, backVisibleData);
                backVisible = backVisibleData != null ? (Boolean) backVisibleData.getValue() : null;
            } else {
                backVisible = null;
            }
            if ((dirty & 3088L) != 0L) {
                LiveData enabledData = cardsListBindings != null ? cardsListBindings.enabled : null;
                updateLiveDataRegistration(4, enabledData);
                // A null enabled value unboxes to false, which disables the refresh layout.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirty & 3104L) != 0L) {
                LiveData refreshingData = cardsListBindings != null ? cardsListBindings.refreshing : null;
                updateLiveDataRegistration(5, refreshingData);
                // Likewise, a null refreshing value becomes false and stops the refresh indicator.
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirty & 3136L) != 0L) {
                LiveData adapterData = cardsListBindings != null ? cardsListBindings.adapter : null;
                updateLiveDataRegistration(6, adapterData);
                adapter = adapterData != null ? (CardsListFragment.CardsPagerAdapter) adapterData.getValue() : null;
            } else {
                adapter = null;
            }
            if ((dirty & 3200L) != 0L) {
                LiveData itemsData = cardsListBindings != null ? cardsListBindings.items : null;
                updateLiveDataRegistration(7, itemsData);
                items = itemsData != null ? (List) itemsData.getValue() : null;
            } else {
                items = null;
            }
            // pixelMapper is a plain field, not LiveData, so it is re-read only together with the
            // title. Replacing it alone triggers no rebind.
            if ((dirty & 3328L) != 0L) {
                LiveData titleData;
                if (cardsListBindings != null) {
                    pixelMapper = cardsListBindings.pixelMapper;
                    titleData = cardsListBindings.title;
                } else {
                    pixelMapper = null;
                    titleData = null;
                }
                updateLiveDataRegistration(8, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
                pixelMapper = null;
            }
            if ((dirty & 3584L) != 0L) {
                LiveData selectedTabData = cardsListBindings != null ? cardsListBindings.selectedTab : null;
                updateLiveDataRegistration(9, selectedTabData);
                selectedTab = selectedTabData != null ? (Integer) selectedTabData.getValue() : null;
            } else {
                selectedTab = null;
            }
        } else {
            // These defaults never reach a view, because every view update below is guarded by the
            // same mask that guarded its read.
            contentVisible = null;
            selectedTab = null;
            title = null;
            imageRes = 0;
            refreshing = false;
            backVisible = null;
            pageIndex = null;
            enabled = false;
            adapter = null;
            items = null;
            pixelMapper = null;
        }
        // first bind only: listeners and pager margin
        if ((2048L & dirty) != 0L) {
            this.backButton.setOnClickListener(this.clickListener);
            BindingAdapters.addOnTabSelectedListener(this.tabs, this.selectedTabListener);
            WrapContentHeightViewPager wrapContentHeightViewPager = this.pager;
            BindingAdapters.setPageMarginDp(wrapContentHeightViewPager, wrapContentHeightViewPager.getResources().getDimension(R.dimen.person_product_details_pager_margin));
            BindingAdapters.setOnRefreshListener(this.refreshLayout, this.refreshListener);
        }
        // Example: the title LiveData changes, so dirty is 256 and only mask 3328 matches. Only
        // setBackgroundItems runs, with the new title and the current pixelMapper.
        if ((dirty & 3080L) != 0L) {
            BindingAdapters.setVisible(this.backButton, backVisible);
        }
        if ((dirty & 3073L) != 0L) {
            this.backButton.setImageResource(imageRes);
        }
        if ((dirty & 3074L) != 0L) {
            BindingAdapters.setVisible(this.rootContainer, contentVisible);
        }
        if ((dirty & 3584L) != 0L) {
            BindingAdapters.selectTab(this.tabs, selectedTab);
        }
        if ((dirty & 3200L) != 0L) {
            BindingAdapters.setTabTitles(this.tabs, items);
        }
        if ((dirty & 3328L) != 0L) {
            BindingAdapters.setBackgroundItems(this.tabs, title, pixelMapper);
        }
        if ((dirty & 3136L) != 0L) {
            BindingAdapters.setPagerAdapter(this.pager, adapter);
        }
        if ((dirty & 3076L) != 0L) {
            BindingAdapters.setCurrentPage(this.pager, pageIndex);
        }
        if ((dirty & 3088L) != 0L) {
            this.refreshLayout.setEnabled(enabled);
        }
        if ((dirty & 3104L) != 0L) {
            BindingAdapters.setRefreshing(this.refreshLayout, refreshing);
        }
    }

    /**
     * Observer for slot 0, imageRes. Only fieldId 0 marks bit 1; any other id returns false, so no
     * rebind is requested.
     */
    public final boolean onChangeImageRes(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Observer for slot 1, content visibility: marks bit 2, again only for fieldId 0.
     */
    public final boolean onChangeContentVisible(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Observer for slot 2, the pager position: marks bit 4 for fieldId 0.
     */
    public final boolean onChangePageIndex(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Observer for slot 3, back button visibility: marks bit 8 for fieldId 0.
     */
    public final boolean onChangeBackVisible(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Observer for slot 4, refresh enabling: marks bit 16 for fieldId 0.
     */
    public final boolean onChangeEnabled(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Observer for slot 5, the refreshing state: marks bit 32 for fieldId 0.
     */
    public final boolean onChangeRefreshing(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Observer for slot 6, the pager adapter: marks bit 64 for fieldId 0.
     */
    public final boolean onChangeAdapter(MutableLiveData<CardsListFragment.CardsPagerAdapter> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Observer for slot 7, the tab titles list: marks bit 128 for fieldId 0.
     */
    public final boolean onChangeItems(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Observer for slot 8, the title: marks bit 256, which also re-reads pixelMapper.
     */
    public final boolean onChangeTitle(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Observer for slot 9, the selected tab: marks bit 512 for fieldId 0.
     */
    public final boolean onChangeSelectedTab(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public final void onItemClick(View view, int id) {
        // Acts only when a listener is bound and the view model has current card details;
        // otherwise the click is ignored.
        CardsListFragment.CardsListBindings cardsListBindings = this.mListener;
        if (cardsListBindings != null) {
            CardsListFragment fragment = cardsListBindings.fragment;
            CardDetails b = (CardDetails) fragment.getViewModel().getCardDetails().getValue();
            if (b != null) {
                // The design state's ordinal picks the action. Ordinal 1 shows a confirmation
                // dialog whose title carries the card's last numbers, ordinal 2 unlocks at once
                // without a dialog, and any other ordinal does nothing.
                int ordinal = b.getDesign().getState().ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        fragment.getViewModel().unlockCard();
                        return;
                    }
                    return;
                }
                String string = fragment.getString(R.string.card_block_dialog_title_lock, new Object[]{b.getLastNumbers()});
                // Throws, with the given text in the message, if getString returned null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.card_…_lock, model.lastNumbers)");
                String string2 = fragment.getString(R.string.card_block_dialog_message_lock);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.card_block_dialog_message_lock)");
                // LOCK asks the fragment for the lock dialog.
                fragment.showBlockDialog(string, string2, BlockDialogActionTypes.LOCK, null);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but 2048 is in every mask, so any pending bits lost here
            // are covered by the full pass this triggers.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh is ignored while no listener is bound; otherwise the fragment's view
        // model is asked to refresh.
        CardsListFragment.CardsListBindings cardsListBindings = this.mListener;
        if (cardsListBindings != null) {
            cardsListBindings.fragment.getViewModel().refresh();
        }
    }
}
