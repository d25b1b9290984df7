/*
 * Binds a ListBindings model to the operation-details list. Its adapter goes to the RecyclerView,
 * a text LiveData and a Boolean LiveData drive the status TextView's text and visibility, and a
 * third LiveData drives the progress bar. Dirty bits record what changed: 1, 2 and 4 for the three
 * observed LiveData slots, 8 for a new model and 16 for a full rebind. executeBindings re-reads
 * and re-registers only the sources whose own bit, or bit 8 or 16, is set. onFieldChange turns
 * LiveData notifications back into those bits.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.ListBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OperationDetailsFullBinding extends OperationDetailsBaseBinding {
    public long dirtyFlags;
    public final RecyclerView recyclerView;
    public final TextView statusView;

    public OperationDetailsFullBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the ProgressBar and 3 the
        // status TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted. It goes through setViewModel so that the dirty bit and
        // the notification stay in one place.
        if (18 != variableId) {
            return false;
        }
        setViewModel((ListBindings) variable);
        return true;
    }

    @Override
    public void setViewModel(ListBindings listBindings) {
        this.viewModel = listBindings;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        LiveData loadingLiveData;
        LiveData statusVisibleLiveData;
        LiveData statusTextLiveData;
        // The flags are taken and cleared under the lock, so bits set while binding survive for
        // the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListBindings listBindings = this.viewModel;
        Amount<Object> items = null;
        String statusText = null;
        Boolean statusVisible = null;
        Boolean loadingVisible = null;
        // 31 is the union of all five bits. If none is set, no LiveData is read or re-registered.
        if ((31 & dirty) != 0) {
            // Mask 24 is bits 8 and 16, so the adapter changes only with a new model or a full
            // rebind, never on a LiveData update.
            if ((dirty & 24) != 0 && listBindings != null) {
                items = listBindings.getAdapter();
            }
            if ((dirty & 25) != 0) {
                if (listBindings != null) {
                    statusTextLiveData = listBindings.getErrorText();
                } else {
                    statusTextLiveData = null;
                }
                // Re-registering slot 0 moves observation to the current model's LiveData. With a
                // null model, passing null drops the previous observer.
                updateLiveDataRegistration(0, statusTextLiveData);
                if (statusTextLiveData != null) {
                    statusText = (String) statusTextLiveData.getValue();
                }
            }
            // Example: slot 1 fires, onFieldChange sets bit 2 and dirty is 2. Since 2 & 26 is
            // nonzero, the visibility is re-read; 2 & 24 and 2 & 25 are zero, so the adapter and
            // text stay as they are.
            if ((dirty & 26) != 0) {
                if (listBindings != null) {
                    // ListBindings' isLoadedState holds a failed load, its isErrorState a running one.
                    statusVisibleLiveData = listBindings.isLoadedState();
                } else {
                    statusVisibleLiveData = null;
                }
                updateLiveDataRegistration(1, statusVisibleLiveData);
                if (statusVisibleLiveData != null) {
                    statusVisible = (Boolean) statusVisibleLiveData.getValue();
                }
            }
            if ((dirty & 28) != 0) {
                if (listBindings != null) {
                    loadingLiveData = listBindings.isErrorState();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(2, loadingLiveData);
                if (loadingLiveData != null) {
                    // A LiveData holding no value yields null, which is passed on to setVisible
                    // unchanged.
                    loadingVisible = (Boolean) loadingLiveData.getValue();
                }
            }
        } else {
            statusText = null;
            statusVisible = null;
            loadingVisible = null;
        }
        // The status view's text and visibility are written under separate masks, so a text update
        // leaves its visibility untouched.
        if ((dirty & 24) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, items);
        }
        if ((dirty & 25) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        if ((26 & dirty) != 0) {
            BindingAdapters.setVisible(this.statusView, statusVisible);
        }
        if ((dirty & 28) != 0) {
            BindingAdapters.setVisible(this.progressBar, loadingVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slots 0, 1 and 2 map to statusText, statusVisible and loadingVisible, matching the updateLiveDataRegistration
     * registration order in executeBindings().
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onLoadingVisibleChanged((LiveData) object, fieldId);
            }
            return onStatusVisibleChanged((LiveData) object, fieldId);
        }
        return onStatusTextChanged((LiveData) object, fieldId);
    }

    private boolean onStatusTextChanged(LiveData statusText, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id is ignored and returns false, and the
        // same holds for the two handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusVisibleChanged(LiveData statusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingVisibleChanged(LiveData loadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; 16 is covered by every mask in executeBindings().
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    private OperationDetailsFullBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressBar) bindings[2]);
        // All bits are set until invalidateAll() below replaces them with 16.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.recyclerView = recyclerView;
        recyclerView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.statusView = textView;
        textView.setTag(null);
        this.progressBar.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
