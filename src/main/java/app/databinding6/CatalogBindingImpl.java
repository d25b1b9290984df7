/*
 * Binds a CatalogBindingModel to the catalog screen: the recycler gets the model's adapter, the
 * status text gets the error text, and BindingAdapters.setVisible applies isError to the status
 * text and isLoading to the progress bar. Changes are tracked in dirtyFlags, one bit per source.
 * setState and LiveData callbacks set bits and request a rebind. executeBindings takes and clears
 * the bits under the lock, then rereads and reapplies only the parts whose bits are set.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.ui2.Amount;
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment.CatalogBindingModel;

public final class CatalogBindingImpl extends CatalogBinding  {

    public final TextView statusText;
    public final RecyclerView list;

    /**
     * Bits: 0x1 errorText changed, 0x2 isError changed, 0x4 isLoading changed, 0x8 new state
     * object, 0x10 full refresh. The -1 start value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CatalogBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills four slots from the inflated layout: 0 root, 1 list, 2 progress, 3
        // status text. No id map is passed because no id-only views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CatalogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
            (CoordinatorLayout) bindings[0],
            (ProgressBar) bindings[2]);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.root.setTag(null);
        this.progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full pass, because every mask in executeBindings includes
            // it.
            dirtyFlags = 0x10L;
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 errorText, 1 isError, 2
        // isLoading. Any other slot reports no change.
        switch (localFieldId) {
        case 0:
            return onChangeStateErrorText((LiveData<String>) object, fieldId);
        case 1:
            return onChangeStateIsError((LiveData<Boolean>) object, fieldId);
        case 2:
            return onChangeStateIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateErrorText(final LiveData<String> StateErrorText, final int fieldId) {
        // LiveData changes arrive with field id 0, so only those set the bit and return true,
        // which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsError(final LiveData<Boolean> StateIsError, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsLoading(final LiveData<Boolean> StateIsLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for state, the same id setState passes to notifyPropertyChanged.
        // Any other id returns false.
        if (18 == variableId) {
            setState((CatalogBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(final CatalogBindingModel State) {
        this.state = State;
        synchronized (this) {
            // 0x8 marks the whole model as new. The masks 0x18, 0x19, 0x1a and 0x1c all include
            // it, so the next pass rereads every field.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so a change that lands during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean stateIsLoadingGetValue = null;
        LiveData<Boolean> stateIsLoading = null;
        Boolean stateIsErrorGetValue = null;
        LiveData<Boolean> stateIsError = null;
        String stateErrorTextGetValue = null;
        CatalogBindingModel state1 = this.state;
        LiveData<String> stateErrorText = null;
        Amount<Object> stateAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {



            // The adapter comes from a plain getter, so it is reread only for a new model or a
            // full refresh (0x18), not on LiveData callbacks.
            if ((dirtyFlags & 0x18L) != 0 && state1 != null) {
                // read state.adapter
                stateAdapter = state1.getAdapter();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (state1 != null) {
                    // read state.errorText
                    stateErrorText = state1.getErrorText();
                }
                // Registration runs even when state is null. Passing null drops the previous
                // model's errorText observer, and a new LiveData gets an observer in slot 0 once
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(0, stateErrorText);


                if (stateErrorText != null) {
                    // read state.errorText.getValue()
                    stateErrorTextGetValue = stateErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (state1 != null) {
                    // read state.isError
                    stateIsError = state1.isError();
                }
                updateLiveDataRegistration(1, stateIsError);


                if (stateIsError != null) {
                    // read state.isError.getValue()
                    stateIsErrorGetValue = stateIsError.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (state1 != null) {
                    // read state.isLoading
                    stateIsLoading = state1.isLoading();
                }
                updateLiveDataRegistration(2, stateIsLoading);


                if (stateIsLoading != null) {
                    // read state.isLoading.getValue()
                    stateIsLoadingGetValue = stateIsLoading.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: an isError update sets only 0x2. 0x2 & 0x18 and 0x2 & 0x19 are both 0, so
            // the adapter and the text are skipped, while 0x2 & 0x1a = 0x2 reapplies the status
            // text visibility.
            BindingAdapters.setRecyclerAdapter(this.list, stateAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, stateErrorTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisible(this.statusText, stateIsErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setVisible(this.progress, stateIsLoadingGetValue);
        }
    }
}
