/*
 * Binds the operations tab to a ListBindings model: a SwipeRefreshLayout wraps a progress
 * container, a status text and a RecyclerView, and the model's state LiveData decides which of the
 * three is visible. setModel and the LiveData change callbacks only set dirty bits and request a
 * rebind. executeBindings then copies and clears the bits, reads the model, and applies only the
 * view updates whose bits are set. The message, state and refreshing LiveData are observed through
 * slots 0, 1 and 2, while the adapter and decoration are read as plain fields.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.ui.decor.HistoryDividerDecoration;
import ui.listeners2.RefreshListener;
import ui.listeners2.ScrollListener;
import app.ui2.Amount;
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsFragment;

public final class TabOperationsBinding extends TabOperationsBaseBinding implements RefreshListener.RefreshOwner, ScrollListener.ScrollOwner {

    /**
     * The toolbar has no binding tag, so it is found by its id and placed at index 5 of the mapped
     * views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 5);
    }

    /**
     * Dirty bits are 1 for message, 2 for state, 4 for refreshing, 8 for a new model and 16 for a
     * full rebind. Starting at -1 keeps all of them pending until invalidateAll sets 16.
     */
    public long dirtyFlags = -1;
    public final ScrollListener recyclerAdapter;
    public final FrameLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final RefreshListener refreshListener;
    public final TextView statusText;

    public TabOperationsBinding(DataBindingComponent component, View view) {
        super(component, view);
        // There are six views: index 0 is the root CoordinatorLayout, 1 to 4 are the tagged views
        // below, and 5 is the toolbar taken from viewIdMap.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap);
        Toolbar toolbar = (Toolbar) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.container = (FrameLayout) bindings[2];
        this.container.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.refreshListener = new RefreshListener(this);
        this.recyclerAdapter = new ScrollListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int field, int bindingID, Object obj) {
        // Field numbers match the slots passed to updateLiveDataRegistration, and returning true
        // makes ViewDataBinding schedule a rebind.
        switch (field) {
            case 0:
                return onChangeModelMessage((MutableLiveData) obj, bindingID);
            case 1:
                return onChangeModelState((MutableLiveData) obj, bindingID);
            case 2:
                return onChangeModelRefreshing((MutableLiveData) obj, bindingID);
            default:
                return false;
        }
    }

    private boolean onChangeModelMessage(MutableLiveData data, int bindingID) {
        // Only bindingID 0 marks the message bit; any other id returns false and changes no flags.
        if (bindingID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelState(MutableLiveData data, int bindingID) {
        if (bindingID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeModelRefreshing(MutableLiveData data, int bindingID) {
        if (bindingID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        boolean stateVariableSet = true;
        if (18 != variable) {
            stateVariableSet = false;
        } else {
            // A value of the wrong type fails the cast, and any id other than 18 returns false
            // without touching the model.
            setModel((TabOperationsFragment.ListBindings) value);
        }
        return stateVariableSet;
    }

    @Override
    public final void setModel(TabOperationsFragment.ListBindings model) {
        // Bit 8 makes every model-derived block in executeBindings run, and notifying 18 lets
        // observers of the model property see the change.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long tempDirtyFlags;
        synchronized (this) {
            tempDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean isRefreshing = false;
        int progressVisible = 0;
        String message = null;
        TabOperationsFragment.ContentState state = null;
        Amount<Object> adapter = null;
        TabOperationsFragment.ListBindings model = this.model;
        boolean stateProgress = false;
        HistoryDividerDecoration decoration = null;
        LiveData<String> messageOb = null;
        int stateMessageVisible = 0;
        int stateNormalVisible = 0;
        boolean stateProgressReverse = true;

        // Mask 31 is every dirty bit. Each block below tests a narrower mask that always includes
        // 8 and 16, so a new model or a full rebind refreshes everything.
        if ((tempDirtyFlags & 31) != 0) {
            if ((tempDirtyFlags & 25) != 0) {
                if (model != null) {
                    messageOb = model.message;
                }
                // Re-registering slot 0 on every pass moves the observer to the current model's
                // message LiveData, so later changes arrive as field 0.
                updateLiveDataRegistration(0, messageOb);
                if (messageOb != null) {
                    message = (String) messageOb.getValue();
                }
            }
            if ((tempDirtyFlags & 26) != 0) {
                LiveData<TabOperationsFragment.ContentState> stateOb = null;
                if (model != null) {
                    stateOb = model.state;
                }
                updateLiveDataRegistration(1, stateOb);
                if (stateOb != null) {
                    // With no model or no value yet, state stays null, so all three visibility
                    // values below come out GONE.
                    state = stateOb.getValue();
                }
                // States
                final boolean stateNormal = (state == TabOperationsFragment.ContentState.Normal);
                final boolean stateMessage = (state == TabOperationsFragment.ContentState.Message);
                stateProgress = (state == TabOperationsFragment.ContentState.Progress);
                stateProgressReverse = (state != TabOperationsFragment.ContentState.Progress);
                if ((tempDirtyFlags & 26) != 0) {
                    tempDirtyFlags |= (stateProgress ? 0x100L : 0x80L);
                }
                if ((tempDirtyFlags & 26) != 0) {
                    tempDirtyFlags |= (stateNormal ? 0x40L : 0x20L);
                }
                if ((tempDirtyFlags & 26) != 0) {
                    tempDirtyFlags |= (stateMessage ? 0x400L : 0x200L);
                }
                // For example, state Progress makes the container VISIBLE and the status text and
                // list GONE. It also sets stateProgressReverse to false, which disables
                // pull-to-refresh.
                progressVisible = stateProgress ? View.VISIBLE : View.GONE;
                stateNormalVisible = stateNormal ? View.VISIBLE : View.GONE;
                stateMessageVisible = stateMessage ? View.VISIBLE : View.GONE;
            }
            // Adapter and decoration are plain fields, read only on a new model or a full rebind,
            // so replacing them later needs another setModel.
            if ((tempDirtyFlags & 24) != 0) {
                if (model != null) {
                    adapter = model.adapter;
                    decoration = model.decoration;
                }
            }
            if ((tempDirtyFlags & 28) != 0) {
                LiveData<Boolean> isRefreshingOb = null;
                if (model != null) {
                    isRefreshingOb = model.refreshing;
                }
                updateLiveDataRegistration(2, isRefreshingOb);
                // A null LiveData or a null value unboxes to false, so the refresh spinner is
                // turned off.
                isRefreshing = ViewDataBinding.safeUnbox((isRefreshingOb != null ? isRefreshingOb.getValue() : null));
            }
        }
        // Bit 16 is set only by invalidateAll, so the listeners are wired on the pass after
        // invalidateAll and not on model or LiveData changes.
        if ((tempDirtyFlags & 16) != 0) {
            refreshLayout.setOnRefreshListener(refreshListener);
            BindingAdapters.addOnScrolledListener(this.recyclerView, recyclerAdapter);
        }
        if ((tempDirtyFlags & 28) != 0) {
            BindingAdapters.setRefreshing(refreshLayout, isRefreshing);
        }
        if ((tempDirtyFlags & 26) != 0) {
            refreshLayout.setEnabled(stateProgressReverse);
            container.setVisibility(progressVisible);
            statusText.setVisibility(stateMessageVisible);
            this.recyclerView.setVisibility(stateNormalVisible);
        }
        if ((tempDirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.statusText, message);
        }
        if ((tempDirtyFlags & 24) != 0) {
            BindingAdapters.replaceItemDecoration(this.recyclerView, decoration);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, adapter);
        }
    }
}
