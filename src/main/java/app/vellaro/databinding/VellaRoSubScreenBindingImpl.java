/*
 * Binds an AttachmentListHolder's attachmentsAdapter and formatter onto one RecyclerView. Both are
 * plain fields read only when bit 0x1 (new holder) or bit 0x2 (full rebind) is set. No LiveData is
 * observed, so the list changes only after setViewModel() or invalidateAll() and the rebind they
 * request.
 */
package app.vellaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.dialogs.SeparatorDecoration;
import app.binding8.BaseItem;
import app.ui2.Amount;

import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsSubScreenFragment;

public final class VellaRoSubScreenBindingImpl extends VellaRoSubScreenBinding {
    /**
     * Maps the toolbar id to slot 2; slots 0 and 1 are the root LinearLayout and the RecyclerView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    static {
        viewIdMap.put(R.id.toolbar, 2);
    }

    public VellaRoSubScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, recyclerView at 1, toolbar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private VellaRoSubScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        // Stored under R.id.dataBinding so the binding can be found from its root view;
        // invalidateAll() comes after every field is set.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean variableSet = true;
        // 18 is the only variable id accepted; other ids leave the binding unchanged and return
        // false.
        if (18 == id) {
            setViewModel((CreditApplicationProvideDocsSubScreenFragment.AttachmentListHolder) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CreditApplicationProvideDocsSubScreenFragment.AttachmentListHolder attachmentListHolder) {
        this.mViewModel = attachmentListHolder;
        synchronized (this) {
            // Bit 0x1 marks a new holder; bit 0x2 comes from invalidateAll().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreditApplicationProvideDocsSubScreenFragment.AttachmentListHolder viewModel = mViewModel;
        // Nonzero for a new holder (0x1) or a full rebind (0x2); for example, 0x2 & 0x3 = 0x2, so
        // the first pass after construction binds the list.
        long changedFlags = dirtyFlags & 0x3L;
        Amount<BaseItem> attachmentsAdapter;
        SeparatorDecoration decoration;

        // A null holder yields a null adapter and decoration, which are still passed on below.
        if (changedFlags != 0L && viewModel != null) {
            // read viewModel.attachmentsAdapter
            attachmentsAdapter = viewModel.attachmentsAdapter;
            // read viewModel.formatter
            decoration = viewModel.formatter;
        } else {
            attachmentsAdapter = null;
            decoration = null;
        }
        if (changedFlags != 0L) {
            // The decoration is replaced before the adapter is set, both from the same pass.
            BindingAdapters.replaceItemDecoration(this.recyclerView, decoration);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, attachmentsAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no outside change dirties this binding.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2 alone, which changedFlags includes, so the next pass
            // rebinds the list.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
