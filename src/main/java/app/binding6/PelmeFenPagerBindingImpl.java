/*
 * Binds a PagerSection to a ViewPager. The section's pagerItems supplies the adapter and its
 * currentPage the selected page, and both are LiveData observed under local ids 0 and 1. Dirty
 * bits are 1 for pagerItems, 2 for currentPage, 4 for a new section and 8 for a full invalidation.
 * executeBindings clears them under the lock and updates only the pager properties whose mask
 * matched. The section's pageListener is a plain field, re-read only for a new section or a full
 * invalidation.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment.PagerItemsAdapter;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment.PagerSection;
import app.ui4.PageSelectedListener;

public final class PelmeFenPagerBindingImpl extends PelmeFenPagerBinding {
    /**
     * Maps the account_title view id to bindings index 2, so mapBindings finds that view by its id
     * rather than by a binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.account_title, 2);
    }

    public long dirtyFlags = -1L;

    public PelmeFenPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and passed on, so the pager can reach the super constructor.
    private PelmeFenPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager) bindings[1]);
        TextView accountTitle = (TextView) bindings[2];
        this.pager.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        this.data = (PagerSection) variable;
        synchronized (this) {
            // Bit 4 forces every read in executeBindings, since masks 12, 13 and 14 all contain
            // it.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        Integer currentPage = null;
        PageSelectedListener pageListener = null;
        PagerItemsAdapter pagerItemsAdapter = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagerSection data2 = this.data;
        // 15 is any of the four bits; 13 = 8 + 4 + 1 re-reads the adapter, 14 = 8 + 4 + 2 the
        // page, and 12 = 8 + 4 the listener, so each value follows its own LiveData, a new
        // section, or a full invalidation.
        if ((dirtyFlags2 & 15) != 0) {
            if (((dirtyFlags2 & 12) != 0) && data2 != null) {
                pageListener = data2.pageListener;
            }
            if ((dirtyFlags2 & 13) != 0) {
                LiveData<PagerItemsAdapter> pagerItems = data2 != null ? data2.pagerItems : null;
                // Moves local id 0 to the new section's pagerItems, or drops it when the section
                // is null, which leaves the adapter value null.
                updateLiveDataRegistration(0, pagerItems);
                if (pagerItems != null) {
                    pagerItemsAdapter = (PagerItemsAdapter) pagerItems.getValue();
                }
            }
            if ((dirtyFlags2 & 14) != 0) {
                LiveData<Integer> currentPage2 = data2 != null ? data2.currentPage : null;
                updateLiveDataRegistration(1, currentPage2);
                if (currentPage2 != null) {
                    currentPage = (Integer) currentPage2.getValue();
                }
            }
        }
        if ((dirtyFlags2 & 13) != 0) {
            // The adapter is bound before the current page in the same pass, so a page index that
            // arrives with a new adapter is applied after the adapter change.
            BindingAdapters.setPagerAdapter(this.pager, pagerItemsAdapter);
        }
        if ((dirtyFlags2 & 12) != 0) {
            BindingAdapters.removeOnPageChangeListener(this.pager, pageListener);
        }
        if ((dirtyFlags2 & 8) != 0) {
            // ViewPager takes this margin in pixels, so 16 is not scaled by screen density.
            this.pager.setPageMargin(16);
        }
        if ((dirtyFlags2 & 14) != 0) {
            BindingAdapters.setCurrentPage(this.pager, currentPage);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observed value changed: local id 0 sets bit 1 and local id 1 sets
        // bit 2, and returning true tells the base class to schedule a rebind.
        boolean z = false;
        switch (localFieldId) {
            case 0:
                MediatorLiveData liveData = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        z = true;
                    }
                }
                return z;
            case 1:
                MediatorLiveData liveData2 = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }
}
