/*
 * Binds the main document screen to a ListBindings view model: a loading frame, an error frame, an
 * error text view, and the document RecyclerView with its adapter and decoration. Three view-model
 * LiveData values are observed in registration slots 0–2, and their changes set bits 1, 2 and 4
 * through onFieldChange. setViewModel sets bit 8 and invalidateAll sets bit 16. executeBindings
 * takes and clears the bits under the lock, re-reads and re-registers only the dirty LiveData, and
 * updates only the views tied to the dirty groups.
 */
package app.databinding.melrozo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.Amount;
import app.ui.decor.HistoryDividerDecoration;
import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment;

public final class MelroZoMainBinding extends MainMelroZoBinding {

    /**
     * Bits: 1, 2 and 4 mark changes to errorText, loadingVisible and errorVisible; 8 marks a
     * replaced view model; 16 marks a full rebind. Every group mask in executeBindings includes 8
     * and 16.
     */
    public long mDirtyFlags = -1L;
    public final PadToVisibleFrameLayout padFrameFirst;
    public final PadToVisibleFrameLayout padFrameSecond;
    public final TextView titleView;
    public final RecyclerView documentList;

    /**
     * Maps views that have ids but no binding to slots 5–7 of the 8-slot array; slots 0–4 are the
     * tagged bound views.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();
    static {
        sIdMap.put(R.id.appbar, 5);
        sIdMap.put(R.id.docs_signing_main_toolbar, 6);
        sIdMap.put(R.id.bar_title, 7);
    }
    public MelroZoMainBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sIdMap));
    }
    private MelroZoMainBinding(DataBindingComponent component, View view, Object[] componentRoot) {
        // The toolbar in slot 6 is found by id rather than by a binding tag, so unlike the tagged
        // views it gets no setTag(null).
        super(component, view, (Toolbar) componentRoot[6], (CoordinatorLayout) componentRoot[0]);
        this.padFrameFirst = (PadToVisibleFrameLayout) componentRoot[1];
        this.padFrameFirst.setTag(null);
        this.padFrameSecond = (PadToVisibleFrameLayout) componentRoot[2];
        this.padFrameSecond.setTag(null);
        this.titleView = (TextView) componentRoot[3];
        this.titleView.setTag(null);
        this.documentList = (RecyclerView) componentRoot[4];
        this.documentList.setTag(null);
        this.coordinator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        // 18 is the view model's variable id
        if (18 == variable) {
            setViewModel((MainMelroZoFragment.ListBindings) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(MainMelroZoFragment.ListBindings value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 8 forces the adapter, the decoration and all three LiveData values to be
            // re-read, because each is a field of the view model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainMelroZoFragment.ListBindings viewModel = this.viewModel;
        String errorText = null;
        Boolean isLoadingVisibleObservable = null;
        Boolean isErrorVisibleObservable = null;
        Amount<Object> adapter = null;
        HistoryDividerDecoration historyDividerDecoration = null;
        if ((31 & dirtyFlags) != 0) {
            // Mask 24 means a view-model swap or a full rebind. The adapter and decoration are
            // plain fields, so a LiveData change (bits 1–4) never refreshes them.
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    historyDividerDecoration = viewModel.emptyView;
                }
            }
            // 25 = error text LiveData (1), view model or invalidate. Registration slot 0 must
            // match case 0 in onFieldChange.
            if ((dirtyFlags & 25) != 0) {
                // With no view model, the null passed to updateLiveDataRegistration drops any
                // earlier observer in slot 0, and the title text becomes null.
                LiveData<String> errorTextObservable = viewModel != null ? viewModel.errorText : null;
                updateLiveDataRegistration(0, errorTextObservable);
                if (errorTextObservable != null) 
                    errorText = errorTextObservable.getValue();
            }
            if ((dirtyFlags & 26) != 0) {
                // Mask 26 covers loadingVisible (2), a view-model swap and a full rebind; slot 1
                // must match case 1 in onFieldChange.
                LiveData<Boolean> loadingVisibleObservable = viewModel != null ? viewModel.loadingVisible : null;
                updateLiveDataRegistration(1, loadingVisibleObservable);
                if (loadingVisibleObservable != null) 
                    isLoadingVisibleObservable = loadingVisibleObservable.getValue();
            }
            if ((dirtyFlags & 28) != 0) {
                // Mask 28 covers errorVisible (4) plus bits 8 and 16; slot 2 pairs with case 2 and
                // bit 4.
                LiveData<Boolean> errorVisibleObservable = viewModel != null ? viewModel.errorVisible : null;
                updateLiveDataRegistration(2, errorVisibleObservable);
                if (errorVisibleObservable != null) 
                    isErrorVisibleObservable = errorVisibleObservable.getValue();
            }
        }
        // View updates reuse the read masks. For example, a loadingVisible change (flags 2)
        // touches only padFrameFirst, because 2 & 28, 2 & 25 and 2 & 24 are all zero.
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setVisible(this.padFrameFirst, isLoadingVisibleObservable);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setVisible(this.padFrameSecond, isErrorVisibleObservable);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, errorText);
        }
        if ((dirtyFlags & 24) != 0) {
            // Runs on view-model swaps as well, so a new ListBindings brings its own decoration
            // and adapter to the list.
            BindingAdapters.replaceItemDecoration(this.documentList, historyDividerDecoration);
            BindingAdapters.setRecyclerAdapter(this.documentList, adapter);
        }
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the registration slot used in executeBindings. A true result
                // makes the binding request a rebind; false means the event is ignored.
                return onLiveDataErrorText((LiveData) object, fieldId);
            case 1:
                return onLiveDataLoadingVisible((LiveData) object, fieldId);
            case 2:
                return onLiveDataErrorVisible((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataErrorText(LiveData object, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataLoadingVisible(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataErrorVisible(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits; nothing is lost because bit
            // 16 is in every mask.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

}
