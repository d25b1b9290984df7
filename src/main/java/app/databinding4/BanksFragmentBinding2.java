/*
 * Binds the bank picker screen to a MinerelBanksFragment.MinerelBanksBindings view model.
 * executeBindings reads the adapter and four LiveData values (noMatchText, hasBanks, searchQuery,
 * isSearching) and pushes them into the list, the search field and the title. Each LiveData is
 * observed in its own slot, and onFieldChange turns a change into a dirty bit, so the next pass
 * refreshes only the views that depend on it. Text typed in the search field flows back into
 * searchQuery through searchInverseListener, and the back button toggles the search field between
 * open and closed.
 */
package app.databinding4;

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

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.view.click.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.focus.FocusChangeHandler;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.Amount;
import utils.ViewUtils;

public final class BanksFragmentBinding2 extends BanksFragmentBinding implements ClickListener.ItemClickCallback {
    /**
     * Maps appBar and banksToolbar, found by id, to slots 5 and 6 of the seven-slot binding array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Two-way half of the search binding. It fires on text changes once executeBindings installs
     * it as the field's text watcher, and it writes the new text into viewModel.searchQuery; it
     * does nothing while the view model or that LiveData is null.
     */
    public final InverseBindingListener searchInverseListener;
    // One bit per observed LiveData (0x1-0x8), the view model (0x10) and a full rebind (0x20).
    public long dirtyFlags;
    public final ClickListener clickListener;

    static {
        viewIds.put(R.id.appBar, 5);
        viewIds.put(R.id.banksToolbar, 6);
    }

