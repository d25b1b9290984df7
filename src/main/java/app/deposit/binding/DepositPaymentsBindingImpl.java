/*
 * Binds the deposit payments layout to a PaymentsBindings view model. Five LiveData values from
 * its getters drive the list's adapter and visibility, the refresh container's enabled and
 * refreshing state, and a padded frame's visibility; getAdapter supplies the list decoration.
 * setViewModel or a LiveData change marks bits in dirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the views whose mask
 * matches. The ClickHandler made in the constructor is installed as the refresh listener on a full
 * rebind, and onClick asks the fragment's view model to refresh.
 */
package app.deposit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui2.Amount;
import app.divider.DividerItemDecoration;
import handlers.ClickHandler;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.PaymentsFragment;

public final class DepositPaymentsBindingImpl extends DepositDetailsBindingBase implements ClickHandler.Listener {
    public static final SparseIntArray viewsWithIds;

    /**
     * Its visibility follows the isLoading LiveData.
     */
    public final PadToVisibleFrameLayout contentLayout;

    public final ClickHandler clickHandler;

    // Bits 0-4: observed LiveData fields, bit 5: view model, bit 6: full rebind.
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Puts the loading_progress view into slot 4 of the array that mapBindings fills.
        viewsWithIds.put(R.id.loading_progress, 4);
    }

    public DepositPaymentsBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // A count of 5 gives slots 0 to 4: root frame 0, contentLayout 1, refresh container 2,
        // list 3, progress bar 4.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewsWithIds));
    }

    private DepositPaymentsBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);

        RecyclerView recyclerInflatedId = (RecyclerView) bindings[3];

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];

        ProgressBar progressBar = (ProgressBar) bindings[4];


        // The base has already stored the list and the refresh container, so their tags can be
        // cleared through its fields.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        this.contentLayout = (PadToVisibleFrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        rootView.setTag(R.id.dataBinding, this);

        clickHandler = new ClickHandler(this);

        // Replaces the initial -1 with bit 6 (64), which is in every mask, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PaymentsFragment.PaymentsBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean returnValue = true;
        if (18 == variableId) {
            setViewModel((PaymentsFragment.PaymentsBindings) viewModel);
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean returnValue = false;
        switch(localFieldId) {
            case 0:
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                if ( !(fieldId == 0)) break;
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.LiveData observable1 = (androidx.lifecycle.LiveData) object;
                if ( !(fieldId == 0)) break;
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                return true;
            case 2:
                androidx.lifecycle.LiveData observable2 = (androidx.lifecycle.LiveData) object;
                if ( !(fieldId == 0)) break;
                synchronized(this) {
                    dirtyFlags |= 4;
                }
                return true;
            case 3:
                androidx.lifecycle.LiveData observable3 = (androidx.lifecycle.LiveData) object;
                if ( !(fieldId == 0)) break;
                synchronized(this) {
                    dirtyFlags |= 8;
                }
                return true;
            case 4:
                androidx.lifecycle.LiveData observable4 = (androidx.lifecycle.LiveData) object;
                if ( !(fieldId == 0)) break;
                synchronized(this) {
                    dirtyFlags |= 16;
                }
                return true;
        }
        return returnValue;
    }

    @Override
    public final void onClick() {
        PaymentsFragment.PaymentsBindings viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            PaymentsFragment fragment = viewModel.getFragment();
            fragment.getViewModel().refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together, so a change arriving mid-pass leaves a bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PaymentsFragment.PaymentsBindings paymentsViewModel = this.viewModel;
        Amount items;
        boolean isIdle;
        Boolean loadingIndicator;
        Boolean loaded;
        boolean errorFlag;
        DividerItemDecoration decor;
        // 127 covers bits 0 to 6. With no dirty bit nothing is read, and nothing is applied
        // because every update below tests the same flags.
        if ((dirtyFlags & 127) != 0L) {
            // For example, isLoaded firing sets bit 3 (8). 8&97, 8&98, 8&100 and 8&112 are zero
            // while 8&104 is 8, so only isLoaded is re-read and only the list visibility changes.
            if ((dirtyFlags & 97) != 0L) {
                LiveData itemsField;
                if (paymentsViewModel != null) {
                    itemsField  = paymentsViewModel.getItems();
                } else {
                    itemsField  = null;
                }

                this.updateLiveDataRegistration(0, itemsField);
                if (itemsField != null) {
                    items = (Amount)itemsField.getValue();
                } else {
                    items  = null;
                }
            } else {
                items = null;
            }

            if ((dirtyFlags & 98) != 0L) {
                LiveData isIdleField;
                if (paymentsViewModel != null) {
                    isIdleField = paymentsViewModel.isIdle();
                } else {
                    isIdleField = null;
                }

                this.updateLiveDataRegistration(1, isIdleField);
                // A missing LiveData or null value becomes false, which turns the refresh
                // indicator off.
                isIdle = ViewDataBinding.safeUnbox(isIdleField != null ? (Boolean) isIdleField.getValue() : null);
            } else {
                isIdle = false;
            }

            if ((dirtyFlags & 100) != 0L) {
                LiveData loadingField;
                if (paymentsViewModel != null) {
                    loadingField = paymentsViewModel.isLoading();
                } else {
                    loadingField = null;
                }

                this.updateLiveDataRegistration(2, loadingField);
                if (loadingField != null) {
                    loadingIndicator = (Boolean)loadingField.getValue();
                } else {
                    loadingIndicator = null;
                }
            } else {
                loadingIndicator = null;
            }

            if ((dirtyFlags & 104) != 0L) {
                LiveData isLoadedField;
                if (paymentsViewModel != null) {
                    isLoadedField = paymentsViewModel.isLoaded();
                } else {
                    isLoadedField = null;
                }

                this.updateLiveDataRegistration(3, isLoadedField);

                if (isLoadedField != null) {
                    loaded = (Boolean) isLoadedField.getValue();
                } else {
                    loaded = null;
                }
            } else {
                loaded = null;
            }

            if ((dirtyFlags & 112) != 0L) {
                LiveData errorField;
                if (paymentsViewModel != null) {
                    errorField = paymentsViewModel.isError();
                } else {
                    errorField = null;
                }

                this.updateLiveDataRegistration(4, errorField);
                // A null isError value becomes false, which disables the refresh container.
                errorFlag = ViewDataBinding.safeUnbox(errorField != null ? (Boolean) errorField.getValue() : null);
            } else {
                errorFlag = false;
            }

            // Read only when bit 5 or 6 is set. The decoration update is gated by the same 96
            // mask, so the null default is never applied on LiveData-only passes.
            decor = (dirtyFlags & 96) != 0L && paymentsViewModel != null ? paymentsViewModel.getAdapter() : null;
        } else {
            decor = null;
            items = null;
            loadingIndicator = null;
            loaded = null;
            isIdle = false;
            errorFlag = false;
        }

        if ((dirtyFlags & 104) != 0L) {
            BindingAdapters.setVisible(this.recyclerView, loaded);
        }

        if ((dirtyFlags & 96) != 0L) {
            BindingAdapters.replaceItemDecoration(this.recyclerView, decor);
        }

        if ((dirtyFlags & 97) != 0L) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, items);
        }

        if ((dirtyFlags & 112) != 0L) {
            this.refreshLayout.setEnabled(errorFlag);
        }

        if ((dirtyFlags & 64) != 0L) {
            // Installed only on a full rebind, not when setViewModel runs.
            BindingAdapters.setOnRefreshListener(this.refreshLayout, this.clickHandler);
        }

        if ((dirtyFlags & 98) != 0L) {
            BindingAdapters.setRefreshing(this.refreshLayout, isIdle);
        }

        if ((dirtyFlags & 100) != 0L) {
            BindingAdapters.setVisible(this.contentLayout, loadingIndicator);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning bit 6 drops pending field bits, but 64 is in every mask, so every value is
            // re-read anyway.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }
}
