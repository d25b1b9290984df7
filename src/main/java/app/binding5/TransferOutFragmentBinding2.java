/*
 * Binds a form built from fifteen included input rows plus an info card whose title, text,
 * visibility and top margin follow the presenter's observable info. The constructor registers
 * every child binding with this one and creates nine indexed click listeners; invalidateAll,
 * hasPendingBindings and setLifecycleOwner then pass the same calls on to each child.
 * executeBindings takes the dirty bits and applies fixed labels, hints, tags and listeners only on
 * a full invalidation. It passes the presenter's per-field view models down when the presenter
 * changes, redraws the info card when the info or the presenter changes, and then flushes every
 * child. Clicks arrive in handleClick by listener index: eight of them ask the presenter to show a
 * field's label and hint, and the ninth clears the info, which comes back through onFieldChange
 * and hides the card.
 */
package app.binding5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog2.TransferFormFragment;
import app.ui.inputfield.VatInputField;
import ixlavio.IndexedClickListener;

public final class TransferOutFragmentBinding2 extends VatPurposeLayoutBinding implements IndexedClickListener.ClickHandler {

    /**
     * 21 is the total number of bound slots (plain views and includes); every slot number used
     * below indexes into the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Dirty bits: 0x1 means the info object was set, 0x2 that local field 1 changed, 0x4 that the
     * presenter was set, and 0x8 a full invalidation; the initial -1 is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 6, the first include; a full rebind gives it its input type, hint and tag, and it has
     * no help click listener.
     */
    public final InputItemBaseBinding payeeNameInput;
    /**
     * The EditInputBindingBase rows come from the numeric input layout and the
     * InputItemBaseBinding rows from the plain input layout, as the INCLUDES table pairs them.
     */
    public final EditInputBindingBase kbkInput;
    public final EditInputBindingBase oktmoInput;
    public final InputItemBaseBinding taxPeriodInput;
    public final InputItemBaseBinding documentNumberInput;
    /**
     * Slot 20, the last include, and the only row built from the date layout.
     */
    public final DatePickerFieldBaseBinding documentDateInput;
    public final EditInputBindingBase payeeAccountInput;
    public final EditInputBindingBase payeeInnInput;
    public final EditInputBindingBase payeeKppInput;
    /**
     * Slot 10, the single bank row; it receives presenter.payeeBank and has no click listener.
     */
    public final PayeeBankBaseBinding bankInput;
    public final EditInputBindingBase uinInput;
    public final EditInputBindingBase payerInnInput;
    public final EditInputBindingBase senderStatusInput;
    public final InputItemBaseBinding paymentBaseInput;
    /**
     * Slot 2, a plain view rather than an include; its visibility and top margin track
     * presenter.info.
     */
    public final CardView rootCard;
    public final IndexedClickListener oktmoListener;
    public final IndexedClickListener uinListener;
    public final IndexedClickListener documentDateListener;
    public final IndexedClickListener kbkListener;
    public final IndexedClickListener documentNumberListener;
    public final IndexedClickListener paymentBaseListener;
    /**
     * Index 9; executeBindings attaches it to actionButton rather than to payeeNameInput, and
     * handleClick answers it by clearing presenter.info.
     */
    public final IndexedClickListener payeeNameListener;
    public final IndexedClickListener taxPeriodListener;
    public final IndexedClickListener senderStatusListener;

    static {
        // Every include sits inside slot 1 (the LinearLayout) and fills slots 6 to 20 in array
        // order, so slot 6 gets the first name, slot 11 gets the purpose-and-VAT item handed to
        // the superclass, and slot 20 gets the date item; the three arrays must keep the same
        // length and order.
        INCLUDES.setIncludes(1, new String[]{"transfer_out_fragment_input_item", "transfer_out_fragment_numeric_input_item",
                "transfer_out_fragment_numeric_input_item", "transfer_out_fragment_numeric_input_item",
                "transfer_out_fragment_bank_item", "transfer_out_fragment_purpose_and_vat_item",
                "transfer_out_fragment_numeric_input_item", "transfer_out_fragment_numeric_input_item",
                "transfer_out_fragment_numeric_input_item", "transfer_out_fragment_input_item",
                "transfer_out_fragment_numeric_input_item", "transfer_out_fragment_numeric_input_item",
                "transfer_out_fragment_input_item", "transfer_out_fragment_input_item",
                "transfer_out_fragment_date_item"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                new int[]{com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_numeric_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_numeric_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_numeric_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_bank_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_purpose_and_vat_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_numeric_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_numeric_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_numeric_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_numeric_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_numeric_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_input_item,
                com.idamobile.android.RaldeTo.R.layout.transfer_out_fragment_date_item});
    }

    public TransferOutFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree with INCLUDES, creating a child binding for each
        // included layout, and returns the 21-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, null));
    }