    public BanksFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, BanksFragmentBinding2.viewIds));
    }

    private BanksFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices: 4 is the list, 0 the coordinator layout, 6 the toolbar, 2 the search
        // field, 1 the title and 3 the back button.
        super(bindingComponent, root, ((RecyclerView) bindings[4]), ((CoordinatorLayout) bindings[0]), ((Toolbar) bindings[6]),
                ((VectorDrawableEditText) bindings[2]), ((TextView) bindings[1]), ((AppCompatImageButton) bindings[3]));
        this.searchInverseListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BanksFragmentBinding binding = BanksFragmentBinding2.this;
                String query = TextViewBindingAdapter.getTextString(binding.searchField);
                MinerelBanksFragment.MinerelBanksBindings viewModel = binding.viewModel;
                int i = 1;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> searchQuery = viewModel.searchQuery;
                    if ((searchQuery == null ? 0 : i) != 0) {
                        // setValue notifies the slot 2 observer, which sets bit 0x4 and rebinds
                        // the field with the same text. TextViewBindingAdapter.setText leaves a
                        // field alone when its content is unchanged, and that ends the round trip.
                        searchQuery.setValue(query);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;

        AppBarLayout appBar = (AppBarLayout) bindings[5];
        recyclerView.setTag(null);
        coordinatorLayout.setTag(null);

        searchField.setTag(null);
        titleView.setTag(null);
        backButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick never reads the source id; executeBindings attaches this listener only to
        // backButton.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (18 == variableId) {
            setViewModel(((MinerelBanksFragment.MinerelBanksBindings) variable));
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void setViewModel(MinerelBanksFragment.MinerelBanksBindings viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so it re-reads the adapter and all four LiveData
            // slots. It is not in 0x20, so it leaves the text watcher and the click listener
            // alone.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // The back button does nothing until a view model is set. Once one is set,
        // viewModel.fragment must be attached, because requireContext throws otherwise.
        MinerelBanksFragment.MinerelBanksBindings viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            AppCompatImageButton button = this.backButton;
            Fragment minerelBanksFragment = viewModel.fragment;
            VectorDrawableEditText editText = this.searchField;
            // The field is enabled on every click, and only the focused branch below disables it
            // again, so after a click that opens search the field stays enabled.
            editText.setEnabled(true);

            // Each click installs a new FocusChangeHandler, which replaces the previous one.
            editText.setOnFocusChangeListener(new FocusChangeHandler(0, editText));
            // Focus means search is open: this branch closes it, while the else branch opens it
            // and swaps the button icon to close.
            if(editText.hasFocus())
            {
                ViewUtils.hideKeyboard(minerelBanksFragment);
                button.setImageDrawable(AppCompatResources.getDrawable(minerelBanksFragment.requireContext(), R.drawable.ic_search));
                editText.clearFocus();
                // The empty text also passes through the installed text watcher, so searchQuery is
                // set to an empty string.
                editText.setText("");
                editText.setHint(minerelBanksFragment.getString(R.string.minerel_label_transfer_bank));
                editText.setEnabled(false);
            } else {
                editText.setHint("");
                editText.requestFocus();

                button.setImageDrawable(AppCompatResources.getDrawable(minerelBanksFragment.requireContext(), R.drawable.ic_close));
            }
        }
    }

    @Override
    public final void executeBindings() {
        Amount adapter;
        Boolean hasBanksValue;
        Boolean isSearchingValue;
        String query;
        String noMatchTextValue;
        LiveData hasBanks;
        long flags;
        LiveData isSearching;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MinerelBanksFragment.MinerelBanksBindings viewModel = this.viewModel;
        // The mask 63 covers all six bits, so with no bit set every value stays null and no view
        // step below runs.
        if ((flags & 63) != 0) {
            // The adapter has no LiveData of its own, so it is re-read only when the view model
            // changes or on a full rebind.
            if ((flags & 0x30) == 0 || viewModel == null) {
                adapter = null;
            } else {
                adapter = viewModel.adapter;
            }

            if ((flags & 49) != 0) {
                // The local hasBanks holds the noMatchText LiveData here and is reused for
                // hasBanks and searchQuery below.
                if (viewModel != null) {
                    hasBanks = viewModel.noMatchText;
                } else {
                    hasBanks = null;
                }

                // Moves the observer to the current LiveData, or drops it when null, so onFieldChange reports
                // changes for slot 0.
                this.updateLiveDataRegistration(0, hasBanks);
                if (hasBanks != null) {
                    noMatchTextValue = ((String) hasBanks.getValue());
                }
                else {
                    noMatchTextValue = null;
                }
            }
            else {
                noMatchTextValue = null;
            }

            if ((flags & 50) != 0) {
                if (viewModel != null) {
                    hasBanks = viewModel.hasBanks;
                } else {
                    hasBanks = null;
                }

                this.updateLiveDataRegistration(1, hasBanks);
                if (hasBanks != null) {
                    hasBanksValue = ((Boolean) hasBanks.getValue());
                }
                else {
                    hasBanksValue = null;
                }
            }
            else {
                hasBanksValue = null;
            }

            if ((flags & 52) != 0) {
                if (viewModel != null) {
                    hasBanks = viewModel.searchQuery;
                } else {
                    hasBanks = null;
                }
                this.updateLiveDataRegistration(2, hasBanks);
                if (hasBanks != null) {
                    query = ((String) hasBanks.getValue());
                }
                else {
                    query = null;
                }
            }
            else {
                query = null;
            }

            if ((flags & 56) != 0) {
                if (viewModel != null) {
                    isSearching = viewModel.isSearching;
                } else {
                    isSearching = null;
                }
                this.updateLiveDataRegistration(3, isSearching);
                if (isSearching != null) {
                    isSearchingValue = ((Boolean) isSearching.getValue());
                }
                else {
                    isSearchingValue = null;
                }
            }
            else {
                isSearchingValue = null;
            }
        }
        else {
            adapter = null;
            noMatchTextValue = null;
            hasBanksValue = null;
            query = null;
            isSearchingValue = null;
        }

        // Each apply step uses the same mask as its read above, so a value left null because its
        // bit was clear never reaches a view. Example: noMatchText changes and onFieldChange sets
        // 0x1. Flags 1 match only mask 49, so the only change is titleView's text.
        if ((flags & 50) != 0) {
            BindingAdapters.setVisible(((View) recyclerView), hasBanksValue);
        }

        if ((flags & 48) != 0) {
            BindingAdapters.setRecyclerAdapter(recyclerView, adapter);
        }

        if ((flags & 52) != 0) {
            TextViewBindingAdapter.setText(searchField, query);
        }

        // Listener objects never change, so only a full rebind attaches them.
        if ((flags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(searchField, searchInverseListener);
            backButton.setOnClickListener(clickListener);
        }

        if ((flags & 49) != 0) {
            TextViewBindingAdapter.setText(titleView, noMatchTextValue);
        }

        if ((flags & 56) != 0) {
            BindingAdapters.setVisible(((View) titleView), isSearchingValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean result = false;
        // Each case number matches the slot passed to updateLiveDataRegistration in
        // executeBindings and sets the bit that value is read under. fieldId 0 is the whole-value
        // change that LiveData reports. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData noMatchText = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = 1 | this.dirtyFlags;
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                androidx.lifecycle.LiveData hasBanks = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = 2 | this.dirtyFlags;
                        result = true;
                    }
                }
                return result;
            }
            case 2: {
                MutableLiveData searchQuery = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = 4 | this.dirtyFlags;
                        result = true;
                    }
                }
                return result;
            }
            case 3: {
                androidx.lifecycle.LiveData isSearching = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = 8 | this.dirtyFlags;
                        result = true;
                    }
                }
                return result;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x20 is in every mask executeBindings
            // tests. All values are re-read and every view step runs, which covers any pending
            // LiveData bits.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
}
