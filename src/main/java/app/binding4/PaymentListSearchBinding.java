/*
 * Concrete list-screen binding that keeps six LiveData values of ListBindings in step with the
 * views. Items feed the RecyclerView's adapter, errorText feeds the info text and search feeds the
 * input, while isLoading, isContent and errorVisible toggle one frame, the list and the other
 * frame. Each LiveData is registered under its own slot, so a change in one sets only its dirty
 * bit and the next pass rereads only that value. A new view model or a full rebind rereads all six
 * and moves every registration to the new LiveData objects. The text watcher and the scroll
 * listener are attached only on a full rebind, such as the one the constructor requests.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding10.TextBindingAdapter;
import app.binding.callback.ItemChangeHandler;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListFragment;

/**
 * Binds the list screen's ListBindings to a search field, two frames, an info text and the list. The search
 * text runs both ways: from the view model to the field in executeBindings, and from the field to
 * the view model through searchTextWatcher.
 */
public final class PaymentListSearchBinding extends PaymentListBinding implements ItemChangeHandler.TextChangeCallback {
    /**
     * mapBindings gets 7 slots: 0 to 5 are found by their binding tags, and 6 is the toolbar,
     * found by its id through this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Scroll callback built with this binding and attached to the RecyclerView only on a full
     * rebind.
     */
    public final ItemChangeHandler mCallback13;
    public long mDirtyFlags;
    public final EditText searchInput;
    public final FrameLayout mboundView2;
    public final FrameLayout mboundView3;
    public final TextView mboundView4;
    /**
     * Set on the search field only on a full rebind, so replacing the view model keeps the same
     * watcher attached.
     */
    public final InverseBindingListener searchTextWatcher;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 6);
    }

    public PaymentListSearchBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // The views are mapped once so the list can go to the superclass.
    private PaymentListSearchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[5]);
        this.searchTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                ARendaToListFragment.ListBindings paymentListViewModel;
                // Runs on each text change in searchInput and writes with setValue, which LiveData
                // requires on the main thread. The LiveData then sets dirty bit 4, so the next
                // executeBindings passes the same text back to the field through setTextIfChanged.
                String textString = TextBindingAdapter.getText(PaymentListSearchBinding.this.searchInput);
                PaymentListSearchBinding paymentListSearchBinding = PaymentListSearchBinding.this;
                boolean z = false;
                if (paymentListSearchBinding.viewModel != null) {
                    z = true;
                }
                // Nothing is written when there is no view model or getSearch returns null, so
                // text typed before setViewModel is not stored.
                if (z && (paymentListViewModel = paymentListSearchBinding.viewModel) != null) {
                    MutableLiveData<String> searchText = paymentListViewModel.getSearch();
                    if (searchText != null) {
                        searchText.setValue(textString);
                    }
                }
            }
        };
        // Replaced by invalidateAll at the end of this constructor, which leaves only bit 128 set.
        this.mDirtyFlags = -1L;
        Toolbar toolbar = (Toolbar) bindings[6];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        EditText editText = (EditText) bindings[1];
        this.searchInput = editText;
        editText.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        this.mboundView2 = frameLayout;
        frameLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[3];
        this.mboundView3 = frameLayout2;
        frameLayout2.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView4 = textView;
        textView.setTag(null);
        // The list is the superclass field, which the delegating constructor filled from slot 5.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback13 = new ItemChangeHandler(this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        // Slots 0 to 5 map to bits 1, 2, 4, 8, 16 and 32 in the order that executeBindings
        // registers them: items, errorText, search, isLoading, isContent and errorVisible. Only
        // field id 0 sets a bit and returns true, which asks for a rebind; any other id or slot
        // returns false.
        if (i == 0) {
            MediatorLiveData liveData = (MediatorLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (i == 1) {
            MediatorLiveData liveData2 = (MediatorLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (i == 2) {
            MutableLiveData liveData3 = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else if (i == 3) {
            MediatorLiveData liveData4 = (MediatorLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            return false;
        } else if (i == 4) {
            MediatorLiveData liveData5 = (MediatorLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            return false;
        } else if (i != 5) {
            return false;
        } else {
            MediatorLiveData liveData6 = (MediatorLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; any other id returns false and leaves the view model as
        // it is.
        if (18 != i) {
            return false;
        }
        setViewModel((ARendaToListFragment.ListBindings) obj);
        return true;
    }

    @Override
    public void setViewModel(ARendaToListFragment.ListBindings paymentListViewModel) {
        // Bit 64 alone matches every mask in executeBindings, because each mask includes 64 and
        // 128, so a new view model rereads all six values.
        this.viewModel = paymentListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str3;
        Boolean bool;
        Boolean bool2;
        Boolean bool3 = null;
        ARendaToListFragment.ItemAdapter paymentListItemState;
        synchronized (this) {
            // Read and cleared under the lock, so a LiveData change during the pass sets its bit
            // again for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ARendaToListFragment.ListBindings paymentListViewModel = this.viewModel;
        // Bits 0-5 mark the observed LiveData fields, bit 6 the view model, bit 7 a full rebind.
        if ((255 & j) != 0) {
            // 193 = 128 + 64 + 1, so the items are reread on a full rebind, on a new view model or
            // on their own change. The masks 194, 196, 200, 208 and 224 follow the same pattern
            // with bits 2, 4, 8, 16 and 32.
            if ((j & 193) != 0) {
                // With no view model, the slot is registered with null, which drops any earlier
                // observation, and the adapter receives null.
                LiveData liveData = paymentListViewModel != null ? paymentListViewModel.getItems() : null;
                updateLiveDataRegistration(0, liveData);
                paymentListItemState = liveData != null ? (ARendaToListFragment.ItemAdapter) liveData.getValue() : null;
            } else {
                paymentListItemState = null;
            }
            if ((j & 194) != 0) {
                LiveData liveData2 = paymentListViewModel != null ? paymentListViewModel.getErrorText() : null;
                updateLiveDataRegistration(1, liveData2);
                str = liveData2 != null ? (String) liveData2.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 196) != 0) {
                LiveData liveData3 = paymentListViewModel != null ? paymentListViewModel.getSearch() : null;
                updateLiveDataRegistration(2, liveData3);
                str3 = liveData3 != null ? (String) liveData3.getValue() : null;
            } else {
                str3 = null;
            }
            if ((j & 200) != 0) {
                LiveData liveData4 = paymentListViewModel != null ? paymentListViewModel.isLoading() : null;
                updateLiveDataRegistration(3, liveData4);
                bool = liveData4 != null ? (Boolean) liveData4.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 208) != 0) {
                LiveData liveData5 = paymentListViewModel != null ? paymentListViewModel.isContent() : null;
                updateLiveDataRegistration(4, liveData5);
                bool2 = liveData5 != null ? (Boolean) liveData5.getValue() : null;
            } else {
                bool2 = null;
            }
            if ((j & 224) != 0) {
                LiveData liveData6 = paymentListViewModel != null ? paymentListViewModel.getErrorVisible() : null;
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    bool3 = (Boolean) liveData6.getValue();
                }
            }
        } else {
            // Reached only when none of the low eight bits is set; every value is null, and since
            // no mask below matches, no view is touched.
            bool3 = null;
            paymentListItemState = null;
            str = null;
            str3 = null;
            bool = null;
            bool2 = null;
        }
        // Example: typing sets bit 4, so j = 4; this write runs and every other mask below gives
        // 0.
        if ((j & 196) != 0) {
            TextBindingAdapter.setTextIfChanged(this.searchInput, str3);
        }
        if ((128 & j) != 0) {
            // A view model change (bit 64) skips this block, so the listeners attached earlier
            // stay in place.
            TextBindingAdapter.setTextWatcher(this.searchInput, this.searchTextWatcher);
            BindingAdapters.addOnScrolledListener(this.recyclerView, this.mCallback13);
        }
        if ((j & 200) != 0) {
            // Null Booleans are passed to setVisible as they are, for example before isLoading
            // holds a value.
            BindingAdapters.setVisible(this.mboundView2, bool);
        }
        if ((j & 224) != 0) {
            BindingAdapters.setVisible(this.mboundView3, bool3);
        }
        if ((j & 194) != 0) {
            TextBindingAdapter.setTextIfChanged(this.mboundView4, str);
        }
        if ((j & 208) != 0) {
            BindingAdapters.setVisible(this.recyclerView, bool2);
        }
        if ((j & 193) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, paymentListItemState);
        }
    }
}
