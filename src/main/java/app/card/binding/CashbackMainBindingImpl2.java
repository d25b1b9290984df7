/*
 * Drives the cashback list screen from a StateBindings view model: six LiveData fields of that
 * model control the list's visibility, the swipe-refresh layout's enabled and refreshing state,
 * two frame layouts' visibility and an error text, while its adapter field feeds the list. Each
 * LiveData is observed through a local slot 0 to 5 whose change handler sets one dirty bit;
 * setViewModel sets bit 64 and invalidateAll sets bit 128. executeBindings re-reads only the
 * sources whose bits are set and pushes their values to the views. onRefreshCallback, the callback
 * given to the listener set on the swipe-refresh layout, asks the fragment's view model to
 * refresh.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.card.callback.CashbackRefreshListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.Amount;
import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public final class CashbackMainBindingImpl2 extends CashbackListBinding implements CashbackRefreshListener.CashbackMainClickListener {
    /**
     * Lists views that have ids but no bound expressions so mapBindings still places them in the
     * bindings array; here only the cashback container, at index 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final SwipeRefreshLayout mboundView6;
    public final PadToVisibleFrameLayout mboundView1;
    public final PadToVisibleFrameLayout mboundView2;
    public final TextView mboundView3;
    /**
     * Created once in the constructor with this binding as its callback target, and attached to
     * the swipe-refresh layout on a full bind.
     */
    public final CashbackRefreshListener mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardCashbackContainer, 5);
    }

    public CashbackMainBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Six slots: indices 0 to 4 are the bound views, index 5 is the container found by id
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CashbackMainBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4]);
        // The cashback container is only type-checked, it has no binding of its own.
        CoordinatorLayout cashbackContainer = (CoordinatorLayout) bindings[5];
        this.mDirtyFlags = -1;
        // Each setTag(null) clears the marker that mapBindings used to find the view.
        this.list.setTag((Object) null);
        this.mboundView6 = (SwipeRefreshLayout) bindings[0];
        this.mboundView6.setTag((Object) null);
        this.mboundView1 = (PadToVisibleFrameLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (PadToVisibleFrameLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The listener has to exist before the first bind pass, which attaches it through bit 128.
        this.mboundView5 = new CashbackRefreshListener(this);
        // Sets only bit 128, which every mask in executeBindings includes, so the first pass reads
        // every source and also attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is handled; it goes through setViewModel so the dirty bit and change
        // notification are set in one place.
        if (18 != variableId) {
            return false;
        }
        setViewModel((CardCashbackMainFragment.StateBindings) variable);
        return true;
    }

    @Override
    public final void setViewModel(CardCashbackMainFragment.StateBindings ViewModel) {
        // Bit 64 is part of every source mask, so a new view model makes the next pass re-read and
        // re-register all six LiveData fields and the adapter.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onRefreshCallback() {
        // Read once into a local; with no view model the refresh request does nothing.
        CardCashbackMainFragment.StateBindings stateBindings = this.viewModel;
        if (stateBindings != null) {
            stateBindings.getFragment().getViewModel().refresh();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; slots
        // 0 to 5 must keep matching those calls, or a change would dirty the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorText((MediatorLiveData) object, fieldId);
            case 1:
                return onChangeViewModelContentState((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoadingState((MediatorLiveData) object, fieldId);
            case 3:
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelContentVisible((MediatorLiveData) object, fieldId);
            case 5:
                return onChangeViewModelErrorState((MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorText(MediatorLiveData LiveData, int fieldId) {
        // Only field id 0 is acted on; other ids return false and leave the flags untouched. The
        // handlers below set bits 1, 2, 4, 8, 16 and 32 for error text, content state, loading
        // state, is-loading, content visible and error state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the base class the binding must be re-run.
        return true;
    }

    private boolean onChangeViewModelContentState(MediatorLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingState(MediatorLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelContentVisible(MediatorLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelErrorState(MediatorLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        String viewModelErrorTextGetValue;
        Boolean viewModelLoadingStateGetValue;
        boolean viewModelIsLoadingGetValue;
        boolean viewModelContentVisibleGetValue;
        Amount viewModelAdapter;
        Boolean viewModelErrorStateGetValue = null;
        Boolean viewModelContentStateGetValue;
        synchronized (this) {
            // Snapshot and clear under the lock: changes arriving during the pass set fresh bits
            // and schedule another pass rather than being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardCashbackMainFragment.StateBindings stateBindings = this.viewModel;
        Amount amount = null;
        // 255 is the union of all eight bits; with none set, every value falls back to null or
        // false in the else branch.
        if ((255 & j) != 0) {
            // The adapter is a plain field, not LiveData, so it is re-read only when the view
            // model changes or everything is invalidated (192 = 64 | 128).
            if ((j & 192) != 0 && stateBindings != null) {
                amount = stateBindings.adapter;
            }
            viewModelAdapter = amount;
            // 193 = 1 | 64 | 128: the error text is re-read when its LiveData fired, the view
            // model changed or all was invalidated; the following blocks use the same pattern with
            // bits 2, 4, 8, 16 and 32.
            if ((193 & j) != 0) {
                LiveData viewModelErrorText;
                if (stateBindings != null) {
                    viewModelErrorText = stateBindings.errorText;
                } else {
                    viewModelErrorText = null;
                }
                // Re-registering on every pass ties slot 0 to whichever errorText LiveData the
                // current view model holds.
                updateLiveDataRegistration(0, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGetValue = (String) viewModelErrorText.getValue();
                } else {
                    viewModelErrorTextGetValue = null;
                }
            } else {
                viewModelErrorTextGetValue = null;
            }
            if ((194 & j) != 0) {
                LiveData viewModelContentState;
                if (stateBindings != null) {
                    viewModelContentState = stateBindings.contentState;
                } else {
                    viewModelContentState = null;
                }
                updateLiveDataRegistration(1, viewModelContentState);
                if (viewModelContentState != null) {
                    viewModelContentStateGetValue = (Boolean) viewModelContentState.getValue();
                } else {
                    viewModelContentStateGetValue = null;
                }
            } else {
                viewModelContentStateGetValue = null;
            }
            if ((196 & j) != 0) {
                LiveData viewModelLoadingState;
                if (stateBindings != null) {
                    viewModelLoadingState = stateBindings.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                updateLiveDataRegistration(2, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGetValue = (Boolean) viewModelLoadingState.getValue();
                } else {
                    viewModelLoadingStateGetValue = null;
                }
            } else {
                viewModelLoadingStateGetValue = null;
            }
            if ((200 & j) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (stateBindings != null) {
                    viewModelIsLoading = stateBindings.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                // safeUnbox turns a null value into false, so the refreshing indicator stays off
                // until the LiveData holds true.
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGetValue = false;
            }
            if ((j & 208) != 0) {
                LiveData viewModelContentVisible;
                if (stateBindings != null) {
                    viewModelContentVisible = stateBindings.contentVisible;
                } else {
                    viewModelContentVisible = null;
                }
                updateLiveDataRegistration(4, viewModelContentVisible);
                // Same null-to-false rule: the swipe-refresh layout stays disabled until
                // contentVisible holds true.
                viewModelContentVisibleGetValue = ViewDataBinding.safeUnbox(viewModelContentVisible != null ? (Boolean) viewModelContentVisible.getValue() : null);
            } else {
                viewModelContentVisibleGetValue = false;
            }
            if ((j & 224) != 0) {
                LiveData viewModelErrorState;
                if (stateBindings != null) {
                    viewModelErrorState = stateBindings.errorState;
                } else {
                    viewModelErrorState = null;
                }
                updateLiveDataRegistration(5, viewModelErrorState);
                if (viewModelErrorState != null) {
                    // No else branch is needed because this local starts as null.
                    viewModelErrorStateGetValue = (Boolean) viewModelErrorState.getValue();
                }
            }
        } else {
            viewModelErrorStateGetValue = null;
            viewModelAdapter = null;
            viewModelErrorTextGetValue = null;
            viewModelContentStateGetValue = null;
            viewModelLoadingStateGetValue = null;
            viewModelIsLoadingGetValue = false;
            viewModelContentVisibleGetValue = false;
        }
        // Each view is written only if its source's mask meets the snapshot; for example, flags 2
        // (content state only) update the list's visibility and nothing else.
        if ((j & 194) != 0) {
            // The boxed Boolean is passed as is, null included, to setVisible.
            BindingAdapters.setVisible(this.list, viewModelContentStateGetValue);
        }
        if ((192 & j) != 0) {
            BindingAdapters.setRecyclerAdapter(this.list, viewModelAdapter);
        }
        if ((208 & j) != 0) {
            this.mboundView6.setEnabled(viewModelContentVisibleGetValue);
        }
        if ((200 & j) != 0) {
            BindingAdapters.setRefreshing(this.mboundView6, viewModelIsLoadingGetValue);
        }
        if ((128 & j) != 0) {
            // Attached only on full invalidation, since mboundView5 never changes after
            // construction.
            this.mboundView6.setOnRefreshListener(this.mboundView5);
        }
        if ((j & 196) != 0) {
            BindingAdapters.setVisible(this.mboundView1, viewModelLoadingStateGetValue);
        }
        if ((224 & j) != 0) {
            BindingAdapters.setVisible(this.mboundView2, viewModelErrorStateGetValue);
        }
        if ((j & 193) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorTextGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains from a change that has not yet been bound.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing loses nothing, because bit 128 is in every mask and so
            // already forces every view to update.
            this.mDirtyFlags = 128;
        }
        super.requestRebind();
    }
}
