/*
 * Binds a pager section to a NewDepositMainFragment.AccountsContainerItem. The title,
 * tab-indicator visibility and current page come from three LiveData fields, and the adapter and
 * page listener come from plain fields. Pending work is a locked bit set: 0x1 title, 0x2 tabs
 * visibility, 0x4 page index, 0x8 new item, 0x10 full invalidation. setVariable and onFieldChange
 * add bits; executeBindings takes and clears them and updates only the views whose mask overlaps.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import app.ui2.BindingPagerAdapter;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.PeriodSelectionListener;

public final class NewDepositPagerBinding extends NewDepositPagerBindingBase  {

    public long dirtyFlags = -1;
    public final TextView titleText;

    public NewDepositPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are cast by position: 0 the indicator layout, 1 the title, 2 the pager.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private NewDepositPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]
            , (ViewPager) bindings[2]
            );
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.indicatorLayout.setTag(null);
        this.pager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted. Bit 0x8 falls in every mask except the 0x10 margin one, so a new
        // item rebinds everything but the page margin.
        if (11 == variableId) {
            this.mViewState = (NewDepositMainFragment.AccountsContainerItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewDepositMainFragment.AccountsContainerItem viewState = this.mViewState;
        PeriodSelectionListener pageSelectionListener = null;
        Integer pageIndex = null;
        String title = null;
        BindingPagerAdapter<NewDepositMainFragment.AccountItem> adapter = null;
        Boolean tabsVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // The adapter and listener are read only for 0x8 or 0x10, and they stay null when
                // the item is null.
                if ((dirtyFlags & 0x18L) != 0 && viewState != null) {
                    pageSelectionListener = viewState.pageSelectionListener;
                    adapter = viewState.adapter;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    LiveData titleData = viewState != null ? viewState.title : null;
                    // A null item unregisters slot 0. Example: a title change sets 0x1, which
                    // overlaps only 0x19, so only the title text is rewritten.
                    updateLiveDataRegistration(0, titleData);
                    title = titleData != null ? (String) titleData.getValue() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<Boolean> tabsVisibleData = viewState != null ? viewState.tabsVisible : null;
                    updateLiveDataRegistration(1, tabsVisibleData);
                    tabsVisible = tabsVisibleData != null ? tabsVisibleData.getValue() : null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // Slot 2 is the last of the three slots the base class declares.
                    LiveData pageIndexData = viewState != null ? viewState.pageIndex : null;
                    updateLiveDataRegistration(2, pageIndexData);
                    pageIndex = pageIndexData != null ? (Integer) pageIndexData.getValue() : null;
                }
            }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.indicatorLayout, tabsVisible);
        }
        // The listener and adapter are reset before the page index below, so on a full or new-item
        // pass the index applies to the adapter just set.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.removeOnPageChangeListener(this.pager, pageSelectionListener);
            BindingAdapters.setPagerAdapter(this.pager, adapter);
        }
        // Only invalidateAll sets 0x10, so the 16-pixel margin is applied on full invalidation and
        // never for a new item or a LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.pager.setPageMargin(16);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setCurrentPage(this.pager, pageIndex);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the binding dirty when a registered LiveData (by local field id) reports a change of the whole value.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateTitle(object, fieldId);
            case 1 :
                return onChangeViewStateIsTabsVisible(object, fieldId);
            case 2 :
                return onChangeViewStatePageIndex(object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0 and sets its slot's bit: 0x1 title, 0x2 tabs, 0x4 page
     * index.
     */
    private boolean onChangeViewStateTitle(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsTabsVisible(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatePageIndex(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings, so assigning it over other bits
                // loses no pending update.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
