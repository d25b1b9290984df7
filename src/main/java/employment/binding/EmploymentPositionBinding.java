/*
 * Binds the position search screen to a ViewState: a search field with two-way text, a clear
 * button, a progress bar, an error text view and the positions list. Six ViewState LiveData values
 * are observed in slots 0–5, and a change in slot n sets bit 1<<n; setViewModel sets bit 64 and
 * invalidateAll sets bit 128. executeBindings takes and clears the bits under the lock, re-reads
 * and re-registers only the dirty LiveData, then updates the matching views. Typed text flows back
 * through textWatcher into searchText, and the clear button's onItemClick rewrites searchText too.
 */
package employment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;
import app.ui2.Amount;
import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionFragment;

public final class EmploymentPositionBinding extends EmploymentPositionBaseBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark changes to errorMessage, positions, searchText, isLoading,
     * isContent and isSearchNotEmpty. Bit 64 marks a new view model and 128 a full rebind. Every
     * mask in executeBindings includes 128, and every mask except 128 alone also includes 64.
     */
    public long mDirtyFlags = -1L;

    public final ImageView clearButton;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final PositionClickListener clickListener;

    /**
     * Maps views that have ids but no binding to slots 6–8 of the 9-slot array; slots 0–5 are
     * tagged bound views. The toolbar is read from slot 7.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();
    static {
        sIdMap.put(R.id.appbar_layout, 6);
        sIdMap.put(R.id.toolbar, 7);
        sIdMap.put(R.id.input_container, 8);
    }

    public EmploymentPositionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sIdMap));
    }

    private EmploymentPositionBinding(DataBindingComponent component, View view, Object[] componentRoot) {
        super(component, view, (VectorDrawableEditText) componentRoot[1], (RecyclerView) componentRoot[5], (Toolbar) componentRoot[7]);
        this.searchInput.setTag(null);
        ((LinearLayout) componentRoot[0]).setTag(null);
        this.clearButton = (ImageView) componentRoot[2];
        this.clearButton.setTag(null);
        this.progressBar = (ProgressBar) componentRoot[3];
        this.progressBar.setTag(null);
        this.titleText = (TextView) componentRoot[4];
        this.titleText.setTag(null);
        this.positionsList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created with this binding and id 1, which onItemClick ignores; it is attached to
        // clearButton on a full rebind.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        // 18 is the view model's variable id
        if (18 == variable) {
            setViewModel((EmploymentPositionFragment.ViewState) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(EmploymentPositionFragment.ViewState value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 64 makes every LiveData group re-read, because each observed value is a field of
            // the ViewState.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int id) {
        // Uses the view model current at click time; with none bound the click is dropped. The
        // write into searchText is reported through slot 2, which sets bit 4 and rewrites
        // searchInput on the next bind.
        EmploymentPositionFragment.ViewState viewModel = this.viewModel;
        boolean isUpdated = false;
        if (viewModel != null) 
            isUpdated = true;
        if (isUpdated) {
            viewModel.searchText.setValue("");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmploymentPositionFragment.ViewState viewModel = this.viewModel;
        String searchTextObservableGet = null;
        String errorMessageObservableGet = null;
        boolean errorMessageNotNull = false;
        Boolean iSearchNotEmptyGet = null;
        Boolean isLoadingGet = null;
        Boolean isContentGet = null;
        Amount<Object> listWrapperObservableNonNull = null;
        // Mask 255 matches any bit. It only guards the reads; the view updates below test their
        // own masks.
        if ((255 & dirtyFlags) != 0) {
            // 193 = 1 + 64 + 128; slot 0 must match case 0 in onFieldChange and bit 1 in
            // onLiveDataErrorMessage.
            if ((dirtyFlags & 193) != 0) {
                LiveData<String> errorMessageObservable = viewModel != null ? viewModel.errorMessage : null;
                updateLiveDataRegistration(0, errorMessageObservable);
                if (errorMessageObservable != null) 
                    errorMessageObservableGet = errorMessageObservable.getValue();
                // The error text view is made visible only when the current errorMessage value is
                // non-null. With no view model or a null value, the text and visibility follow
                // that null.
                errorMessageNotNull = (errorMessageObservableGet != null);
            }
            if ((dirtyFlags & 194) != 0) {
                // Mask 194 covers positions (2) plus bits 64 and 128; slot 1 pairs with case 1 and
                // bit 2.
                LiveData<? extends Amount<?>> listWrapperObservable = viewModel != null ? viewModel.positions : null;
                updateLiveDataRegistration(1, listWrapperObservable);
                if (listWrapperObservable != null) 
                    listWrapperObservableNonNull = (Amount<Object>) listWrapperObservable.getValue();
            }
            if ((dirtyFlags & 196) != 0) {
                // Mask 196 covers searchText (4) plus bits 64 and 128; this value feeds
                // searchInput.
                LiveData<String> searchTextObservable = viewModel != null ? viewModel.searchText : null;
                updateLiveDataRegistration(2, searchTextObservable);
                if (searchTextObservable != null) 
                    searchTextObservableGet = searchTextObservable.getValue();
            }
            if ((dirtyFlags & 200) != 0) {
                // Masks 200, 208 and 224 follow the same pattern for slots 3, 4 and 5, with bits
                // 8, 16 and 32.
                LiveData<Boolean> isLoadingObservable = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(3, isLoadingObservable);
                if (isLoadingObservable != null) 
                    isLoadingGet = isLoadingObservable.getValue();
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData<Boolean> isContentObservable = viewModel != null ? viewModel.isContent : null;
                updateLiveDataRegistration(4, isContentObservable);
                if (isContentObservable != null) 
                    isContentGet = isContentObservable.getValue();
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<Boolean> iSearchNotEmptyObservable = viewModel != null ? viewModel.isSearchNotEmpty : null;
                updateLiveDataRegistration(5, iSearchNotEmptyObservable);
                if (iSearchNotEmptyObservable != null) 
                    iSearchNotEmptyGet = iSearchNotEmptyObservable.getValue();
            }
        }
        if ((dirtyFlags & 196) != 0) {
            // Runs after each searchText change, including those made by textWatcher.
            // TextViewBindingAdapter.setText leaves the view untouched when the content is
            // unchanged, so typing does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchTextObservableGet);
        }
        if ((dirtyFlags & 128) != 0) {
            // The text watcher, the clear-button listener and the spacing decoration do not depend
            // on the view model, so they are set only on a full rebind (bit 128).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, this.textWatcher);
            this.clearButton.setOnClickListener(this.clickListener);
            BindingAdapters.setSpacingDecoration(this.positionsList, ViewDataBinding.getColorFromResource(this.positionsList, R.color.grey_solitude), null);
        }
        if ((dirtyFlags & 224) != 0) {
            BindingAdapters.setVisible(this.clearButton, iSearchNotEmptyGet);
        }
        if ((dirtyFlags & 200) != 0) {
            BindingAdapters.setVisible(this.progressBar, isLoadingGet);
        }
        // Example: errorMessage changes to a non-null string, so flags are 1. 1 & 193 updates the
        // text and visibility of titleText, while 1 & 194, 196, 200, 208 and 224 are all zero, so
        // no other view changes.
        if ((dirtyFlags & 193) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, errorMessageObservableGet);
            BindingAdapters.setVisible(this.titleText, errorMessageNotNull);
        }
        if ((dirtyFlags & 208) != 0) {
            BindingAdapters.setVisible(this.positionsList, isContentGet);
        }
        if ((dirtyFlags & 194) != 0) {
            BindingAdapters.setRecyclerAdapter(this.positionsList, listWrapperObservableNonNull);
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
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // binding request a rebind.
        switch (localFieldId) {
            case 0:
                return onLiveDataErrorMessage((LiveData) object, fieldId);
            case 1:
                return onLiveDataPositions((LiveData) object, fieldId);
            case 2:
                return onLiveDataSearchText((LiveData) object, fieldId);
            case 3:
                return onLiveDataIsLoading((LiveData) object, fieldId);
            case 4:
                return onLiveDataIsContent((LiveData) object, fieldId);
            case 5:
                return onLiveDataISearchNotEmpty((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataErrorMessage(LiveData object, int fieldId) {
        // LiveData changes arrive with fieldId 0; other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataPositions(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataSearchText(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataIsLoading(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataIsContent(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataISearchNotEmpty(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * The two-way half of the search field: when onChange fires, it copies searchInput's text into
     * searchText if both the view model and that LiveData exist, and drops the text otherwise. It
     * is assigned with the other instance fields before the constructor body runs, so it already
     * exists when invalidateAll schedules the first bind.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EmploymentPositionBinding.this.searchInput);
            EmploymentPositionFragment.ViewState viewModel = EmploymentPositionBinding.this.viewModel;
            boolean isUpdated = false;
            if (viewModel != null) 
                isUpdated = true;
            if (isUpdated) {
                LiveData<String> sQLiveData = viewModel.searchText;
                isUpdated = false;
                if (sQLiveData != null) {
                    isUpdated = true;
                }
                if (isUpdated) {
                    viewModel.searchText.setValue(textValue);
                }
            }
        }
    };

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; 128 is in every mask, so any pending bits it drops are still
            // covered.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

}
