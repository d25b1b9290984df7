/*
 * Binds the products list screen to its state object: a progress bar, a message text, the recycler
 * view and the toolbar. Four LiveData values from that state (error text, content, loading and
 * error flags) are registered in local slots 0 to 3. When one emits, onFieldChange sets its own
 * dirty bit and executeBindings rereads only what is dirty. Bit 0x10 marks a new state object and
 * 0x20 a full invalidation; the per-LiveData blocks use masks made of their own bit plus these
 * two.
 */
package app.productslist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.Amount;
import app.ui4.BindingAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;

public final class ProductsListFragmentBinding extends ProductsListBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the app bar slot 5 so mapBindings places it, though nothing is bound to it.
        sViewsWithIds.put(R.id.appBar, 5);
    }

    public final ProgressBar progressBar;

    public final TextView messageText;

    public ProductsListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductsListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the recycler view and slot 1 the toolbar; slots 3 and 4 follow below.
        super(bindingComponent, root, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        // the app bar only has an id, nothing is bound to it
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.messageText = (TextView) bindings[4];
        this.messageText.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet it matches every mask: for example 0x20 & 0x31 is 0x20, so
                // the error text is read and applied on a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id returns false.
        if (18 == variableId) {
            setViewModel((ProductsListFragment.ProductsListBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProductsListFragment.ProductsListBindings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask except the bare 0x20 check, so a new state object
            // refreshes the adapter and all four LiveData values but not spacing or toolbar setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot numbers match the first argument to updateLiveDataRegistration in executeBindings;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText((MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsContent((MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsError((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(MediatorLiveData ViewModelErrorText, int fieldId) {
        // A LiveData change is reported with field id 0; only then is the error-text bit 0x1 set
        // and true returned so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContent(MediatorLiveData ViewModelIsContent, int fieldId) {
        // Same rule for the content flag, bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MediatorLiveData ViewModelIsLoading, int fieldId) {
        // Same rule for the loading flag, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(MediatorLiveData ViewModelIsError, int fieldId) {
        // Same rule for the error flag, bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits set by a LiveData emission during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        ProductsListFragment.ProductsListBindings ViewModel = viewModel;
        Amount viewModelAdapter = null;
        LiveData<String> viewModelErrorText = null;
        String viewModelErrorTextValue = null;
        LiveData<Boolean> viewModelIsContent = null;
        Boolean viewModelIsContentValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingValue = null;
        LiveData<Boolean> viewModelIsError = null;
        Boolean viewModelIsErrorValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // The adapter is read only when the state object changed or everything was
                // invalidated.
                if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {
                    viewModelAdapter = ViewModel.adapter;
                }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        viewModelErrorText = ViewModel.errorText;
                    }
                    // Runs even when the state object is null: registering null drops the observer
                    // on the LiveData held before, so a replaced state stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelErrorText);

                    if (viewModelErrorText != null) {
                        viewModelErrorTextValue = viewModelErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (ViewModel != null) {
                        viewModelIsContent = ViewModel.isContent;
                    }
                    updateLiveDataRegistration(1, viewModelIsContent);

                    if (viewModelIsContent != null) {
                        viewModelIsContentValue = viewModelIsContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (ViewModel != null) {
                        viewModelIsLoading = ViewModel.isLoading;
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingValue = viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (ViewModel != null) {
                        viewModelIsError = ViewModel.isError;
                    }
                    updateLiveDataRegistration(3, viewModelIsError);

                    if (viewModelIsError != null) {
                        viewModelIsErrorValue = viewModelIsError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: isLoading emits, onFieldChange(2, 0) sets 0x4, and the next pass runs only
            // the isLoading reread and this call; the other views are left untouched.
            BindingAdapters.setVisible(this.progressBar, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setVisible(this.messageText, viewModelIsErrorValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The message text is set whether or not isError makes it visible.
            TextViewBindingAdapter.setText(this.messageText, viewModelErrorTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisible(this.recyclerView, viewModelIsContentValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Spacing and toolbar setup do not depend on the state, so they run only on a full
            // invalidation.
            BindingAdapters.setItemSpacing(16, this.recyclerView);
            BindingAdapters.setupToolbar(this.toolbar, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
