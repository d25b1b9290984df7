/*
 * Binds an info-list holder to a swipe-refresh layout, a RecyclerView and a padded loading
 * container. Five LiveData values come from the holder's getItems, isIdle, isLoading, isLoaded and
 * isError methods. They occupy observed slots 0-4 and dirty bits 0-4; bit 5 marks a new holder and
 * bit 6 a full rebind. Setters and onFieldChange only set bits and request a rebind.
 * executeBindings takes the bits, rereads the matching LiveData, and updates only the affected
 * views. The pull-to-refresh gesture reaches this class through refreshListener.
 */
package accountdetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import ui.listeners3.RefreshListener;
import app.divider.DividerItemDecoration;
import app.ui2.Amount;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;

public final class DetailsScreenOwner extends AccountInfoBinding implements RefreshListener.RefreshOwner {

    public final PadToVisibleFrameLayout paddedContainer;

    /**
     * Created once in the constructor. It is attached to the refresh layout only on a full rebind.
     */
    public final RefreshListener refreshListener;

    public static final SparseIntArray sViewsWithIds7;


    // bits 0-4: observed LiveData, bit 5: viewState, bit 6: full rebind
    public long mDirtyFlags7 = -1L;

    static   {
        sViewsWithIds7 = new SparseIntArray();
        // The progress view has an id but no binding expression, so it takes index 4 of the
        // five-slot array and is not kept as a field.
        sViewsWithIds7.put(R.id.loading_progress, 4);
    }
    public DetailsScreenOwner(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds7) );
    }
    private DetailsScreenOwner(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 becomes the list, index 2 the refresh layout, index 1 the padded container and
        // index 0 the root frame. That order follows mapBindings for this layout.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.paddedContainer = (ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout) bindings[1];
        this.paddedContainer.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Must be created before invalidateAll below, because the first full bind attaches it to
        // the refresh layout.
        refreshListener = new RefreshListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this)            {
            // Sets only bit 6, which every update mask includes. The next pass therefore rereads
            // all five LiveData slots and the divider, and also attaches the refresh listener.
            mDirtyFlags7 =  (1L << 0x6L) ;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)            {
            if (mDirtyFlags7 != 0b0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value)        {
        boolean variableSet7 = true;
        // Variable id 18 is the only one handled. Any other id returns false and leaves the holder
        // unchanged.
        if (18 == variableId) {
            setViewState((ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment.InfoItemsHolder) value);
        }
        else {
            variableSet7 = false;
        }
        return variableSet7;
    }

    @Override
    public final void setViewState(ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment.InfoItemsHolder viewState) {
        this.mviewState = viewState;
        synchronized (this)            {
            // Bit 5 is in every mask except the listener-only one. A new holder re-registers all
            // five slots and replaces the divider, but it does not attach the refresh listener
            // again.
            mDirtyFlags7 |= 0b100000L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags7 = 0;
        synchronized (this)            {
            // Takes and clears the bits under the lock, so a change reported during binding sets a
            // new bit and leads to another pass.
            dirtyFlags7 = mDirtyFlags7;
            mDirtyFlags7 = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingGet  = false;
        Amount viewStateAmountLiveDataGet = null;
        LiveData viewStateAmountLiveData = null;
        LiveData viewStateRefreshingLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingEnabledGet = false;
        LiveData viewStateRefreshEnabledLiveData = null;
        LiveData viewStateVisibleLiveData = null;
        java.lang.Boolean viewStateVisibleLiveDataGet = null;
        DividerItemDecoration viewStateDivider = null;
        LiveData viewStateListVisibleLiveData = null;
        java.lang.Boolean viewStateListVisibleLiveDataGet = null;
        ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment.InfoItemsHolder viewState = mviewState;


        // Covers bits 0-6. If nothing is dirty, the method reads nothing and no view is changed.
        if ((dirtyFlags7 & 0b1111111L) != 0) {


            // getItems feeds slot 0. For example, a new value there sets bit 0 (value 1), and only
            // setRecyclerAdapter runs again, with the value cast to Amount.
            if ((dirtyFlags7 & 0b1100001L) != 0) {

                if (viewState != null) {
                    // read viewState.amountLiveData
                    viewStateAmountLiveData = viewState.getItems();
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(0, viewStateAmountLiveData);


                if (viewStateAmountLiveData != null) {
                    viewStateAmountLiveDataGet = (Amount) viewStateAmountLiveData.getValue();
                }
            }
            if ((dirtyFlags7 & 0b1100010L) != 0) {

                if (viewState != null) {
                    // read viewState.refreshingLiveData
                    viewStateRefreshingLiveData = viewState.isIdle();
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(1, viewStateRefreshingLiveData);


                // isIdle feeds slot 1. A missing LiveData or a null value unboxes to false, so
                // setRefreshing below receives false.
                androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewStateRefreshingLiveData != null ? (java.lang.Boolean) viewStateRefreshingLiveData.getValue() : null);
            }
            if ((dirtyFlags7 & 0b1100100L) != 0) {

                if (viewState != null) {
                    // read viewState.visibleLiveData
                    viewStateVisibleLiveData = viewState.isLoading();
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(2, viewStateVisibleLiveData);


                if (viewStateVisibleLiveData != null) {
                    // isLoading feeds slot 2. Its boxed value goes to setVisible on the padded
                    // container without unboxing, so it may be null.
                    viewStateVisibleLiveDataGet = (java.lang.Boolean) viewStateVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags7 & 0b1101000L) != 0) {

                if (viewState != null) {
                    // read viewState.listVisibleLiveData
                    viewStateListVisibleLiveData = viewState.isLoaded();
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(3, viewStateListVisibleLiveData);


                if (viewStateListVisibleLiveData != null) {
                    // isLoaded feeds slot 3 and controls the list's visibility. Like slot 2, it is
                    // passed on boxed.
                    viewStateListVisibleLiveDataGet = (java.lang.Boolean) viewStateListVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags7 & 0b1110000L) != 0) {

                if (viewState != null) {
                    // read viewState.refreshEnabledLiveData
                    viewStateRefreshEnabledLiveData = viewState.isError();
                }

                // updateLiveDataRegistration for update LiveData
                updateLiveDataRegistration(4, viewStateRefreshEnabledLiveData);


                // isError feeds slot 4. A missing or null value unboxes to false, which disables
                // the refresh layout through setEnabled below.
                androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewStateRefreshEnabledLiveData != null ? (java.lang.Boolean) viewStateRefreshEnabledLiveData.getValue() : null);
            }
            // read viewState.divider
            viewStateDivider = (dirtyFlags7 & 0b1100000L) != 0 && viewState != null ? viewState.getDivider() : null;
        }

        if ((dirtyFlags7 & 0b1101000L) != 0) {
            BindingAdapters.setVisible(this.recyclerView, viewStateListVisibleLiveDataGet);
        }
        // The divider is a plain getter, not LiveData, so it is replaced only when a new holder is
        // set or on a full rebind. A null holder passes a null divider.
        if ((dirtyFlags7 & 0b1100000L) != 0) {
            BindingAdapters.replaceItemDecoration(this.recyclerView, viewStateDivider);
        }
        if ((dirtyFlags7 & 0b1100001L) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, viewStateAmountLiveDataGet);
        }
        if ((dirtyFlags7 & 0b1110000L) != 0) {
            this.refreshLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingEnabledGet);
        }
        if ((dirtyFlags7 & 0b1100010L) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingGet);
        }
        // Bit 6 alone: the listener is attached only after invalidateAll, not on each holder or
        // LiveData change.
        if ((dirtyFlags7 & 0b1000000L) != 0) {
            BindingAdapters.setOnRefreshListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags7 & 0b1100100L) != 0) {
            BindingAdapters.setVisible(this.paddedContainer, viewStateVisibleLiveDataGet);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slots 0-4 map to bits of the same number (values 1, 2, 4, 8, 16). Any other slot returns
        // false and sets nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags7 |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags7 |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags7 |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags7 |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
        // Only field id 0, the whole-value change that a LiveData reports, marks the bit.
        // Returning true lets ViewDataBinding schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags7 |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
