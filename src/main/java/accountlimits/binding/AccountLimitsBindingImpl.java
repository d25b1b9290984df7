/*
 * Binds the account-limits screen to an AdapterBindings view model: the list adapter, two panes
 * whose visibility follows the loading and error flags, and an error text. Each source owns a bit
 * in mDirtyFlags (1 error text, 2 has-error, 4 loading, 8 view model, 16 invalidate-all). Setters
 * and LiveData callbacks set bits and request a rebind, and executeBindings then takes and clears
 * the bits and updates only the views whose mask matches. The LiveData fields are observed in
 * slots 0–2, which onFieldChange maps back to bits 1, 2 and 4.
 */
package accountlimits.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui2.Amount;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.personal.account.limits.impl.view.AccountLimitsFragment;

public final class AccountLimitsBindingImpl extends AccountLimitsBinding {

    public long mDirtyFlags;
    public final RecyclerView limitsList;
    public final PadToVisibleFrameLayout padFirst;
    public final PadToVisibleFrameLayout padSecond;
    public final TextView titleText;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Amount<Object> adapter;
        Boolean isLoading;
        Boolean hasError;
        String errorText;
        // The bits are read and cleared in one locked step, so bits set after this point survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountLimitsFragment.AdapterBindings adapterBindings = this.viewModel;
        // 31 spans all five bits; with none pending, nothing is read or written.
        if ((dirtyFlags & 31) != 0) {
            // The adapter is fetched only for bit 8 or 16 (mask 24); a null model gives a null
            // adapter.
            if ((dirtyFlags & 24) == 0 || adapterBindings == null) {
                adapter = null;
            } else {
                adapter = adapterBindings.getAdapter();
            }
            // 25 is 1|8|16. Re-registering slot 0 moves the observer onto the current model's
            // LiveData, or drops it for a null model. Example: the error LiveData emits and bit 1
            // is set, so flags is 1. Then 1&25 refreshes the text, while 1&24, 1&26 and 1&28 are
            // zero, so the adapter and the panes are left alone.
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> liveData = adapterBindings != null ? adapterBindings.getErrorText() : null;
                updateLiveDataRegistration(0, liveData);
                errorText = liveData != null ? liveData.getValue() : null;
            } else {
                errorText = null;
            }
            // 26 is 2|8|16; the same pattern runs on slot 1.
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> liveData2 = adapterBindings != null ? adapterBindings.getHasError() : null;
                updateLiveDataRegistration(1, liveData2);
                hasError = liveData2 != null ? liveData2.getValue() : null;
            } else {
                hasError = null;
            }
            // 28 is 4|8|16; the same pattern runs on slot 2.
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> liveData3 = adapterBindings != null ? adapterBindings.isLoading() : null;
                updateLiveDataRegistration(2, liveData3);
                isLoading = liveData3 != null ? liveData3.getValue() : null;
            } else {
                isLoading = null;
            }
        } else {
            isLoading = null;
            errorText = null;
            hasError = null;
            adapter = null;
        }
        // Each write reuses its read mask, so a view is touched only in a pass that fetched its
        // value.
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setRecyclerAdapter(this.limitsList, adapter);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setVisible(this.padFirst, isLoading);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setVisible(this.padSecond, hasError);
        }
        if ((dirtyFlags & 25) != 0) {
            // The error text is shown in titleText.
            TextViewBindingAdapter.setText(this.titleText, errorText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing. Because 16 lies inside every mask, the next pass
            // refetches and rewrites all four outputs.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorText((LiveData) observable, fieldId);
            case 1:
                return onChangeViewModelHasError((LiveData) observable, fieldId);
            case 2:
                return onChangeViewModelIsLoading((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (18 == variableId) {
            setViewModel((AccountLimitsFragment.AdapterBindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AccountLimitsFragment.AdapterBindings viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 makes the next pass re-read the adapter and re-register all three LiveData
            // slots.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    public AccountLimitsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps five views, with no included layouts and no id-only views, then passes the array to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // The layout's views are mapped once and shared with the base constructor.
    private AccountLimitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0]);
        // Transient; invalidateAll at the end replaces it with 16.
        this.mDirtyFlags = -1;
        this.coordinator.setTag(null);
        this.limitsList = (RecyclerView) bindings[1];
        this.limitsList.setTag(null);
        this.padFirst = (PadToVisibleFrameLayout) bindings[2];
        this.padFirst.setTag(null);
        this.padSecond = (PadToVisibleFrameLayout) bindings[3];
        this.padSecond.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeViewModelErrorText(LiveData liveData, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHasError(LiveData liveData, int fieldId) {
        // Same rule as the error-text handler, on bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(LiveData liveData, int fieldId) {
        // Same rule as the error-text handler, on bit 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
