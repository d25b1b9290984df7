/*
 * Binds a PaymentsBindings view model to a frame that switches among a loading scroll view, an
 * error scroll view with its message, and a RecyclerView of payments. Four LiveData fields are
 * registered in slots 0 to 3, and onFieldChange() maps slot n to dirty bit 1<<n. setViewModel()
 * sets 0x10 and invalidateAll() sets 0x20. executeBindings() clears the bits under the lock,
 * re-reads only the LiveData whose masks hit and updates only the matching views. The adapter and
 * decoration come from plain getters, so they are read only on a new view model or a full rebind.
 */
package app.credit.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import app.creditinfo.CreditPaymentsItem;
import app.creditinfo.ui.CreditPaymentsFragment;
import app.ui.decor.HistoryDividerDecoration;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ScrollDetailsBinding extends RecyclerBinding {
    /**
     * Bits 0x1 to 0x8 are the LiveData slots, 0x10 is a new view model and 0x20 is a full rebind;
     * invalidateAll() in the constructor replaces the all-ones start value with 0x20.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView firstScrollView;
    public final NestedScrollView secondScrollView;
    public final TextView messageText;

    public ScrollDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns five views, cast by the private constructor as the root frame, the
        // list, the two scroll views and the message text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private ScrollDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        firstScrollView = (NestedScrollView) bindings[2];
        firstScrollView.setTag(null);
        secondScrollView = (NestedScrollView) bindings[3];
        secondScrollView.setTag(null);
        messageText = (TextView) bindings[4];
        messageText.setTag(null);
        // recyclerView is the base-class field set by the super call, so its tag is cleared here
        // with the others.
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (18 == variableId) {
            // A value of another type throws ClassCastException here; null clears every LiveData
            // registration on the next pass.
            setViewModel((CreditPaymentsFragment.PaymentsBindings) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(CreditPaymentsFragment.PaymentsBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask in executeBindings(), so a new view model refreshes every view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are taken and cleared under the lock that the setters and onFieldChange() use,
        // so a change during the pass is kept for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CreditPaymentsFragment.PaymentsBindings viewModel = this.viewModel;
        String errorMessage;
        Boolean errorVisible;
        Boolean listVisible;
        Amount<CreditPaymentsItem> adapter;
        HistoryDividerDecoration decoration;
        Boolean loadingVisible;
        // 0x3f covers all six bits; every view update below uses a mask inside it, so with no bit
        // set nothing is touched.
        if ((0x3fL & flags) != 0L) {
            // Example: flags of 0x10 after setViewModel() match 0x30 and every other mask, so the
            // adapter, the decoration and all four LiveData are read again.
            if ((flags & 0x30L) != 0L && viewModel != null) {
                adapter = viewModel.getAdapter();
                decoration = viewModel.getDecoration();
            } else {
                adapter = null;
                decoration = null;
            }
            if ((flags & 0x31L) != 0L) {
                LiveData errorMessageData;
                if (viewModel != null) {
                    errorMessageData = viewModel.getErrorMessage();
                } else {
                    errorMessageData = null;
                }
                // Slot 0 is errorMessage and must match case 0 of onFieldChange() (bit 0x1). Slot 1 is
                // hasError, slot 2 isLoading and slot 3 isListVisible.
                updateLiveDataRegistration(0, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = (String) errorMessageData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            // Example: a change in hasError sets bit 0x2 through slot 1; only this block and the
            // secondScrollView update run, since 0x2 misses the 0x30, 0x31, 0x34 and 0x38 masks.
            if ((flags & 0x32L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getHasError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(1, errorData);
                if (errorData != null) {
                    errorVisible = (Boolean) errorData.getValue();
                } else {
                    errorVisible = null;
                }
            } else {
                errorVisible = null;
            }
            if ((flags & 0x34L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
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
            if ((flags & 0x38L) != 0L) {
                LiveData listData;
                if (viewModel != null) {
                    listData = viewModel.isLoaded();
                } else {
                    listData = null;
                }
                updateLiveDataRegistration(3, listData);
                if (listData != null) {
                    listVisible = (Boolean) listData.getValue();
                } else {
                    listVisible = null;
                }
            } else {
                listVisible = null;
            }
        } else {
            listVisible = null;
            decoration = null;
            errorMessage = null;
            errorVisible = null;
            adapter = null;
            loadingVisible = null;
        }
        // The loading state drives firstScrollView and the error state drives secondScrollView;
        // listVisible comes from isLoaded().
        if ((flags & 0x34L) != 0L) {
            BindingAdapters.setVisible(firstScrollView, loadingVisible);
        }
        if ((flags & 0x32L) != 0L) {
            BindingAdapters.setVisible(secondScrollView, errorVisible);
        }
        if ((0x31L & flags) != 0L) {
            TextViewBindingAdapter.setText(messageText, errorMessage);
        }
        if ((0x38L & flags) != 0L) {
            BindingAdapters.setVisible(recyclerView, listVisible);
        }
        // The decoration is replaced before the adapter is set, and both run only when the view
        // model changed or a full rebind ran.
        if ((flags & 0x30L) != 0L) {
            BindingAdapters.replaceItemDecoration(recyclerView, decoration);
            BindingAdapters.setRecyclerAdapter(recyclerView, adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any leftover bit, including a LiveData bit set between passes, reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        boolean changed = false;
        // The nested checks map slot 0 to bit 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8, and any other
        // slot returns false. Within a slot, only fieldId 0 sets the bit and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) value;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) value;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        // Assigning 0x20 drops any pending LiveData bits, which loses nothing because 0x20 alone
        // hits every mask in executeBindings().
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }
}
