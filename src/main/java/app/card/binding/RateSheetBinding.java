/*
 * Binds the rate screen's BindingModel: its adapter fills the list, isLoading and isError show the
 * loading and error pads, and errorMessage sets the title text. The three LiveData are observed in
 * slots 0 to 2. When one emits, onFieldChange sets that slot's flag and the base schedules a
 * rebind. dirtyFlags bits are 1 errorMessage, 2 isError, 4 isLoading, 8 new model and 16 full
 * invalidation, and executeBindings updates only the views whose mask contains a set bit.
 */
package app.card.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui2.Amount;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public final class RateSheetBinding extends RateBaseBinding2 {
    public final RecyclerView list;
    public final PadToVisibleFrameLayout errorPad;
    public final PadToVisibleFrameLayout loadingPad;
    public final TextView titleText;
    public long dirtyFlags;

    public RateSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        // Five slots in layout order: 0 the coordinator root, 1 the list, 2 the loading pad, 3 the
        // error pad and 4 the title.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        RecyclerView object = (RecyclerView) bindings[1];
        this.list = object;
        object.setTag(null);
        PadToVisibleFrameLayout object2 = (PadToVisibleFrameLayout) bindings[2];
        this.loadingPad = object2;
        object2.setTag(null);
        PadToVisibleFrameLayout object3 = (PadToVisibleFrameLayout) bindings[3];
        this.errorPad = object3;
        object3.setTag(null);
        TextView object4 = (TextView) bindings[4];
        this.titleText = object4;
        object4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is taken, and it goes through setViewModel so the flags and
        // notification are handled in one place.
        if (18 != i) {
            return false;
        }
        setViewModel((CardRateFragment.BindingModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(CardRateFragment.BindingModel bindingModel) {
        this.viewModel = bindingModel;
        synchronized (this) {
            // Bit 8 marks a new model. Every mask in executeBindings includes it, so all four
            // views refresh.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        Boolean bool;
        Amount<Object> amount;
        Boolean bool2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardRateFragment.BindingModel bindingModel = this.viewModel;
        // 31 is the union of all five bits, so this block runs whenever anything is pending.
        if ((31 & j) != 0) {
            if ((24 & j) == 0 || bindingModel == null) {
                amount = null;
            } else {
                amount = bindingModel.adapter;
            }
            if ((25 & j) != 0) {
                LiveData errorMessage = bindingModel != null ? bindingModel.errorMessage : null;
                // Replaces the LiveData watched in slot 0 with the current model's, so a replaced
                // model's errorMessage stops triggering rebinds. Null leaves the slot unwatched.
                updateLiveDataRegistration(0, errorMessage);
                str = errorMessage != null ? (String) errorMessage.getValue() : null;
            } else {
                str = null;
            }
            if ((26 & j) != 0) {
                LiveData isError = bindingModel != null ? bindingModel.isError : null;
                updateLiveDataRegistration(1, isError);
                bool = isError != null ? (Boolean) isError.getValue() : null;
            } else {
                bool = null;
            }
            if ((28 & j) != 0) {
                LiveData isLoading = bindingModel != null ? bindingModel.isLoading : null;
                updateLiveDataRegistration(2, isLoading);
                bool2 = isLoading != null ? (Boolean) isLoading.getValue() : null;
            } else {
                bool2 = null;
            }
        } else {
            amount = null;
            str = null;
            bool2 = null;
            bool = null;
        }
        // The masks are 24 for the adapter (bits 8 and 16), 28 for loading (4, 8 and 16), 26 for
        // error (2, 8 and 16) and 25 for the title (1, 8 and 16). For example, when isLoading
        // emits, j is 4 and only the loading pad is updated.
        if ((j & 24) != 0) {
            BindingAdapters.setRecyclerAdapter(this.list, amount);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setVisible(this.loadingPad, bool2);
        }
        if ((26 & j) != 0) {
            BindingAdapters.setVisible(this.errorPad, bool);
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation is bit 16 here, not 2 as in the other bindings of this package,
            // and it falls into all four masks.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings(): 0 error text, 1 error flag, 2
        // loading flag.
        if (i == 0) {
            return onChangeErrorMessage((androidx.lifecycle.MediatorLiveData) obj, i2);
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            return onChangeIsLoading((androidx.lifecycle.MediatorLiveData) obj, i2);
        }
        return onChangeIsError((androidx.lifecycle.MediatorLiveData) obj, i2);
    }

    private boolean onChangeErrorMessage(androidx.lifecycle.MediatorLiveData errorMessage, int i) {
        // Only change id 0, the whole-value change that LiveData observers report, counts.
        // Returning true lets the base request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIsError(androidx.lifecycle.MediatorLiveData isError, int i) {
        // Same rule as onChangeErrorMessage, but sets bit 2 so the error pad refreshes.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIsLoading(androidx.lifecycle.MediatorLiveData isLoading, int i) {
        // Same rule again, but sets bit 4 so only the loading pad is refreshed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
