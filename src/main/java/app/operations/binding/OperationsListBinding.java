/*
 * Binds the operations list screen to an OperationListBindings view model. It drives the
 * swipe-refresh layout's enabled and refreshing state, the recycler's visibility, decoration and
 * list state, an error text, and two scroll views shown for error and failure. Seven LiveData
 * slots, 0–6, each own one dirty bit from 0x1 to 0x40; 0x80 marks a new view model and 0x100 a
 * full invalidate. executeBindings snapshots and clears the flags under the lock, re-registers
 * each slot whose mask 0x180|bit is hit, reads current values and writes only those views.
 * Pull-to-refresh and end-of-list events come back through RefreshListener and RecyclerListener to
 * the two callbacks, which forward them to the view model.
 */
package app.operations.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import app.ui.decor.HistoryDividerDecoration;
import callback.RecyclerListener;
import callback.RefreshListener;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OperationsListBinding extends OperationsBaseBinding implements RecyclerListener.Callback, RefreshListener.Callback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final RecyclerListener recyclerListener;
    public final RefreshListener refreshListener;

    static {
        // states_switcher has no binding expression and is placed by its id into slot 5 of the
        // 6-slot array.
        sViewsWithIds.put(R.id.states_switcher, 5);
    }

    public OperationsListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent,
                view, 6, null, sViewsWithIds));
    }

    private OperationsListBinding(DataBindingComponent dataBindingComponent, View view,
                                  Object[] objArr) {
        // Slot 2 becomes scrollViewTop and slot 1 becomes scrollViewBottom, the reverse of slot
        // order.
        super(dataBindingComponent, view, (NestedScrollView) objArr[2], (NestedScrollView) objArr[1]);
        final RelativeLayout relativeLayout = (RelativeLayout) objArr[5];
        this.refreshLayout = (SwipeRefreshLayout) objArr[0];
        this.refreshLayout.setTag(null);
        this.titleText = (TextView) objArr[3];
        this.titleText.setTag(null);
        this.recyclerView = (RecyclerView) objArr[4];
        this.recyclerView.setTag(null);
        this.scrollViewTop.setTag(null);
        this.scrollViewBottom.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners are created once and attached only on a full invalidate (0x100).
        this.recyclerListener = new RecyclerListener(this);
        this.refreshListener = new RefreshListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which lies in every 0x18X mask, so the first pass registers all slots,
            // writes all views and attaches the listeners.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        // Only variable id 18 is accepted; setViewModel stores the model and marks it dirty.
        if (18 != n) {
            return false;
        }
        setViewModel((OperationListFragment.OperationListBindings) o);
        return true;
    }

    @Override
    public final void setViewModel(OperationListFragment.OperationListBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every 0x18X mask, so a new model re-registers all seven LiveData slots
            // and rewrites each view, but does not reattach the listeners.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        final boolean b = true;
        // localFieldId is the slot index passed to updateLiveDataRegistration, and a value change
        // (fieldId 0) on slot N sets bit 1<<N; for example, isLoading on slot 5 sets 0x20. True
        // signals a rebind, while other slots and field ids return false.
        switch (localFieldId) {
            case 0: {
                final MediatorLiveData errorMessage = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            }

            case 1: {
                final MediatorLiveData showErrorMessage = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2;
                    }
                    return b;
                }
                return false;
            }

            case 2: {
                final MediatorLiveData isFailure = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4;
                    }
                    return b;
                }
                return false;
            }

            case 3: {
                final MediatorLiveData hasContent = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8;
                    }
                    return b;
                }
                return false;
            }

            case 4: {
                final LiveData listState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10;
                    }
                    return b;
                }
                return false;
            }
            case 5: {
                final LiveData isLoading = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20;
                    }
                    return b;
                }
                return false;
            }

            case 6: {
                final MediatorLiveData isListVisible = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40;
                    }
                    return b;
                }
                return false;
            }
            default:
                return false;
        }
    }


    @Override
    public final void onCallbackRefresh() {
        // A pull before any viewModel is bound has no one to ask.
        final OperationListFragment.OperationListBindings viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

    @Override
    public final void onCallbackEndShown() {
        // A single read of the field means the null check and the call use the same model.
        final OperationListFragment.OperationListBindings viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onEndShown();
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OperationListFragment.OperationListBindings viewModel = this.viewModel;

        String errorText;
        Amount listState;
        Boolean listVisible;
        boolean refreshing;
        boolean refreshEnabled;
        Boolean failureVisible;
        Boolean errorVisible;
        HistoryDividerDecoration itemDecoration;

        // 0x1FF covers all nine bits.
        if ((mDirtyFlags & 0x1FFL) != 0L) {
            // 0x181 means full refresh, new model or an errorMessage change. When only isLoading
            // changed (0x20), errorText stays null, but its write below is skipped too.
            if ((mDirtyFlags & 0x181L) != 0L) {
                LiveData errorMessage;
                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                } else {
                    errorMessage = null;
                }
                // Registering a null LiveData drops the observer from any previous model.
                this.updateLiveDataRegistration(0, errorMessage);
                if (errorMessage != null) {
                    errorText = (String) errorMessage.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
            if ((mDirtyFlags & 0x182L) != 0L) {
                LiveData showErrorMessage;
                if (viewModel != null) {
                    showErrorMessage = viewModel.showErrorMessage;
                } else {
                    showErrorMessage = null;
                }
                this.updateLiveDataRegistration(1, showErrorMessage);
                if (showErrorMessage != null) {
                    errorVisible = (Boolean) showErrorMessage.getValue();
                } else {
                    errorVisible = null;
                }
            } else {
                errorVisible = null;
            }
            if ((mDirtyFlags & 0x184L) != 0L) {
                LiveData failure;
                if (viewModel != null) {
                    failure = viewModel.isFailure;
                } else {
                    failure = null;
                }
                this.updateLiveDataRegistration(2, failure);
                if (failure != null) {
                    failureVisible = (Boolean) failure.getValue();
                } else {
                    failureVisible = null;
                }
            } else {
                failureVisible = null;
            }
            if ((mDirtyFlags & 0x188L) != 0L) {
                LiveData hasContent;
                if (viewModel != null) {
                    hasContent = viewModel.hasContent;
                } else {
                    hasContent = null;
                }
                this.updateLiveDataRegistration(3, hasContent);
                // A missing LiveData or a null value leaves refresh disabled.
                refreshEnabled = ViewDataBinding.safeUnbox(hasContent != null ? (Boolean) hasContent.getValue() : null);
            } else {
                refreshEnabled = false;
            }
            if ((mDirtyFlags & 0x190L) != 0L) {
                LiveData state;
                if (viewModel != null) {
                    state = viewModel.listState;
                } else {
                    state = null;
                }
                this.updateLiveDataRegistration(4, state);
                if (state != null) {
                    listState = (Amount) state.getValue();
                } else {
                    listState = null;
                }
            } else {
                listState = null;
            }
            if ((mDirtyFlags & 0x1A0L) != 0L) {
                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(5, isLoading);
                // A missing or null loading value means not refreshing.
                refreshing = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((mDirtyFlags & 0x1C0L) != 0L) {
                LiveData isListVisible;
                if (viewModel != null) {
                    isListVisible = viewModel.isListVisible;
                } else {
                    isListVisible = null;
                }
                this.updateLiveDataRegistration(6, isListVisible);
                if (isListVisible != null) {
                    listVisible = (Boolean) isListVisible.getValue();
                } else {
                    listVisible = null;
                }
            } else {
                listVisible = null;
            }
            // The decoration is not observed and is read only on a full refresh or a new model;
            // with no model it is null.
            itemDecoration = (mDirtyFlags & 0x180L) != 0L && viewModel != null ? viewModel.itemDecoration : null;
        } else {
            errorText = null;
            itemDecoration = null;
            errorVisible = null;
            failureVisible = null;
            listState = null;
            listVisible = null;
            refreshing = false;
            refreshEnabled = false;
        }

        if ((mDirtyFlags & 0x188L) != 0L) {
            // Pull-to-refresh is enabled only while hasContent holds true.
            this.refreshLayout.setEnabled(refreshEnabled);
        }
        if ((mDirtyFlags & 0x100L) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            BindingAdapters.setRecyclerListener(this.recyclerView, this.recyclerListener);
        }
        if ((mDirtyFlags & 0x1A0L) != 0L) {
            BindingAdapters.setRefreshing(this.refreshLayout, refreshing);
        }
        // The error message goes into titleText.
        if ((mDirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, errorText);
        }
        if ((mDirtyFlags & 0x1C0L) != 0L) {
            BindingAdapters.setVisible(this.recyclerView, listVisible);
        }
        if ((mDirtyFlags & 0x180L) != 0L) {
            BindingAdapters.replaceItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((mDirtyFlags & 0x190L) != 0L) {
            // The Amount value from listState is pushed to the recycler through setAmount.
            BindingAdapters.setAmount(this.recyclerView, listState);
        }
        if ((mDirtyFlags & 0x182L) != 0L) {
            // The top scroll view follows showErrorMessage and the bottom one follows isFailure.
            BindingAdapters.setVisible(this.scrollViewTop, errorVisible);
        }
        if ((mDirtyFlags & 0x184L) != 0L) {
            BindingAdapters.setVisible(this.scrollViewBottom, failureVisible);
        }
    }
}
