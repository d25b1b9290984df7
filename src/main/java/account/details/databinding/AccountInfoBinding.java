/*
 * Keeps the account-info views in step with five LiveData fields of an
 * AccountInfoFragment.InfoStateBindings view model. Each LiveData is registered in its own slot, 0
 * to 4, and onFieldChange turns a change in slot n into bit 1 << n of dirtyFlags. executeBindings
 * later snapshots and clears those bits, reads only the fields whose bits are set, and pushes the
 * values into the RecyclerView, the SwipeRefreshLayout and padLayout. A new view model (0x20) or a
 * full invalidation (0x40) sets a bit that every field mask includes, so every observed value is
 * re-read.
 */
package account.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.OnRefreshListener;
import app.divider.DividerItemDecoration;
import app.ui2.Amount;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment;

public final class AccountInfoBinding extends AccountInfoBindingBase implements OnRefreshListener.Listener {
    /**
     * Maps the loading_progress view id to slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0x01-0x10 track the observed LiveData fields, 0x20 the view model, 0x40 a full rebind.
    public long dirtyFlags = -1L;
    public final PadToVisibleFrameLayout padLayout;
    public final OnRefreshListener refreshListener;

    static {
        sViewsWithIds.put(R.id.loading_progress, 4);
    }

    public AccountInfoBinding(DataBindingComponent _ui, View _root) {
        // mapBindings walks the root's view tree into a five-slot array, and the private
        // constructor casts slots 0 to 3 to their view types.
        this(_ui, _root, mapBindings(_ui, _root, 5, null, sViewsWithIds));
    }

    private AccountInfoBinding(DataBindingComponent _ui, View _root, Object[] bindings) {
        super(_ui, _root, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.padLayout = (PadToVisibleFrameLayout) bindings[1];
        this.padLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        _root.setTag(R.id.dataBinding, this);
        // This binding, as an OnRefreshListener.Listener, becomes the listener's callback target;
        // executeBindings attaches the listener to swipeRefresh only on a full rebind.
        this.refreshListener = new OnRefreshListener(this);
        // Sets bit 0x40, so the first pass registers every LiveData and writes every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 18 is the view-model variable id, also sent to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
        if (18 == variableId) {
            setViewModel((AccountInfoFragment.InfoStateBindings) value);

            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and only fieldId 0, a change
     * of the whole LiveData value, counts; any other fieldId or slot returns false. Example:
     * isLoading, registered in slot 2, emits a value, so bit 4 is set; executeBindings then passes
     * its 0x64 test and updates only padLayout's visibility.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    // Flags change under this binding's lock, the same lock executeBindings holds
                    // while it reads and clears them.
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        changed = true;
                    }
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Replaces the flags with 0x40 instead of ORing it in. No pending field bit is lost, because
     * 0x40 appears in every mask executeBindings tests, including the one that attaches the
     * refresh listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Stores the model before setting bit 0x20, so the pass that follows reads the new model. 0x20
     * is in every field mask and in the 0x60 decoration mask but not in the 0x40 test, so a model
     * swap re-reads every LiveData while the refresh listener stays attached.
     */
    @Override
    public final void setViewModel(AccountInfoFragment.InfoStateBindings viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so a change that lands mid-pass sets fresh bits
     * and schedules another pass instead of being lost. Each field is read only when its own bit,
     * 0x20 or 0x40 is set; for example, dirty 0x02 runs just the isRefreshing block and
     * setRefreshing and leaves the other views as they are.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountInfoFragment.InfoStateBindings bindings = this.viewModel;
        Amount items;
        boolean refreshing;
        Boolean loadingVisible;
        Boolean contentVisible;
        boolean refreshEnabled;
        DividerItemDecoration adapter;
        if ((0x7fL & dirty) != 0L) {
            if ((dirty & 0x61L) != 0L) {
                LiveData itemsData;
                if (bindings != null) {
                    itemsData = bindings.items;
                } else {
                    itemsData = null;
                }
                // Moves slot 0's observer to the current items LiveData, or drops it when the
                // model is null, so onFieldChange slot numbers stay tied to these fields.
                updateLiveDataRegistration(0, itemsData);
                if (itemsData != null) {
                    items = (Amount) itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            if ((dirty & 0x62L) != 0L) {
                LiveData refreshingData;
                if (bindings != null) {
                    refreshingData = bindings.isRefreshing;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(1, refreshingData);
                // safeUnbox turns a missing or null value into false, so refreshing stays false
                // until the LiveData holds true.
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirty & 0x64L) != 0L) {
                LiveData loadingData;
                if (bindings != null) {
                    loadingData = bindings.isLoading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                if (loadingData != null) {
                    loadingVisible = (Boolean) loadingData.getValue();
                } else {
                    loadingVisible = null;
                }
            } else {
                loadingVisible = null;
            }
            if ((dirty & 0x68L) != 0L) {
                LiveData successData;
                if (bindings != null) {
                    successData = bindings.isSuccess;
                } else {
                    successData = null;
                }
                updateLiveDataRegistration(3, successData);
                if (successData != null) {
                    contentVisible = (Boolean) successData.getValue();
                } else {
                    contentVisible = null;
                }
            } else {
                contentVisible = null;
            }
            if ((dirty & 0x70L) != 0L) {
                LiveData enabledData;
                if (bindings != null) {
                    enabledData = bindings.refreshEnabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(4, enabledData);
                refreshEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                refreshEnabled = false;
            }
            // The decoration is a plain field, not LiveData, so it is read only on a model change
            // or a full rebind (0x60).
            adapter = (dirty & 0x60L) != 0L && bindings != null ? bindings.adapter : null;
        } else {
            adapter = null;
            items = null;
            loadingVisible = null;
            contentVisible = null;
            refreshing = false;
            refreshEnabled = false;
        }
        if ((dirty & 0x68L) != 0L) {
            BindingAdapters.setVisible(this.recyclerView, contentVisible);
        }
        if ((0x60L & dirty) != 0L) {
            if (adapter != null) BindingAdapters.replaceItemDecoration(this.recyclerView, adapter);
        }
        if ((dirty & 0x61L) != 0L) {
            BindingAdapters.setAmount(this.recyclerView, items);
        }
        if ((dirty & 0x70L) != 0L) {
            this.swipeRefresh.setEnabled(refreshEnabled);
        }
        // The refresh listener does not depend on the model, so it is attached only on a full
        // rebind and not on a model swap.
        if ((0x40L & dirty) != 0L) {
            BindingAdapters.setOnRefreshListener(this.swipeRefresh, this.refreshListener);
        }
        if ((0x62L & dirty) != 0L) {
            BindingAdapters.setRefreshing(this.swipeRefresh, refreshing);
        }
        if ((dirty & 0x64L) != 0L) {
            // Loading visibility goes to padLayout, the frame in slot 1, while isSuccess drives
            // the RecyclerView's visibility.
            BindingAdapters.setVisible(this.padLayout, loadingVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
