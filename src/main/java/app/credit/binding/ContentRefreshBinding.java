/*
 * Binds the CreditInfoBindings view model to a swipe-to-refresh layout holding a loading panel, an
 * error panel with its message, and a RecyclerView. Each of the seven LiveData fields it reads is
 * registered in its own slot, 0 to 6, and onFieldChange() turns a change in slot n into dirty bit
 * 1<<n. setViewModel() sets bit 0x80 and invalidateAll() sets bit 0x100. executeBindings() takes
 * and clears the bits under the lock, re-reads and re-registers only the LiveData whose masks hit,
 * then updates only the views whose masks hit. The refresh listener is created once in the
 * constructor with this binding as its callback and is attached on full rebinds.
 */
package app.credit.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import app.creditinfo.ui.CreditInfoFragment;
import app.ui.decor.HistoryDividerDecoration;
import app.ui.listeners2.SwipeRefreshListener;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContentRefreshBinding extends ProductDetailsBindingBase implements SwipeRefreshListener.Callback {
    /**
     * Starts with all bits set so the first pass treats everything as changed; invalidateAll() then narrows it
     * to 0x100.
     */
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final PadToVisibleFrameLayout loadingLayout;
    public final PadToVisibleFrameLayout errorLayout;
    public final TextView errorText;
    public final RecyclerView recyclerView;
    /**
     * Created once with this binding as its callback; it is attached to swipeRefreshLayout only
     * when bit 0x100 is set.
     */
    public final SwipeRefreshListener refreshListener;

    public ContentRefreshBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns five views, cast by the private constructor as the refresh layout,
        // loading panel, error panel, error text and list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private ContentRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        swipeRefreshLayout.setTag(null);
        loadingLayout = (PadToVisibleFrameLayout) bindings[1];
        loadingLayout.setTag(null);
        errorLayout = (PadToVisibleFrameLayout) bindings[2];
        errorLayout.setTag(null);
        errorText = (TextView) bindings[3];
        errorText.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(view) can find it.
        view.setTag(R.id.dataBinding, this);
        // Built after the views are mapped and before invalidateAll(), so the first
        // executeBindings() finds it non-null when it attaches the listener.
        refreshListener = new SwipeRefreshListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (18 == variableId) {
            // A value that is not a CreditInfoBindings throws ClassCastException here; null is
            // accepted and clears every LiveData registration on the next pass.
            setViewModel((CreditInfoFragment.CreditInfoBindings) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(CreditInfoFragment.CreditInfoBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of every field mask in executeBindings(), so a new view model re-reads and
            // re-registers every LiveData.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are taken and cleared under the same lock that the setters and
            // onFieldChange() use, so a change arriving during the pass sets fresh bits for the
            // next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The view model is copied once, so the whole pass works on one instance even if
        // setViewModel() runs meanwhile.
        CreditInfoFragment.CreditInfoBindings viewModel = this.viewModel;
        String errorMessage = null;
        Boolean loadingVisible;
        boolean refreshing;
        Boolean errorVisible;
        Boolean contentVisible;
        Amount adapter;
        HistoryDividerDecoration decoration;
        boolean refreshEnabled;
        // 0x1ff covers the seven LiveData bits, 0x80 and 0x100. When none is set, every value
        // stays null or false and no view is touched, since each view update below uses a mask
        // inside 0x1ff.
        if ((0x1ffL & flags) != 0L) {
            // Each mask is one LiveData bit plus 0x180. For example, if only the adapter LiveData
            // changes, flags is 0x1, so only this block runs and only setRecyclerAdapter() is
            // called below.
            if ((flags & 0x181L) != 0L) {
                LiveData adapterData;
                if (viewModel != null) {
                    adapterData = viewModel.adapter;
                } else {
                    adapterData = null;
                }
                // Registration slot 0 must match case 0 in onFieldChange(), which sets bit 0x1. Passing null
                // drops any earlier observer, so a null view model stops updates.
                updateLiveDataRegistration(0, adapterData);
                if (adapterData != null) {
                    adapter = (Amount) adapterData.getValue();
                } else {
                    adapter = null;
                }
            } else {
                adapter = null;
            }
            if ((flags & 0x182L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoadingVisible;
                } else {
                    loadingData = null;
                }
                // Slots 1 to 6 follow the same rule as slot 0: slot n here matches case n in
                // onFieldChange(), which sets bit 1<<n.
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loadingVisible = (Boolean) loadingData.getValue();
                } else {
                    loadingVisible = null;
                }
            } else {
                loadingVisible = null;
            }
            if ((flags & 0x184L) != 0L) {
                LiveData<Boolean> refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.isRefreshing;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(2, refreshingData);
                // safeUnbox turns a null Boolean into false, so setRefreshing() below gets false
                // when there is no LiveData or its value is null.
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((flags & 0x188L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.hasError;
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(3, errorData);
                if (errorData != null) {
                    errorVisible = (Boolean) errorData.getValue();
                } else {
                    errorVisible = null;
                }
            } else {
                errorVisible = null;
            }
            if ((flags & 0x190L) != 0L) {
                LiveData contentData;
                if (viewModel != null) {
                    contentData = viewModel.isContentVisible;
                } else {
                    contentData = null;
                }
                updateLiveDataRegistration(4, contentData);
                if (contentData != null) {
                    contentVisible = (Boolean) contentData.getValue();
                } else {
                    contentVisible = null;
                }
            } else {
                contentVisible = null;
            }
            // The decoration is a plain field rather than LiveData, so it is not registered and
            // only changes on a new view model or a full rebind.
            decoration = (flags & 0x180L) != 0L && viewModel != null ? viewModel.itemDecoration : null;
            if ((flags & 0x1a0L) != 0L) {
                LiveData refreshEnabledData;
                if (viewModel != null) {
                    refreshEnabledData = viewModel.isNotLoading;
                } else {
                    refreshEnabledData = null;
                }
                updateLiveDataRegistration(5, refreshEnabledData);
                // Swipe-to-refresh is enabled only while isNotLoading holds true; a null LiveData
                // or value maps to false and disables it.
                refreshEnabled = ViewDataBinding.safeUnbox(refreshEnabledData != null ? (Boolean) refreshEnabledData.getValue() : null);
            } else {
                refreshEnabled = false;
            }
            if ((flags & 0x1c0L) != 0L) {
                LiveData errorMessageData;
                if (viewModel != null) {
                    errorMessageData = viewModel.errorMessage;
                } else {
                    errorMessageData = null;
                }
                updateLiveDataRegistration(6, errorMessageData);
                // errorMessage keeps its initial null when the LiveData is absent or this mask
                // misses.
                if (errorMessageData != null) {
                    errorMessage = (String) errorMessageData.getValue();
                }
            }
        } else {
            errorMessage = null;
            decoration = null;
            loadingVisible = null;
            errorVisible = null;
            contentVisible = null;
            adapter = null;
            refreshing = false;
            refreshEnabled = false;
        }
        // setEnabled() is skipped unless isNotLoading, the view model or a full rebind changed, so
        // the layout keeps its current enabled state otherwise.
        if ((flags & 0x1a0L) != 0L) {
            swipeRefreshLayout.setEnabled(refreshEnabled);
        }
        // Only a full rebind attaches the listener, because the listener object never changes
        // after construction.
        if ((0x100L & flags) != 0L) {
            swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((0x184L & flags) != 0L) {
            BindingAdapters.setRefreshing(swipeRefreshLayout, refreshing);
        }
        if ((flags & 0x182L) != 0L) {
            BindingAdapters.setVisible(loadingLayout, loadingVisible);
        }
        if ((0x188L & flags) != 0L) {
            BindingAdapters.setVisible(errorLayout, errorVisible);
        }
        if ((0x1c0L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((flags & 0x190L) != 0L) {
            BindingAdapters.setVisible(recyclerView, contentVisible);
        }
        if ((0x180L & flags) != 0L) {
            BindingAdapters.replaceItemDecoration(recyclerView, decoration);
        }
        if ((flags & 0x181L) != 0L) {
            BindingAdapters.setRecyclerAdapter(recyclerView, adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including one set by onFieldChange() since the last pass, means a pass is
        // still due.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        boolean changed = true;
        // Maps registration slot n to dirty bit 1<<n: slot 0 sets 0x1, slot 3 sets 0x8 and slot 6
        // sets 0x40. Only fieldId 0 counts; any other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                {
                    // Slots 0, 1, 3, 4, 5 and 6 cast the value to MediatorLiveData while slot 2
                    // casts only to LiveData, so a plain LiveData registered in any slot but 2
                    // throws ClassCastException when it changes.
                    androidx.lifecycle.MediatorLiveData observable = (androidx.lifecycle.MediatorLiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.lifecycle.MediatorLiveData observable = (androidx.lifecycle.MediatorLiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    LiveData data = (LiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    androidx.lifecycle.MediatorLiveData observable = (androidx.lifecycle.MediatorLiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    androidx.lifecycle.MediatorLiveData observable = (androidx.lifecycle.MediatorLiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    androidx.lifecycle.MediatorLiveData observable = (androidx.lifecycle.MediatorLiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    androidx.lifecycle.MediatorLiveData observable = (androidx.lifecycle.MediatorLiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                // Slots outside 0 to 6 are never registered in executeBindings(), so they report no change.
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // 0x100 alone hits every mask in executeBindings(), so the next pass reads all LiveData
        // and updates every view, including attaching the refresh listener.
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }
}
