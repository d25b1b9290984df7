/*
 * Binds the transfer-by-account form: an edit field plus two included rows, a profit code list and
 * a purpose-and-VAT panel. Setting the view model marks bit 4. executeBindings() then reads the
 * bank picker, cache and account field from it, reattaches the format watcher to the edit field
 * and hands the two fields to the included rows. Every pass also flushes the included rows, and
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() all cascade to them.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui2.FormattedTextInput;
import app.ui.inputfield.ProfitCodeField;
import app.ui.inputfield.VatInputField;
import app.dialog2.TransferByAccountFragment;

import com.idamobile.android.RaldeTo.R;

public final class TransferByAccountBinding extends TransferByAccountBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public final LinearLayout creditAccountLayout;

    public final LinearLayout payeeInnLayout;

    public final LinearLayout payeeNameLayout;

    public long dirtyFlags;

    static {
        // Nine binding slots. The root in slot 0 includes the profit code layout into slot 5 and
        // the purpose-and-VAT layout into slot 6.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"transfer_out_fragment_profit_code_item", "transfer_out_fragment_purpose_and_vat_item"}, new int[]{5, 6}, new int[]{R.layout.transfer_out_fragment_profit_code_item, R.layout.transfer_out_fragment_purpose_and_vat_item});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // Views found by id land in slots 7 and 8; neither slot is read back.
        viewIds.put(R.id.credit_account_input, 7);
        viewIds.put(R.id.payee_inn_input, 8);
    }

    public TransferByAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private TransferByAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the edit field. Slots 1, 2 and 4 hold the three linear layouts assigned below.
        super(bindingComponent, view, (EditText) bindings[3], (ProfitCodeListBindingBase) bindings[5], (TwoPanelInputBindingBase) bindings[6]);
        // Every bit is set so that the first executeBindings() pass binds everything.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.payeeNameLayout = (LinearLayout) bindings[1];
        this.payeeNameLayout.setTag(null);
        this.creditAccountLayout = (LinearLayout) bindings[2];
        this.creditAccountLayout.setTag(null);
        this.payeeInnLayout = (LinearLayout) bindings[4];
        this.payeeInnLayout.setTag(null);
        this.inputField.setTag(null);
        ViewDataBinding profitCodeBinding = this.profitCodeItem;
        if (profitCodeBinding != null) {
            // Makes this binding the included row's containing binding, so the row's rebind
            // requests are routed through this parent.
            profitCodeBinding.mContainingBinding = this;
        }
        ViewDataBinding purposeAndVatBinding = this.purposeAndVatItem;
        if (purposeAndVatBinding != null) {
            purposeAndVatBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() resets the flags to the first-bind bit and schedules the initial pass.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included rows.
        super.setLifecycleOwner(lifecycleOwner);
        this.profitCodeItem.setLifecycleOwner(lifecycleOwner);
        this.purposeAndVatItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18, the view model, belongs to this layout. Any other id returns false.
        if (18 != i) {
            return false;
        }
        setViewModel((TransferByAccountFragment.BindingModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(TransferByAccountFragment.BindingModel bindingModel) {
        this.viewModel = bindingModel;
        synchronized (this) {
            // Bit 4 marks the view model as changed. executeBindings() checks it through mask 12, which is the
            // view-model bit or the first-bind bit 8.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        ProfitCodeField profitCodeField;
        FormattedTextInput formattedTextInput;
        VatInputField vatInputField;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferByAccountFragment.BindingModel bindingModel = this.viewModel;
        // Mask 12 is the view-model bit 4 or the first-bind bit 8. When either bit is set but no
        // view model exists, the three fields stay null and the rows below are handed null.
        long j2 = j & 12;
        if (!(j2 == 0 || bindingModel == null)) {
            profitCodeField = bindingModel.getBankPicker();
            formattedTextInput = bindingModel.getCache();
            vatInputField = bindingModel.getAccountField();
        } else {
            profitCodeField = null;
            formattedTextInput = null;
            vatInputField = null;
        }
        if ((j & 8) != 0) {
            this.payeeNameLayout.getResources().getString(R.string.transfer_locko_by_account_payee_account_label);
            this.creditAccountLayout.getResources().getString(R.string.transfer_locko_by_account_payee_name_label);
            this.payeeInnLayout.getResources().getString(R.string.transfer_locko_by_account_payee_inn_label);
        }
        if (j2 != 0) {
            EditText editText = this.inputField;
            // Any watcher already on the field is removed before the new one is attached, so
            // switching view models leaves at most one. With a null cache the field is left with
            // no watcher.
            FormattedTextInput.FormatWatcherDetacher.INSTANCE.detach(editText);
            if (formattedTextInput != null) {
                formattedTextInput.attach(editText);
            }
            this.profitCodeItem.setItem(profitCodeField);
            this.purposeAndVatItem.setItem(vatInputField);
        }
        // The included rows are flushed on every pass, even when this binding had no bits of its
        // own set, so their pending changes apply together with the parent's.
        this.profitCodeItem.executePendingBindings();
        this.purposeAndVatItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first, then either included row. Pending work
        // anywhere counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.profitCodeItem.hasPendingBindings() || this.purposeAndVatItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field 0 sets bit 1 and field 1 sets bit 2, each only for property id 0. Any other
        // field or property returns false and schedules no rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the first-bind bit, then invalidates both included rows before requesting
            // a single rebind.
            this.dirtyFlags = 8;
        }
        this.profitCodeItem.invalidateAll();
        this.purposeAndVatItem.invalidateAll();
        requestRebind();
    }
}
