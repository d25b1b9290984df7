/*
 * Binds the dictionary screen's views to a DictionaryItems view model through a mask of dirty
 * flags. Setters and LiveData callbacks set bits and request a rebind; executeBindings takes and
 * clears the mask, then refreshes only the views whose bits are set. Bit 1 marks a new search
 * query value, bit 2 a new hasQuery value, bit 4 a replaced view model and bit 8 the one-time
 * setup from invalidateAll. Typed text flows back to the model through textWatcher, and tapping
 * the icon at binding index 4 empties the query.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ViewClickHandler;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.elmadictionaries.view.ElmaDictionariesFragment;
import ru.raldeto.businessmobile.elmadictionaries.view.ElmaDictionariesFragment.DictionaryItems.DictionaryAdapter;

public final class ElmaDictionaryFragmentBindingImpl extends ElmaDictionaryFragmentBinding implements ViewClickHandler.ClickCallback {

    // Writes the typed search text back into the view model
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final ElmaDictionaryFragmentBinding dataBinding = ElmaDictionaryFragmentBindingImpl.this;
            final String text = TextViewBindingAdapter.getTextString(dataBinding.searchInput);
            final ElmaDictionariesFragment.DictionaryItems viewModel = dataBinding.mViewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                final MutableLiveData<String> searchQuery = viewModel.getSearchQuery();
                final boolean hasSearchQuery = searchQuery != null;
                if (hasSearchQuery) {
                    searchQuery.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 8
     * before the first rebind.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView4;
    /**
     * Routes clicks on the icon to onClick with position 1.
     */
    public final ViewClickHandler mCallback14;

    public ElmaDictionaryFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private ElmaDictionaryFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // mapBindings collected six views in layout order: root, toolbar, container, search input,
        // icon, list.
        super(dataBindingComponent, view, (VectorDrawableEditText) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[5], (Toolbar) bindings[1]);
        searchInput.setTag(null);
        container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        recyclerView.setTag(null);
        toolbar.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback14 = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 18 is the only variable id accepted; any other id returns false and changes nothing.
        if (variableId == 18) {
            this.setViewModel((ElmaDictionariesFragment.DictionaryItems) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(ElmaDictionariesFragment.DictionaryItems viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass refresh adapter, title and visibility and re-register both
            // LiveData observers for the new model.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        final ElmaDictionariesFragment.DictionaryItems viewModel = this.mViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            final MutableLiveData<String> searchQuery = viewModel.getSearchQuery();
            final String s = "";
            searchQuery.setValue(s);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the mask for zero under the lock means changes flagged during this pass set
            // fresh bits and run on the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ElmaDictionariesFragment.DictionaryItems viewModel = this.mViewModel;
        boolean isEditable = false;
        DictionaryAdapter adapter;
        String title;
        String searchText;
        Boolean hasQueryValue;
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0xc is bits 4 and 8. For example, after setViewModel the mask is 4, so 0xc, 0xd
            // and 0xe all match and every model-driven view refreshes, while the 8-only setup
            // block is skipped.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                adapter = viewModel.getAdapter();
                title = viewModel.getTitle();
                isEditable = viewModel.isEditable();
            } else {
                adapter = null;
                title = null;
                isEditable = false;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData searchQuery;
                if (viewModel != null) {
                    searchQuery = viewModel.getSearchQuery();
                } else {
                    searchQuery = null;
                }
                // Re-registering slot 0 moves the observer from the old model's query LiveData to
                // the new one, or drops it when there is none.
                updateLiveDataRegistration(0, searchQuery);
                if (searchQuery != null) {
                    searchText = (String) searchQuery.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData hasQuery;
                if (viewModel != null) {
                    hasQuery = viewModel.getHasQuery();
                } else {
                    hasQuery = null;
                }
                updateLiveDataRegistration(1, hasQuery);
                if (hasQuery != null) {
                    hasQueryValue = (Boolean) hasQuery.getValue();
                } else {
                    hasQueryValue = null;
                }
            } else {
                hasQueryValue = null;
            }
        } else {
            hasQueryValue = null;
            adapter = null;
            searchText = null;
            title = null;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text already
            // matches, so text the user just typed is not written back over itself.
            TextViewBindingAdapter.setText(searchInput, searchText);
        }
        if ((8L & dirtyFlags) != 0L) {
            // Runs only on the setup pass, so the watcher, click listener and list decoration are
            // attached once rather than on every query change.
            TextViewBindingAdapter.setTextWatcher(searchInput, this.textWatcher);
            mboundView4.setOnClickListener(this.mCallback14);
            RecyclerView recyclerView = this.recyclerView;
            BindingAdapters.setSpacingDecoration(recyclerView, ViewDataBinding.getColorFromResource(recyclerView, R.color.grey_solitude), null);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(container, isEditable);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, adapter);
            toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // For example, a new hasQuery value makes onFieldChange raise bit 2, so only the 0xe
            // steps run and this call shows or hides the icon.
            BindingAdapters.setVisible(mboundView4, hasQueryValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 8, means a rebind is still owed.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            if (mDirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 1 is hasQuery and maps to bit 2; slot 0 is searchQuery and maps to bit 1. Other
        // slots, and field ids other than 0, return false, so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MediatorLiveData hasQuery = (MediatorLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData searchQuery = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
