/*
 * Binds the news list view state to the list screen. It drives an error text, the empty and error
 * visibility, the RecyclerView's items and visibility, and a swipe-to-refresh layout whose pull
 * reloads the news. The view state exposes six LiveData values, and executeBindings reads each one
 * and registers it in slots 0 to 5. A later change to one of them comes back through
 * onFieldChange, which sets that slot's dirty bit so data binding can schedule a rebind.
 * setNewsList sets bit 64 and invalidateAll sets bit 128. Each view update runs only when its mask
 * includes one of these or its own slot bit, so a single LiveData change touches only its views.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.RefreshListener;
import app.ui2.Amount;
import ru.raldeto.businessmobile.common.entryinfoscreens.EntryNewsListFragment;
import app.ui4.BindingAdapters;

public final class NewsListBindingImpl extends NewsListBindingBase implements RefreshListener.Callback {
    /**
     * Maps only the toolbar, to slot 5; slot 4 is the RecyclerView passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-5 mark the observed LiveData fields, bit 6 the view state, bit 7 a full rebind.
    public long mDirtyFlags;
    public final FrameLayout mboundView1;
    public final SwipeRefreshLayout mboundView2;
    public final TextView mboundView3;
    /**
     * Created once, and attached to the refresh layout only on a full rebind (bit 128).
     */
    public final RefreshListener mboundView2androidSupportCommonOkSwipeRefreshListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
    }

    public NewsListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private NewsListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[4]);
        Toolbar toolbar = (Toolbar) objArr[5];
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) objArr[2];
        this.mboundView2 = swipeRefreshLayout;
        swipeRefreshLayout.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.mboundView3 = textView;
        textView.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mboundView2androidSupportCommonOkSwipeRefreshListener = new RefreshListener(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts only variable id 18, the view state; other ids return false.
        if (18 != i) {
            return false;
        }
        setNewsList((EntryNewsListFragment.ViewState) obj);
        return true;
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

    @Override // callback.RefreshListener.Callback
    public final void onCallbackRefresh() {
        // Pull-to-refresh calls here. With no view state set the gesture does nothing; otherwise
        // the fragment reloads the news.
        EntryNewsListFragment.ViewState viewState = this.listData;
        if (viewState != null) {
            viewState.getClass();
            int i = EntryNewsListFragment.DEFAULT_INDEX;
            viewState.fragment.loadNews();
        }
    }

    @Override // app.ui.binding4.NewsListBindingBase
    public final void setNewsList(EntryNewsListFragment.ViewState viewState) {
        this.listData = viewState;
        synchronized (this) {
            // Bit 64 is in every mask of executeBindings, so a new view state re-reads and
            // re-registers all six LiveData slots.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Each branch handles one slot, and slot n sets bit 2^n, e.g. slot 3 (hasItems) sets 8.
        // Only a change reported with field id 0 marks the slot dirty and returns true. Other
        // field ids, and slots above 5, return false, so no rebind follows.
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            MediatorLiveData liveData = (MediatorLiveData) obj;
                            if (i2 == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                    z = true;
                                }
                            }
                            return z;
                        }
                        MediatorLiveData liveData = (MediatorLiveData) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                                z = true;
                            }
                        }
                        return z;
                    }
                    MediatorLiveData liveData = (MediatorLiveData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                            z = true;
                        }
                    }
                    return z;
                }
                MediatorLiveData liveData = (MediatorLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
            MediatorLiveData liveData = (MediatorLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        MediatorLiveData liveData = (MediatorLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone satisfies every mask, so a full rebind refreshes every view and
            // re-attaches the refresh listener and the divider.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        Boolean bool;
        Boolean bool2;
        Amount amount;
        boolean z;
        Boolean bool3;
        boolean z2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryNewsListFragment.ViewState viewState = this.listData;
        // 255 is all eight bits. With none set, every value falls back to null or false and no
        // view is touched, since each update below needs a set bit.
        if ((255 & j) != 0) {
            // 193 is 128, 64 and 1: a full rebind, a new view state or an errorMessage change.
            // Example: errorMessage posts a value and onFieldChange sets bit 1. The next pass then
            // reads the value here and rewrites only mboundView3's text.
            if ((j & 193) != 0) {
                LiveData liveData;
                if (viewState != null) {
                    liveData = viewState.getErrorMessage();
                } else {
                    liveData = null;
                }
                // Ties slot 0 to the current state's LiveData. A null state passes null, so the
                // LiveData of a replaced state no longer feeds this slot.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 194) != 0) {
                LiveData liveData2;
                if (viewState != null) {
                    liveData2 = viewState.getEmptyVisible();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    bool3 = (Boolean) liveData2.getValue();
                } else {
                    bool3 = null;
                }
                // safeUnbox maps null to false, so with no emptyVisible value z2 is true and the
                // refresh layout is shown.
                z2 = !ViewDataBinding.safeUnbox(bool3);
            } else {
                bool3 = null;
                z2 = false;
            }
            // Mask 196 is slot 2's bit 4 plus 64 and 128.
            if ((j & 196) != 0) {
                LiveData liveData3;
                if (viewState != null) {
                    liveData3 = viewState.getErrorVisible();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    bool = (Boolean) liveData3.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            if ((j & 200) != 0) {
                LiveData liveData4;
                if (viewState != null) {
                    liveData4 = viewState.getHasItems();
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    bool2 = (Boolean) liveData4.getValue();
                } else {
                    bool2 = null;
                }
            } else {
                bool2 = null;
            }
            if ((j & 208) != 0) {
                LiveData liveData5;
                if (viewState != null) {
                    liveData5 = viewState.getContentVisible();
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(4, liveData5);
                // contentVisible, with null counted as false, becomes the refreshing flag applied
                // under mask 208.
                z = ViewDataBinding.safeUnbox(liveData5 != null ? (Boolean) liveData5.getValue() : null);
            } else {
                z = false;
            }
            // Mask 224 covers slot 5; the items value is passed unchanged to setRecyclerAdapter,
            // null included.
            if ((j & 224) != 0) {
                LiveData liveData6;
                if (viewState != null) {
                    liveData6 = viewState.getItems();
                } else {
                    liveData6 = null;
                }
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    amount = (Amount) liveData6.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
        } else {
            z = false;
            str = null;
            bool = null;
            bool2 = null;
            amount = null;
            z2 = false;
            bool3 = null;
        }
        // The empty flag drives two views in opposite ways: mboundView1 follows it, and the
        // refresh layout is shown when it is false.
        if ((j & 194) != 0) {
            BindingAdapters.setVisible(this.mboundView1, bool3);
            BindingAdapters.setVisible(this.mboundView2, z2);
        }
        // Runs only on a full rebind. It wires the refresh listener and adds a spacing decoration
        // built from the divider colour and margin resources.
        if ((j & 128) != 0) {
            BindingAdapters.setOnRefreshListener(this.mboundView2, this.mboundView2androidSupportCommonOkSwipeRefreshListener);
            RecyclerView recyclerView = this.recyclerView;
            BindingAdapters.setSpacingDecoration(recyclerView, ViewDataBinding.getColorFromResource(recyclerView, R.color.entry_news_list_divider), this.recyclerView.getResources().getDimension(R.dimen.entry_news_divider_margin));
        }
        if ((j & 208) != 0) {
            BindingAdapters.setRefreshing(this.mboundView2, z);
        }
        if ((j & 193) != 0) {
            // Error text and error visibility both act on mboundView3 but update under separate
            // masks, 193 and 196.
            TextViewBindingAdapter.setText(this.mboundView3, str);
        }
        if ((j & 196) != 0) {
            BindingAdapters.setVisible(this.mboundView3, bool);
        }
        if ((j & 200) != 0) {
            // RecyclerView visibility follows hasItems as given, with null passed straight to
            // setVisible.
            BindingAdapters.setVisible(this.recyclerView, bool2);
        }
        if ((j & 224) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, amount);
        }
    }
}