    private TransferOutFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 3 and 11 are passed up; they back the inherited actionButton, purposeTitle,
        // purposeField and InputField used throughout this class.
        super(bindingComponent, root, (AppCompatImageButton) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TwoPanelInputBindingBase) bindings[11]);
        // Clearing each captured view's tag removes the binding marker the layout placed on it.
        this.actionButton.setTag(null);
        this.purposeTitle.setTag(null);
        this.purposeField.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each child is registered with setContainedBinding so it knows this binding contains it;
        // invalidateAll, called at the end of this constructor, dereferences every child, so a
        // slot left null fails there despite these checks.
        this.payeeNameInput = (InputItemBaseBinding) bindings[6];
        if (this.payeeNameInput != null) {
            setContainedBinding(this.payeeNameInput);
        }
        this.kbkInput = (EditInputBindingBase) bindings[16];
        if (this.kbkInput != null) {
            setContainedBinding(this.kbkInput);
        }
        this.oktmoInput = (EditInputBindingBase) bindings[17];
        if (this.oktmoInput != null) {
            setContainedBinding(this.oktmoInput);
        }
        this.taxPeriodInput = (InputItemBaseBinding) bindings[18];
        if (this.taxPeriodInput != null) {
            setContainedBinding(this.taxPeriodInput);
        }
        this.documentNumberInput = (InputItemBaseBinding) bindings[19];
        if (this.documentNumberInput != null) {
            setContainedBinding(this.documentNumberInput);
        }
        this.documentDateInput = (DatePickerFieldBaseBinding) bindings[20];
        if (this.documentDateInput != null) {
            setContainedBinding(this.documentDateInput);
        }
        this.payeeAccountInput = (EditInputBindingBase) bindings[7];
        if (this.payeeAccountInput != null) {
            setContainedBinding(this.payeeAccountInput);
        }
        this.payeeInnInput = (EditInputBindingBase) bindings[8];
        if (this.payeeInnInput != null) {
            setContainedBinding(this.payeeInnInput);
        }
        this.payeeKppInput = (EditInputBindingBase) bindings[9];
        if (this.payeeKppInput != null) {
            setContainedBinding(this.payeeKppInput);
        }
        this.bankInput = (PayeeBankBaseBinding) bindings[10];
        if (this.bankInput != null) {
            setContainedBinding(this.bankInput);
        }
        this.uinInput = (EditInputBindingBase) bindings[12];
        if (this.uinInput != null) {
            setContainedBinding(this.uinInput);
        }
        this.payerInnInput = (EditInputBindingBase) bindings[13];
        if (this.payerInnInput != null) {
            setContainedBinding(this.payerInnInput);
        }
        this.senderStatusInput = (EditInputBindingBase) bindings[14];
        if (this.senderStatusInput != null) {
            setContainedBinding(this.senderStatusInput);
        }
        this.paymentBaseInput = (InputItemBaseBinding) bindings[15];
        if (this.paymentBaseInput != null) {
            setContainedBinding(this.paymentBaseInput);
        }
        // Slot 2 is a plain view, so it only needs its tag cleared and no containment step.
        this.rootCard = (CardView) bindings[2];
        this.rootCard.setTag(null);
        // InputField is the slot-11 child already handed to the superclass; it is registered as
        // contained like the others.
        ViewDataBinding contentBinding = this.InputField;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(com.idamobile.android.RaldeTo.R.id.dataBinding, this);
        // Each index below selects the case handleClick runs: 1 UIN, 2 sender status, 3 payment
        // base, 4 KBK, 5 OKTMO, 6 tax period, 7 document number, 8 document date, and 9 the action
        // button.
        this.oktmoListener = new IndexedClickListener(this, 5);
        this.uinListener = new IndexedClickListener(this, 1);
        this.documentDateListener = new IndexedClickListener(this, 8);
        this.kbkListener = new IndexedClickListener(this, 4);
        this.documentNumberListener = new IndexedClickListener(this, 7);
        this.paymentBaseListener = new IndexedClickListener(this, 3);
        this.payeeNameListener = new IndexedClickListener(this, 9);
        this.taxPeriodListener = new IndexedClickListener(this, 6);
        this.senderStatusListener = new IndexedClickListener(this, 2);
        // Runs last, so every child and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops older bits; 0x8 alone already matches every test in executeBindings
            // (0xd, 0xc and 8), so a full invalidation redoes all of it.
            this.mDirtyFlags = 8;
        }
        // Each child keeps its own dirty state, so each is invalidated separately.
        this.payeeNameInput.invalidateAll();
        this.payeeAccountInput.invalidateAll();
        this.payeeInnInput.invalidateAll();
        this.payeeKppInput.invalidateAll();
        this.bankInput.invalidateAll();
        this.InputField.invalidateAll();
        this.uinInput.invalidateAll();
        this.payerInnInput.invalidateAll();
        this.senderStatusInput.invalidateAll();
        this.paymentBaseInput.invalidateAll();
        this.kbkInput.invalidateAll();
        this.oktmoInput.invalidateAll();
        this.taxPeriodInput.invalidateAll();
        this.documentNumberInput.invalidateAll();
        this.documentDateInput.invalidateAll();
        // The rebind is scheduled, not run here; views change on the next pass or on an explicit
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock, then the children in the
            // same order as invalidateAll, stopping at the first child with work pending.
            if (mDirtyFlags != 0) {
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
        if (this.bankInput.hasPendingBindings()) {
            return true;
        }
        if (this.InputField.hasPendingBindings()) {
            return true;
        }
        if (this.uinInput.hasPendingBindings()) {
            return true;
        }
        if (this.payerInnInput.hasPendingBindings()) {
            return true;
        }
        if (this.senderStatusInput.hasPendingBindings()) {
            return true;
        }
        if (this.paymentBaseInput.hasPendingBindings()) {
            return true;
        }
        if (this.kbkInput.hasPendingBindings()) {
            return true;
        }
        if (this.oktmoInput.hasPendingBindings()) {
            return true;
        }
        if (this.taxPeriodInput.hasPendingBindings()) {
            return true;
        }
        if (this.documentNumberInput.hasPendingBindings()) {
            return true;
        }
        if (this.documentDateInput.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen children are clean.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware observation inside the children
        // follows this form's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.payeeNameInput.setLifecycleOwner(lifecycleOwner);
        this.payeeAccountInput.setLifecycleOwner(lifecycleOwner);
        this.payeeInnInput.setLifecycleOwner(lifecycleOwner);
        this.payeeKppInput.setLifecycleOwner(lifecycleOwner);
        this.bankInput.setLifecycleOwner(lifecycleOwner);
        this.InputField.setLifecycleOwner(lifecycleOwner);
        this.uinInput.setLifecycleOwner(lifecycleOwner);
        this.payerInnInput.setLifecycleOwner(lifecycleOwner);
        this.senderStatusInput.setLifecycleOwner(lifecycleOwner);
        this.paymentBaseInput.setLifecycleOwner(lifecycleOwner);
        this.kbkInput.setLifecycleOwner(lifecycleOwner);
        this.oktmoInput.setLifecycleOwner(lifecycleOwner);
        this.taxPeriodInput.setLifecycleOwner(lifecycleOwner);
        this.documentNumberInput.setLifecycleOwner(lifecycleOwner);
        this.documentDateInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is presenter.info, registered in executeBindings; local field 1 is typed
        // as the purpose-and-VAT child. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeFields((TwoPanelInputBindingBase) object, fieldId);
        }
        // Unknown local ids schedule nothing.
        return false;
    }

    // field id 0 means the whole object changed
    private boolean onChangeInfo(androidx.databinding.ObservableField info, int fieldId) {
        // ObservableField.set notifies with id 0, so every new info value takes this branch, sets
        // 0x1 and leads to a redraw of the info card.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFields(TwoPanelInputBindingBase fields, int fieldId) {
        // Sets 0x2 on a whole-object change and ignores any other property id.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the presenter's variable id; any other id returns false, so the caller knows this
        // layout does not declare it.
        if (18 == variableId) {
            setPresenter((TransferFormFragment.Callbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(TransferFormFragment.Callbacks Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x4 matches both the 0xd and 0xc tests, so a new presenter refreshes both the child
            // view models and the info card.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that lands while views are being
        // updated sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, and every read below uses this snapshot.
        final TransferFormFragment.Callbacks presenter = this.mPresenter;
        // These defaults stand for "no presenter" or "no info": null texts and models, a Y of 0
        // and a visibility of 0, which the 0xd block replaces whenever it runs.
        java.lang.String infoTitle = null;
        android.view.View infoView = null;
        float infoY = 0.0f;
        java.lang.String infoText = null;
        VatInputField contentPresenterFields = null;
        int infoVisibility = 0;
        TransferFormFragment.Callbacks.NameViewModel presenterPayeeNameViewModel = null;
        TransferFormFragment.FieldViewModel presenterPayeeAccountViewModel = null;
        TransferFormFragment.FieldViewModel presenterPayeeInnModel = null;
        TransferFormFragment.FieldViewModel presenterPayeeKppViewModel = null;
        TransferFormFragment.PayeeBankViewModel presenterBankViewModel = null;
        TransferFormFragment.FieldViewModel presenterUinViewModel = null;
        TransferFormFragment.FieldViewModel presenterPayerInnViewModel = null;
        TransferFormFragment.FieldViewModel presenterSenderStatusViewModel = null;
        TransferFormFragment.FieldViewModel presenterPaymentBaseViewModel = null;
        TransferFormFragment.FieldViewModel presenterKbkViewModel = null;
        TransferFormFragment.FieldViewModel presenterOktmoViewModel = null;
        TransferFormFragment.FieldViewModel presenterTaxPeriodViewModel = null;
        TransferFormFragment.FieldViewModel presenterDocumentNumberViewModel = null;
        TransferFormFragment.DatePickerViewModel presenterDocumentDateViewModel = null;
        androidx.databinding.ObservableField info = null;
        TransferFormFragment.DateInfo infoGet = null;
        boolean infoNull = false;

        // 0xd is info (0x1), presenter (0x4) or full (0x8); a change to local field 1 (0x2) on its
        // own does not enter this block.
        if ((dirtyFlags & 0xdL) != 0) {

            // Field models are read only when the presenter changed or on a full invalidation
            // (0xc); an info-only change leaves them null, and they are pushed to the children
            // only under the same 0xc test.
            if ((dirtyFlags & 0xcL) != 0) {
                if (presenter != null) {
                    presenterOktmoViewModel = presenter.oktmo;
                    presenterPaymentBaseViewModel = presenter.paymentBase;
                    presenterDocumentNumberViewModel = presenter.documentNumber;
                    presenterTaxPeriodViewModel = presenter.taxPeriod;
                    presenterSenderStatusViewModel = presenter.senderStatus;
                    presenterPayerInnViewModel = presenter.payerInn;
                    presenterDocumentDateViewModel = presenter.documentDate;
                    presenterKbkViewModel = presenter.kbk;
                    presenterUinViewModel = presenter.uin;
                    presenterBankViewModel = presenter.payeeBank;
                    presenterPayeeKppViewModel = presenter.payeeKpp;
                    presenterPayeeNameViewModel = presenter.payeeName;
                    contentPresenterFields = presenter.vatInputField;
                    presenterPayeeInnModel = presenter.payeeInn;
                    presenterPayeeAccountViewModel = presenter.payeeAccount;
                }
            }

            // The info field is read on every 0xd pass, including info-only changes, because both
            // the registration and the card need the current field object.
            if (presenter != null) {
                info = presenter.info;
            }
            // Registers info under local field id 0 so that its changes reach onChangeInfo through
            // onFieldChange; passing null drops the old registration when the presenter or its info is null.
            updateRegistration(0, info);

            if (info != null) {
                // The cast expects the field to hold a DateInfo or null; that value's view, title
                // and text drive the info card.
                infoGet = (TransferFormFragment.DateInfo) info.get();
            }

            if (infoGet != null) {
                infoView = infoGet.view;
                infoTitle = infoGet.title;
                infoText = infoGet.text;
            }

            // infoNull is true whenever there is nothing to show, whether the presenter, the field
            // or the field's value is missing.
            infoNull = infoGet == null;
            if ((dirtyFlags & 0xdL) != 0) {
                if (infoNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // getY is the anchor's position within its own parent at bind time; without info,
            // infoY stays 0.
            if (infoView != null) {
                infoY = infoView.getY();
            }

            // 8 and 0 are View.GONE and View.VISIBLE, so missing info hides the card.
            if (infoNull) {
                infoVisibility = 8;
            } else {
                infoVisibility = 0;
            }
        }
        // Bit 8 only: this fixed setup runs on the first bind and after invalidateAll, never on a
        // presenter or info change.
        if ((dirtyFlags & 8) != 0) {
            // A click on the action button is handled as index 9, which clears the info.
            this.actionButton.setOnClickListener(this.payeeNameListener);
            // 0xa0000 (multi-line, no suggestions) is combined with the text class as the input
            // type of the payee name field.
            this.payeeNameInput.setInputType((int)0xa0000L | android.text.InputType.TYPE_CLASS_TEXT);
            this.payeeNameInput.setTagValue("payee_name");
            {
                java.lang.String payeeNameInputHint = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_out_payee_name_label);
                // Hints, labels and tags come from resources and constants, so they need no
                // presenter; row data arrives later through setViewModel or setItem.
                this.payeeNameInput.setHint(payeeNameInputHint);
            }
            // Each max-length setter (variable 14: setTextColorRes on the compact rows,
            // setDrawableRes on the full ones) caps the characters allowed in that field; the
            // fieldNNN tags and labels pair each input with its form field number.
            this.kbkInput.setTextColorRes(20);
            {
                java.lang.String kbkInputLabel = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_kbk_field104_label);
                this.kbkInput.setLabel(kbkInputLabel);
            }
            // Rows that get a click listener here are the eight that open field help through
            // handleClick; the payee name, account, INN and KPP rows, the payer INN row and the
            // bank row get none.
            this.kbkInput.setClickListener(this.kbkListener);
            this.kbkInput.setTagText("field104");
            this.oktmoInput.setTextColorRes(11);
            {
                java.lang.String oktmoInputLabel = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_oktmo_field105_label);
                this.oktmoInput.setLabel(oktmoInputLabel);
            }
            this.oktmoInput.setClickListener(this.oktmoListener);
            this.oktmoInput.setTagText("field105");
            this.taxPeriodInput.setDrawableRes(10);
            {
                java.lang.String taxPeriodInputHint = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_tax_period_field107_label);
                this.taxPeriodInput.setHint(taxPeriodInputHint);
            }
            this.taxPeriodInput.setClickListener(this.taxPeriodListener);
            this.taxPeriodInput.setTagValue("field107");
            this.documentNumberInput.setDrawableRes(20);
            {
                java.lang.String documentNumberInputHint = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_document_number_field108_label);
                this.documentNumberInput.setHint(documentNumberInputHint);
            }
            this.documentNumberInput.setClickListener(this.documentNumberListener);
            this.documentNumberInput.setTagValue("field108");
            {
                java.lang.String documentDateInputText = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_document_date_field109_label);
                // The date row takes its label through setText, while the other row kinds use
                // setHint or setLabel.
                this.documentDateInput.setText(documentDateInputText);
            }
            this.documentDateInput.setClickListener(this.documentDateListener);
            this.documentDateInput.setTagValue("field109");
            this.payeeAccountInput.setTextColorRes(20);
            {
                java.lang.String payeeAccountInputLabel = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_out_payee_account_label);
                this.payeeAccountInput.setLabel(payeeAccountInputLabel);
            }
            this.payeeAccountInput.setTagText("payee_account");
            this.payeeInnInput.setTextColorRes(12);
            {
                java.lang.String payeeInnInputLabel = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_out_payee_inn_label);
                this.payeeInnInput.setLabel(payeeInnInputLabel);
            }
            this.payeeInnInput.setTagText("payee_inn");
            this.payeeKppInput.setTextColorRes(9);
            {
                java.lang.String payeeKppInputLabel = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_out_payee_kpp_label);
                this.payeeKppInput.setLabel(payeeKppInputLabel);
            }
            this.payeeKppInput.setTagText("payee_kpp");
            this.uinInput.setTextColorRes(25);
            {
                java.lang.String uinInputLabel = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_out_uin_label);
                this.uinInput.setLabel(uinInputLabel);
            }
            this.uinInput.setClickListener(this.uinListener);
            this.uinInput.setTagText("uin");
            this.payerInnInput.setTextColorRes(12);
            {
                java.lang.String payerInnInputLabel = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_payer_inn_label);
                this.payerInnInput.setLabel(payerInnInputLabel);
            }
            this.payerInnInput.setTagText("payer_inn");
            this.senderStatusInput.setTextColorRes(20);
            {
                java.lang.String senderStatusInputLabel = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_sender_status_field101_label);
                this.senderStatusInput.setLabel(senderStatusInputLabel);
            }
            this.senderStatusInput.setClickListener(this.senderStatusListener);
            this.senderStatusInput.setTagText("field101");
            this.paymentBaseInput.setDrawableRes(20);
            {
                java.lang.String paymentBaseInputHint = getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_payment_base_field106_label);
                this.paymentBaseInput.setHint(paymentBaseInputHint);
            }
            this.paymentBaseInput.setClickListener(this.paymentBaseListener);
            this.paymentBaseInput.setTagValue("field106");
        }
        // Runs whenever the info, the presenter or a full rebind changed, so the card always
        // reflects the latest info snapshot.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null title or text, as when there is no info, empties the two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purposeTitle, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purposeField, infoText);
            // Without info the card is set to GONE and its top margin is reset to 0 below.
            this.rootCard.setVisibility(infoVisibility);
            // moves the info card down to the anchor view's vertical position
            View view = this.rootCard;
            // Example: an anchor at Y 312.6 gives a top margin of 313 px, and no info gives 0.
            Float infoTopMargin = infoY;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            // Layout params that are not MarginLayoutParams leave the card in place; no margin is
            // applied and setLayoutParams is skipped.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                if (infoTopMargin != null) {
                    // roundToInt turns the float Y into the int the margin needs.
                    params.topMargin = kotlin.math.MathKt.roundToInt(infoTopMargin);
                }
                // Setting the params back makes the view request a new layout, so the changed
                // margin takes effect.
                view.setLayoutParams(params);
            }
        }
        // This is the same 0xc test as the read block, so the models pushed here are the ones just
        // read; with no presenter, each child receives null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.payeeNameInput.setViewModel(presenterPayeeNameViewModel);
            this.kbkInput.setItem(presenterKbkViewModel);
            this.oktmoInput.setItem(presenterOktmoViewModel);
            this.taxPeriodInput.setViewModel(presenterTaxPeriodViewModel);
            this.documentNumberInput.setViewModel(presenterDocumentNumberViewModel);
            this.documentDateInput.setViewModel(presenterDocumentDateViewModel);
            this.payeeAccountInput.setItem(presenterPayeeAccountViewModel);
            this.payeeInnInput.setItem(presenterPayeeInnModel);
            this.payeeKppInput.setItem(presenterPayeeKppViewModel);
            this.bankInput.setViewModel(presenterBankViewModel);
            this.uinInput.setItem(presenterUinViewModel);
            this.payerInnInput.setItem(presenterPayerInnViewModel);
            this.senderStatusInput.setItem(presenterSenderStatusViewModel);
            this.paymentBaseInput.setViewModel(presenterPaymentBaseViewModel);
            // The purpose-and-VAT child receives the presenter's vatInputField.
            this.InputField.setItem(contentPresenterFields);
        }

        // Children are flushed on every pass, even when nothing here was dirty, so models set just
        // above are bound now instead of on a later frame.
        this.payeeNameInput.executePendingBindings();
        this.payeeAccountInput.executePendingBindings();
        this.payeeInnInput.executePendingBindings();
        this.payeeKppInput.executePendingBindings();
        this.bankInput.executePendingBindings();
        this.InputField.executePendingBindings();
        this.uinInput.executePendingBindings();
        this.payerInnInput.executePendingBindings();
        this.senderStatusInput.executePendingBindings();
        this.paymentBaseInput.executePendingBindings();
        this.kbkInput.executePendingBindings();
        this.oktmoInput.executePendingBindings();
        this.taxPeriodInput.executePendingBindings();
        this.documentNumberInput.executePendingBindings();
        this.documentDateInput.executePendingBindings();
    }

    @Override
    public final void handleClick(android.view.View clickedView, int index) {
        // Resources come from the root view, and the label and hint strings are looked up again on
        // each click.
        final View v = getRoot();
        switch (index) {
            // Index 1, set on the UIN row: passes the clicked view, the UIN label and the UIN hint
            // to presenter.showFieldInfo.
            case 1: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                // A click that arrives before setPresenter is dropped, in this case and in every
                // case below.
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    final java.lang.String osResourcesGetStringLabel = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_out_uin_label);
                    final java.lang.String osResourcesGetStringHint = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_out_uin_hint);
                    presenter.showFieldInfo(clickedView, osResourcesGetStringLabel, osResourcesGetStringHint);
                }
                break;
            }
            // Index 2, the sender status row: shows the field 101 label and hint.
            case 2: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    final java.lang.String osResourcesGetStringLabel = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_sender_status_field101_label);
                    final java.lang.String osResourcesGetStringHint = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_sender_status_field101_hint);
                    presenter.showFieldInfo(clickedView, osResourcesGetStringLabel, osResourcesGetStringHint);
                }
                break;
            }
            // Index 3, the payment base row: shows the field 106 label and hint.
            case 3: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    final java.lang.String osResourcesGetStringLabel = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_payment_base_field106_label);
                    final java.lang.String osResourcesGetStringHint = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_payment_base_field106_hint);
                    presenter.showFieldInfo(clickedView, osResourcesGetStringLabel, osResourcesGetStringHint);
                }
                break;
            }
            // Index 4, the KBK row: shows the field 104 label and hint.
            case 4: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    final java.lang.String osResourcesGetStringLabel = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_kbk_field104_label);
                    final java.lang.String osResourcesGetStringHint = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_kbk_field104_hint);
                    presenter.showFieldInfo(clickedView, osResourcesGetStringLabel, osResourcesGetStringHint);
                }
                break;
            }
            // Index 5, the OKTMO row: shows the field 105 label and hint.
            case 5: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    final java.lang.String osResourcesGetStringLabel = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_oktmo_field105_label);
                    final java.lang.String osResourcesGetStringHint = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_oktmo_field105_hint);
                    presenter.showFieldInfo(clickedView, osResourcesGetStringLabel, osResourcesGetStringHint);
                }
                break;
            }
            // Index 6, the tax period row: shows the field 107 label and hint.
            case 6: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    final java.lang.String osResourcesGetStringLabel = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_tax_period_field107_label);
                    final java.lang.String osResourcesGetStringHint = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_tax_period_field107_hint);
                    presenter.showFieldInfo(clickedView, osResourcesGetStringLabel, osResourcesGetStringHint);
                }
                break;
            }
            // Index 7, the document number row: shows the field 108 label and hint.
            case 7: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    final java.lang.String osResourcesGetStringLabel = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_document_number_field108_label);
                    final java.lang.String osResourcesGetStringHint = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_document_number_field108_hint);
                    presenter.showFieldInfo(clickedView, osResourcesGetStringLabel, osResourcesGetStringHint);
                }
                break;
            }
            // Index 8, the document date row: shows the field 109 label and hint.
            case 8: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    final java.lang.String osResourcesGetStringLabel = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_document_date_field109_label);
                    final java.lang.String osResourcesGetStringHint = v.getResources().getString(com.idamobile.android.RaldeTo.R.string.transfer_tax_document_date_field109_hint);
                    presenter.showFieldInfo(clickedView, osResourcesGetStringLabel, osResourcesGetStringHint);
                }
                break;
            }
            // Index 9, from the action button: set(null) reaches onChangeInfo with id 0 and sets
            // 0x1, so the next executeBindings finds no info, empties both texts and resets the
            // top margin to 0.
            case 9: {
                final TransferFormFragment.Callbacks presenter = this.mPresenter;
                final boolean presenterNull = presenter != null;

                if (presenterNull) {
                    // clearing the info hides the info card
                    presenter.info.set(null);
                }
                break;
            }
            // Any other index does nothing.
            default:
                break;
        }
    }
}
