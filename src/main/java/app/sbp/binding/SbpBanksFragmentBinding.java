/*
 * Binds the bank list screen to a BankListState. Four LiveData values of the state drive the
 * recycler view's visibility, the search field's text, and the no-match title's text and
 * visibility, while the adapter is read only when the state object or a full rebind calls for it.
 * setViewModel or a LiveData change sets dirty bits, requestRebind schedules executeBindings, and
 * that method re-reads only the values whose bits are set. Edits in the search field flow back
 * into the searchQuery LiveData through searchTextCallback. The search button toggles the field
 * between an open, focused state and a closed, disabled one.
 */
package app.sbp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import p2.ViewUtils;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;
import ui.listener.ClickListener;
import app.sbp.banks.FocusChangeListener;

public final class SbpBanksFragmentBinding extends AbstractSbpBanksBinding implements ClickListener.ClickHandler {
    /**
     * Puts appBar and banksToolbar in slots 5 and 6 of the mapped array; only slot 6 (the toolbar)
     * is passed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    public final ClickListener clickListener;
    /**
     * Bits: 1 noMatchText, 2 showList, 4 searchQuery, 8 isNoMatch (local fields 0 to 3), 16
     * viewModel replaced, 32 full rebind. Each mask in executeBindings is one LiveData bit plus 16
     * and 32; for example, 52 is 4, 16 and 32.
     */
    public long dirtyFlags;
    /**
     * Writes the field's text into searchQuery. That change then sets bit 4, so the next pass
     * pushes the same string back into editText.
     */
    public final InverseBindingListener searchTextCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 5);
        viewIdMap.put(R.id.banksToolbar, 6);
    }

    public SbpBanksFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills seven slots from the screen layout; the private constructor casts them
        // by index.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be passed to the superclass constructor.
    private SbpBanksFragmentBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[4], (CoordinatorLayout) bindings[0], (Toolbar) bindings[6], (VectorDrawableEditText) bindings[2], (TextView) bindings[1], (AppCompatImageButton) bindings[3]);
        // Two-way binding: pushes the edited search text back into the view model.
        this.searchTextCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textEditTextString = app.binding10.TextBindingAdapter.getText(SbpBanksFragmentBinding.this.editText);
                SbpBanksFragment.BankListState viewModel = SbpBanksFragmentBinding.this.viewModel;
                // Skips the write when there is no state object or no searchQuery, so typing
                // before setViewModel is not recorded anywhere.
                if ((true ^ (viewModel == null)) && viewModel.getSearchQuery() != null) {
                    viewModel.getSearchQuery().setValue(textEditTextString);
                }
            }
        };
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.coordinator.setTag(null);
        this.editText.setTag(null);
        this.titleText.setTag(null);
        this.searchButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int changeTypeId, Object obj) {
        // Each registered LiveData reports under its local field id. Only change type 0 is
        // accepted; it sets the matching bit and returns true, which asks the base class to
        // schedule a rebind. Any other id or change type returns false.
        if (localFieldId == 0) {
            LiveData noMatchText = (LiveData) obj;
            if (changeTypeId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        if (localFieldId == 1) {
            LiveData isEmpty = (LiveData) obj;
            if (changeTypeId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        if (localFieldId == 2) {
            MutableLiveData searchQuery = (MutableLiveData) obj;
            if (changeTypeId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        if (localFieldId != 3) {
            return false;
        }
        LiveData isNoMatch = (LiveData) obj;
        if (changeTypeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        Boolean isNoMatchUnwrapped;
        Boolean isEmptyUnwrapped;
        String noMatchTextUnwrapped;
        String searchQueryUnwrapped;
        Amount simpleAdapter;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SbpBanksFragment.BankListState viewModel = this.viewModel;
        // Bits 1 to 32 together are 63, so with no bit set every value stays null and no view
        // below is touched.
        if ((63 & pendingFlags) != 0) {
            // The adapter has no LiveData and so no bit of its own; it is read only when the state
            // object changes or on a full rebind.
            simpleAdapter = (pendingFlags & 48) != 0 && viewModel != null ? viewModel.getAdapter() : null;
            // Set in advance because the isNoMatch branch below assigns it only when that LiveData
            // is non-null.
            isNoMatchUnwrapped = null;
            if ((pendingFlags & 49) != 0) {
                LiveData noMatchText = viewModel != null ? viewModel.getNoMatchText() : null;
                // Registering under field 0 moves observation to the current state's LiveData and
                // drops the previous one; a null drops it without a replacement.
                updateLiveDataRegistration(0, noMatchText);
                if (noMatchText != null) {
                    noMatchTextUnwrapped = (String) noMatchText.getValue();
                } else {
                    noMatchTextUnwrapped = null;
                }
            } else {
                noMatchTextUnwrapped = null;
            }
            if ((pendingFlags & 50) != 0) {
                LiveData isEmpty = viewModel != null ? viewModel.getShowList() : null;
                updateLiveDataRegistration(1, isEmpty);
                if (isEmpty != null) {
                    isEmptyUnwrapped = (Boolean) isEmpty.getValue();
                } else {
                    isEmptyUnwrapped = null;
                }
            } else {
                isEmptyUnwrapped = null;
            }
            // For example, a searchQuery change sets bit 4, so pending is 4; 52 & 4 is nonzero and
            // only the query is re-read and written to editText, while the other three values are
            // skipped.
            if ((pendingFlags & 52) != 0) {
                LiveData searchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
                updateLiveDataRegistration(2, searchQuery);
                if (searchQuery != null) {
                    searchQueryUnwrapped = (String) searchQuery.getValue();
                } else {
                    searchQueryUnwrapped = null;
                }
            } else {
                searchQueryUnwrapped = null;
            }
            if ((pendingFlags & 56) != 0) {
                LiveData isNoMatch = viewModel != null ? viewModel.isNoMatch() : null;
                updateLiveDataRegistration(3, isNoMatch);
                if (isNoMatch != null) {
                    isNoMatchUnwrapped = (Boolean) isNoMatch.getValue();
                }
            } else {
                isNoMatchUnwrapped = null;
            }
        } else {
            simpleAdapter = null;
            isNoMatchUnwrapped = null;
            noMatchTextUnwrapped = null;
            isEmptyUnwrapped = null;
            searchQueryUnwrapped = null;
        }
        if ((pendingFlags & 50) != 0) {
            // The recycler view's visibility follows the Boolean from getShowList.
            BindingAdapters.setVisible(this.recyclerView, isEmptyUnwrapped);
        }
        if ((pendingFlags & 48) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, simpleAdapter);
        }
        if ((pendingFlags & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, searchQueryUnwrapped);
        }
        // Bit 32 is set only by invalidateAll(), so the text-change listener and click listener are attached
        // on a full rebind, not on every data change.
        if ((pendingFlags & 32) != 0) {
            app.binding10.TextBindingAdapter.setTextWatcher(this.editText, this.searchTextCallback);
            this.searchButton.setOnClickListener(this.clickListener);
        }
        if ((pendingFlags & 49) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noMatchTextUnwrapped);
        }
        if ((pendingFlags & 56) != 0) {
            BindingAdapters.setVisible(this.titleText, isNoMatchUnwrapped);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this method sets bit 32, so it alone triggers the listener setup and a read of
            // every value.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        // Variable id 18 is the only one this layout uses; any other id returns false.
        setViewModel((SbpBanksFragment.BankListState) variable);
        return true;
    }

    @Override
    public final void setViewModel(SbpBanksFragment.BankListState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 marks every value for re-reading, because each one hangs off the replaced
            // state object.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int id) {
        SbpBanksFragment.BankListState viewModel = this.viewModel;
        if (!(viewModel == null)) {
            AppCompatImageButton button = this.searchButton;
            VectorDrawableEditText vectorDrawableEditText = this.editText;
            // Enabled and given a fresh focus listener on every click, so the field is usable in
            // either branch; the closing branch disables it again at its end.
            vectorDrawableEditText.setEnabled(true);
            vectorDrawableEditText.setOnFocusChangeListener(new FocusChangeListener(0, vectorDrawableEditText));
            // Focus means the search is open, so this click closes it: keyboard hidden, search
            // icon restored, focus, text and hint reset, field disabled.
            if (vectorDrawableEditText.hasFocus()) {
                Fragment owner = viewModel.getFragment();
                ViewUtils.hideKeyboard(owner);
                button.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(owner.requireContext(), R.drawable.ic_search));
                vectorDrawableEditText.clearFocus();
                vectorDrawableEditText.setText("");
                vectorDrawableEditText.setHint(owner.getString(R.string.sbp_label_receiver_bank));
                vectorDrawableEditText.setEnabled(false);
                return;
            }
            // Opening the search clears the hint, focuses the field and swaps the button to the
            // close icon.
            vectorDrawableEditText.setHint("");
            vectorDrawableEditText.requestFocus();
            button.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(viewModel.getFragment().requireContext(), R.drawable.ic_close));
        }
    }
}
