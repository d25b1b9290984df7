/*
 * Binds the outgoing transfer form, built from eight included rows: payee name, account, INN, KPP,
 * bank, profit code, purpose-and-VAT and UIN. On the first pass executeBindings() gives the rows
 * their fixed tags, input type, color values and string-resource labels. Whenever the Callbacks
 * view model changes, it hands each row its field from that model. Every pass then flushes all
 * eight rows in a fixed order, and invalidateAll(), hasPendingBindings() and setLifecycleOwner()
 * cascade to each of them.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.inputfield.ProfitCodeField;
import app.ui.inputfield.VatInputField;
import app.dialog2.TransferFormFragment;

import com.idamobile.android.RaldeTo.R;

public final class TransferOutFragmentBinding extends TransferOutBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bit meanings: 1 and 2 come from onFieldChange for local fields 0 and 1, 4 marks the view
     * model and 8 the first pass. Every access shown happens under this object's lock.
     */
    public long dirtyFlags;
    public final EditInputBindingBase payeeAccountInput;
    public final EditInputBindingBase payeeInnInput;
    public final EditInputBindingBase payeeKppInput;
    public final InputItemBaseBinding payeeNameInput;
    public final PayeeBankBaseBinding payeeBankInput;
    public final EditInputBindingBase uinInput;

    static {
        // Nine slots. The root LinearLayout in slot 0 includes the name row into slot 1, numeric
        // rows into slots 2, 3, 4 and 8, the bank row into 5, profit code into 6 and
        // purpose-and-VAT into 7. The layout names, slot numbers and resource ids are parallel
        // arrays indexed alike.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"transfer_out_fragment_input_item", "transfer_out_fragment_numeric_input_item", "transfer_out_fragment_numeric_input_item", "transfer_out_fragment_numeric_input_item", "transfer_out_fragment_bank_item", "transfer_out_fragment_profit_code_item", "transfer_out_fragment_purpose_and_vat_item", "transfer_out_fragment_numeric_input_item"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.transfer_out_fragment_input_item, R.layout.transfer_out_fragment_numeric_input_item, R.layout.transfer_out_fragment_numeric_input_item, R.layout.transfer_out_fragment_numeric_input_item, R.layout.transfer_out_fragment_bank_item, R.layout.transfer_out_fragment_profit_code_item, R.layout.transfer_out_fragment_purpose_and_vat_item, R.layout.transfer_out_fragment_numeric_input_item});
    }

    public TransferOutFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // No views are mapped by id alone, so the view-id table is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, null));
    }

    private TransferOutFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor reads slots 6 and 7 directly; the other rows are read from the
        // remaining slots below.
        super(bindingComponent, view, (ProfitCodeListBindingBase) bindings[6], (TwoPanelInputBindingBase) bindings[7]);
        // All flags are set so that the first executeBindings() pass binds everything.
        this.dirtyFlags = -1;
        // Each included row that is found is registered as contained, making this binding its
        // parent. A missing row is skipped here.
        this.payeeNameInput = (InputItemBaseBinding) bindings[1];
        if (this.payeeNameInput != null) {
            setContainedBinding(this.payeeNameInput);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.payeeAccountInput = (EditInputBindingBase) bindings[2];
        if (this.payeeAccountInput != null) {
            setContainedBinding(this.payeeAccountInput);
        }
        this.payeeInnInput = (EditInputBindingBase) bindings[3];
        if (this.payeeInnInput != null) {
            setContainedBinding(this.payeeInnInput);
        }
        this.payeeKppInput = (EditInputBindingBase) bindings[4];
        if (this.payeeKppInput != null) {
            setContainedBinding(this.payeeKppInput);
        }
        this.payeeBankInput = (PayeeBankBaseBinding) bindings[5];
        if (this.payeeBankInput != null) {
            setContainedBinding(this.payeeBankInput);
        }
        this.uinInput = (EditInputBindingBase) bindings[8];
        if (this.uinInput != null) {
            setContainedBinding(this.uinInput);
        }
        ViewDataBinding profitCodeBinding = this.profitCodeItem;
        if (profitCodeBinding != null) {
            setContainedBinding(profitCodeBinding);
        }
        ViewDataBinding purposeAndVatBinding = this.purposeAndVatItem;
        if (purposeAndVatBinding != null) {
            setContainedBinding(purposeAndVatBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every row receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.payeeNameInput.setLifecycleOwner(lifecycleOwner);
        this.payeeAccountInput.setLifecycleOwner(lifecycleOwner);
        this.payeeInnInput.setLifecycleOwner(lifecycleOwner);
        this.payeeKppInput.setLifecycleOwner(lifecycleOwner);
        this.payeeBankInput.setLifecycleOwner(lifecycleOwner);
        this.profitCodeItem.setLifecycleOwner(lifecycleOwner);
        this.purposeAndVatItem.setLifecycleOwner(lifecycleOwner);
        this.uinInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is handled. Any other id returns false.
        if (18 != i) {
            return false;
        }
        setViewModel((TransferFormFragment.Callbacks) obj);
        return true;
    }

    @Override
    public final void setViewModel(TransferFormFragment.Callbacks callbacks) {
        this.viewModel = callbacks;
        synchronized (this) {
            // Bit 4 marks the view model as changed. executeBindings() tests it with mask 12 together with the
            // first-bind bit 8.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        TransferFormFragment.Callbacks.NameViewModel payeeNameField;
        TransferFormFragment.NumericField payeeAccountField;
        TransferFormFragment.NumericField payeeInnField;
        ProfitCodeField profitCodeField;
        TransferFormFragment.NumericField payeeKppField;
        TransferFormFragment.NumericField uinField;
        TransferFormFragment.PayeeBankViewModel payeeBankField;
        VatInputField vatInputField;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferFormFragment.Callbacks callbacks = this.viewModel;
        long j2 = j & 12;
        // With neither the view-model bit nor the first-bind bit set, or with no Callbacks set,
        // every field is null. If bit 4 or 8 is set while callbacks is null, each row is then
        // cleared to null below.
        if (j2 == 0 || callbacks == null) {
            payeeNameField = null;
            payeeAccountField = null;
            payeeInnField = null;
            profitCodeField = null;
            payeeKppField = null;
            uinField = null;
            payeeBankField = null;
            vatInputField = null;
        } else {
            payeeAccountField = callbacks.payeeAccount;
            payeeInnField = callbacks.payeeInn;
            profitCodeField = callbacks.profitCodeField;
            payeeKppField = callbacks.payeeKpp;
            uinField = callbacks.uin;
            payeeBankField = callbacks.payeeBank;
            vatInputField = callbacks.vatInputField;
            payeeNameField = callbacks.payeeName;
        }
        // Setup that runs on the first pass only. None of these values depend on a variable, so
        // later passes skip them. The labels come from the root view's resources.
        if ((j & 8) != 0) {
            InputItemBaseBinding nameInput = this.payeeNameInput;
            // The name row gets its tag through setTagValue, while the account, INN, KPP and UIN
            // rows use setTagText.
            nameInput.setTagValue("payee_name");
            // 655360 (multi-line, no suggestions) is combined with the text class as the name input type.
            nameInput.setInputType(655360 | android.text.InputType.TYPE_CLASS_TEXT);
            nameInput.setHint(getRoot().getResources().getString(R.string.transfer_out_payee_name_label));
            EditInputBindingBase accountInput = this.payeeAccountInput;
            accountInput.setTagText("payee_account");
            // The color values 20, 12, 9 and 25 are passed as given to each numeric row.
            accountInput.setTextColorRes(20);
            accountInput.setLabel(getRoot().getResources().getString(R.string.transfer_out_payee_account_label));
            EditInputBindingBase innInput = this.payeeInnInput;
            innInput.setTagText("payee_inn");
            innInput.setTextColorRes(12);
            innInput.setLabel(getRoot().getResources().getString(R.string.transfer_out_payee_inn_label));
            EditInputBindingBase kppInput = this.payeeKppInput;
            kppInput.setTagText("payee_kpp");
            kppInput.setTextColorRes(9);
            kppInput.setLabel(getRoot().getResources().getString(R.string.transfer_out_payee_kpp_label));
            EditInputBindingBase uinCodeInput = this.uinInput;
            uinCodeInput.setTagText("uin");
            uinCodeInput.setTextColorRes(25);
            uinCodeInput.setLabel(getRoot().getResources().getString(R.string.transfer_out_uin_label));
        }
        // Each row receives its field from Callbacks. The name and bank rows take view models, and
        // the rest take items.
        if (j2 != 0) {
            this.payeeNameInput.setViewModel(payeeNameField);
            this.payeeAccountInput.setItem(payeeAccountField);
            this.payeeInnInput.setItem(payeeInnField);
            this.payeeKppInput.setItem(payeeKppField);
            this.payeeBankInput.setViewModel(payeeBankField);
            this.uinInput.setItem(uinField);
            this.profitCodeItem.setItem(profitCodeField);
            this.purposeAndVatItem.setItem(vatInputField);
        }
        // All eight rows are flushed on every pass, whatever bits were set, so their own pending
        // changes apply in this order: name, account, INN, KPP, bank, profit code,
        // purpose-and-VAT, UIN.
        this.payeeNameInput.executePendingBindings();
        this.payeeAccountInput.executePendingBindings();
        this.payeeInnInput.executePendingBindings();
        this.payeeKppInput.executePendingBindings();
        this.payeeBankInput.executePendingBindings();
        this.profitCodeItem.executePendingBindings();
        this.purposeAndVatItem.executePendingBindings();
        this.uinInput.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true at the first source of pending work found: this binding's own bits, then
        // each row in the order executeBindings() flushes them.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.payeeNameInput.hasPendingBindings()) {
            return true;
        }
        if (this.payeeAccountInput.hasPendingBindings()) {
            return true;
        }
        if (this.payeeInnInput.hasPendingBindings()) {
            return true;
        }
        if (this.payeeKppInput.hasPendingBindings()) {
            return true;
        }
        if (this.payeeBankInput.hasPendingBindings()) {
            return true;
        }
        if (this.profitCodeItem.hasPendingBindings()) {
            return true;
        }
        if (this.purposeAndVatItem.hasPendingBindings()) {
            return true;
        }
        if (this.uinInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field 0 with property id 0 sets bit 1, and field 1 with property id 0 sets bit 2.
        // Anything else returns false, so no rebind is scheduled.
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
            // Replaces all bits with the first-bind bit, invalidates every row, then requests one
            // rebind for the whole tree.
            this.dirtyFlags = 8;
        }
        this.payeeNameInput.invalidateAll();
        this.payeeAccountInput.invalidateAll();
        this.payeeInnInput.invalidateAll();
        this.payeeKppInput.invalidateAll();
        this.payeeBankInput.invalidateAll();
        this.profitCodeItem.invalidateAll();
        this.purposeAndVatItem.invalidateAll();
        this.uinInput.invalidateAll();
        requestRebind();
    }
}
