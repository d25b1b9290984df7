/*
 * Binds the signing screen to SigningBindings. Six LiveData values drive a progress mode, a text
 * and visibility, and an adapter feeds the RecyclerView. dirtyFlags keeps one bit per LiveData
 * slot (1, 2, 4, 8, 16, 32 for slots 0 to 5), bit 64 for a new view model and bit 128 for
 * invalidateAll. executeBindings re-reads and reapplies only the values whose bit is set.
 * onFieldChange turns LiveData updates into those bits, and two click listeners route taps to
 * startSigning or closeScreen on the fragment's view model.
 */
package app.databinding.melrozo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.Amount;
import app.ui4.BindingAdapters;
import listeners.ItemClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;

public final class MelroZoDocumentBindingImpl extends MelroZoDocumentBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps four layout ids to slots 9 to 12 of the thirteen-slot bindings array. Slots 0 to 8 are
     * filled from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ItemClickListener cancelClickListener;
    /**
     * Each bound value's mask is its own bit plus 64 and 128. For example, errorText uses 194 =
     * 128 + 64 + 2, so a new view model, a full invalidation or an errorText change all refresh
     * the title.
     */
    public long dirtyFlags;
    public final LinearLayout actionLayout;
    public final ProgressBar loadingProgress;
    public final TextView dialogText;
    public final RecyclerView recyclerView;
    public final ItemClickListener signClickListener;
    public final TextView titleView;

    static {
        viewIdMap.put(R.id.appbar, 9);
        viewIdMap.put(R.id.docs_signing_document_toolbar, 10);
        viewIdMap.put(R.id.bar_title, 11);
        viewIdMap.put(R.id.buttons_container, 12);
    }

    public MelroZoDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private MelroZoDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the superclass arguments follows its parameter list, not the slot numbers.
        // The toolbar comes from slot 10 of the id map, not from a binding tag.
        super(bindingComponent, root, (TwoLineButtonWithProgress) bindings[8], (Toolbar) bindings[10], (PadToVisibleFrameLayout) bindings[2], (CoordinatorLayout) bindings[0], (PadToVisibleFrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        AppBarLayout appBar = (AppBarLayout) bindings[9];
        TextView barTitle = (TextView) bindings[11];
        LinearLayout buttonsContainer = (LinearLayout) bindings[12];
        // Clearing the tags removes the data-binding markers that mapBindings used, so later
        // lookups do not confuse them with app tags.
        this.submitButton.setTag((Object) null);
        TextView textView = (TextView) bindings[3];
        this.titleView = textView;
        textView.setTag((Object) null);
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        this.recyclerView = recyclerView;
        recyclerView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        this.actionLayout = linearLayout;
        linearLayout.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[6];
        this.loadingProgress = progressBar;
        progressBar.setTag((Object) null);
        TextView textView2 = (TextView) bindings[7];
        this.dialogText = textView2;
        textView2.setTag((Object) null);
        this.contentFrame.setTag((Object) null);
        this.coordinator.setTag((Object) null);
        this.footerFrame.setTag((Object) null);
        // Tagging the root lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Two separate listeners carry ids 2 and 1. onItemClick tells taps apart only by the index
        // it receives.
        this.signClickListener = new ItemClickListener(this, 2);
        this.cancelClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 18 is accepted. Other ids return false so the caller can try another
        // binding.
        if (18 != variableId) {
            return false;
        }
        setViewModel((DocumentMelroZoFragment.SigningBindings) value);
        return true;
    }

    @Override
    public final void setViewModel(DocumentMelroZoFragment.SigningBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending LiveData bits set, so earlier updates are not lost when the
            // view model changes.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int index) {
        boolean hasViewModel = false;
        // Index 1 starts signing, index 2 closes the screen, and any other index is ignored. With
        // no view model bound, both cases do nothing.
        if (index != 1) {
            if (index == 2) {
                DocumentMelroZoFragment.SigningBindings vm = this.viewModel;
                if (vm != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    vm.fragment.getViewModel().closeScreen();
                }
            }
        } else {
            DocumentMelroZoFragment.SigningBindings vm = this.viewModel;
            if (vm != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                vm.fragment.getViewModel().startSigning();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentMelroZoFragment.SigningBindings signingBindings = this.viewModel;
        Boolean isDialogLoading;
        String errorText;
        Boolean isLoading;
        Boolean isError;
        Amount itemsAdapter;
        Boolean isDialogEnabled;
        Boolean isSigning;
        // Mask 255 covers every bit. When none is set, the else branch below leaves all values
        // null and every guarded apply step is skipped.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData dialogLoadingData = signingBindings != null ? signingBindings.isDialogLoading : null;
                // Re-registering slot 0 with the current LiveData moves the observer to the new
                // object. Passing null when there is no view model removes it, so stale LiveData
                // stop triggering rebinds.
                updateLiveDataRegistration(0, dialogLoadingData);
                isDialogLoading = dialogLoadingData != null ? (Boolean) dialogLoadingData.getValue() : null;
            } else {
                isDialogLoading = null;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData errorTextData = signingBindings != null ? signingBindings.errorText : null;
                updateLiveDataRegistration(1, errorTextData);
                errorText = errorTextData != null ? (String) errorTextData.getValue() : null;
            } else {
                errorText = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData loadingData = signingBindings != null ? signingBindings.isLoading : null;
                updateLiveDataRegistration(2, loadingData);
                isLoading = loadingData != null ? (Boolean) loadingData.getValue() : null;
            } else {
                isLoading = null;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData errorData = signingBindings != null ? signingBindings.isError : null;
                updateLiveDataRegistration(3, errorData);
                isError = errorData != null ? (Boolean) errorData.getValue() : null;
            } else {
                isError = null;
            }
            // The adapter is a plain field, not LiveData, so it is re-read only on bits 64 or 128
            // and needs no registration.
            itemsAdapter = (dirtyFlags & 192) != 0 && signingBindings != null ? signingBindings.itemsAdapter : null;
            if ((dirtyFlags & 208) != 0) {
                LiveData signingData = signingBindings != null ? signingBindings.isSigning : null;
                updateLiveDataRegistration(4, signingData);
                isSigning = signingData != null ? (Boolean) signingData.getValue() : null;
            } else {
                isSigning = null;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData dialogEnabledData = signingBindings != null ? signingBindings.isDialogEnabled : null;
                updateLiveDataRegistration(5, dialogEnabledData);
                isDialogEnabled = dialogEnabledData != null ? (Boolean) dialogEnabledData.getValue() : null;
            } else {
                isDialogEnabled = null;
            }
        } else {
            isDialogEnabled = null;
            isDialogLoading = null;
            errorText = null;
            isLoading = null;
            isError = null;
            itemsAdapter = null;
            isSigning = null;
        }
        // The click listeners are attached only on a full invalidation, since they never change.
        if ((128 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.signClickListener);
            this.actionLayout.setOnClickListener(this.cancelClickListener);
        }
        // Each view is updated only when its mask matches. For example, flags of 16 from an
        // isSigning change reach just the submit button's progress mode.
        if ((208 & dirtyFlags) != 0) {
            BindingAdapters.setProgressMode(this.submitButton, isSigning);
        }
        // The title shows errorText, so a null value, including the case with no view model,
        // clears it.
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.titleView, errorText);
        }
        if ((dirtyFlags & 192) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, itemsAdapter);
        }
        if ((dirtyFlags & 193) != 0) {
            BindingAdapters.setVisible(this.loadingProgress, isDialogLoading);
        }
        if ((dirtyFlags & 224) != 0) {
            BindingAdapters.setVisible(this.dialogText, isDialogEnabled);
        }
        // contentFrame follows isError and footerFrame follows isLoading, as wired here.
        if ((dirtyFlags & 200) != 0) {
            BindingAdapters.setVisible(this.contentFrame, isError);
        }
        if ((dirtyFlags & 196) != 0) {
            BindingAdapters.setVisible(this.footerFrame, isLoading);
        }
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

    /**
     * Called when a registered LiveData changes. The local field id is the slot given to
     * updateLiveDataRegistration.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                LiveData observable = (LiveData) obj;
                // Only fieldId 0 marks the slot dirty. Any other id returns false and no rebind is
                // requested.
                if (fieldId == 0) {
                    synchronized (this) {
                        // The bit equals 1 shifted left by the slot number, matching the masks
                        // tested in executeBindings.
                        this.dirtyFlags |= 1;
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                LiveData observable = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        result = true;
                    }
                }
                return result;
            }
            case 2: {
                LiveData observable = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        result = true;
                    }
                }
                return result;
            }
            case 3: {
                LiveData observable = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        result = true;
                    }
                }
                return result;
            }
            case 4: {
                LiveData observable = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        result = true;
                    }
                }
                return result;
            }
            case 5: {
                LiveData observable = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                        result = true;
                    }
                }
                return result;
            }
            // Unknown slots are ignored.
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of ORing drops pending bits, but 128 is part of every mask, so
            // all values are re-read and reapplied anyway.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }
}
