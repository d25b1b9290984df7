/*
 * Keeps the step-five credit request screen and its CreditRequestStep5Bindings state in step in
 * both directions. A change in any observed LiveData sets one bit in a dirty mask through
 * onFieldChange, and executeBindings then reads only the LiveData whose bits are set and writes
 * them to the widgets and to five included row bindings. Widget edits go back through the inverse
 * listeners into the state's MutableLiveData, which sets the matching bit again and schedules
 * another pass. Clicks and editing-finished events arrive with a numeric source id and are turned
 * into view-model calls, a confirmation dialog, analytics events or navigation. Listeners are
 * attached only on a pass that follows invalidateAll, which the constructor calls before any
 * binding runs.
 */
package creditrequest.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import suggestsearch.SuggestionFilter;
import callback.EditingFinishedListener;
import callback.ViewClickHandler;
import app.cells.CellValue;
import app.dadata.AddressSuggestionState;
import dialogs.FragmentDialogListener;
import app.creditrequest2.CreditRequestNavigator;
import app.dictionary.holder.DictionaryLookup;
import app.dictionary.holder.DictionaryHolder;
import biometrics.data.view.CancelClickAction;
import app.model.ApplicationDictionaries;
import app.model.KeyNameValue;
import androidx.navigation.NavController;
import app.suggest2.KeyedAddressHandlerFactory;
import app.ui4.BindingAdapters;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep5Fragment;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep5Fragment.CreditRequestStep5Bindings;

/**
 * Binds the step-five credit request layout to a CreditRequestStep5Bindings state object. View
 * changes flow back into the state's LiveData through the inverse listeners, and clicks and
 * edit-finished events are routed by source id through onClick and handleFieldCleared.
 */
public final class FragmentCreditRequestStep5Binding extends CarStepBinding implements ViewClickHandler.ClickCallback, EditingFinishedListener.EditingFinishedCallback {
    /**
     * Describes which positions of the mapped view array are filled by inflated sub-layouts rather
     * than plain views; it is built once in the static block and passed to mapBindings by the
     * public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that the binding must find by id to their slot in the mapped view array; only
     * the scroll container is listed, and no field keeps a reference to it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for the switch: reads the current checked state and writes it into
     * switchField's MutableLiveData. If the state object, the field or its LiveData is null, the
     * user's change is dropped and only the widget holds it.
     */
    public final InverseBindingListener bindingAdapters2 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentCreditRequestStep5Binding binding = FragmentCreditRequestStep5Binding.this;
            boolean checked = binding.switchCompat.isChecked();
            CreditRequestStep5Bindings creditRequestStep5Bindings = binding.bindings;
            // Both checks run on every change because the state object can be swapped or cleared
            // by setViewModel at any time after the listener is attached.
            if ((creditRequestStep5Bindings != null) && (creditRequestStep5Bindings.switchField != null)) {
                MutableLiveData<Boolean> value = (MutableLiveData<Boolean>) creditRequestStep5Bindings.switchField.value;
                if (value != null) {
                    value.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    /**
     * Inverse listener for the amount input: copies the widget's parsed Double into amountField's
     * MutableLiveData. The write notifies the observer registered under local id 8, which sets bit
     * 0x100 and makes the next pass push the same value back through setAmount.
     */
    public final InverseBindingListener bindingAdapters3 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentCreditRequestStep5Binding binding = FragmentCreditRequestStep5Binding.this;
            Double amount = binding.amountInput.getAmount();
            CreditRequestStep5Bindings creditRequestStep5Bindings = binding.bindings;
            if ((creditRequestStep5Bindings != null) && (creditRequestStep5Bindings.amountField != null)) {
                MutableLiveData<Double> value = (MutableLiveData<Double>) creditRequestStep5Bindings.amountField.value;
                if (value != null) {
                    value.setValue(amount);
                }
            }
        }
    };
    /**
     * Inverse listener for the credit term text: reads the text as a String through
     * TextViewBindingAdapter and stores it in the credit term field's LiveData, which is observed
     * under local id 22 (bit 0x400000).
     */
    public final InverseBindingListener bindingAdapters4 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentCreditRequestStep5Binding binding = FragmentCreditRequestStep5Binding.this;
            String text = TextViewBindingAdapter.getTextString(binding.creditTermInput);
            CreditRequestStep5Bindings creditRequestStep5Bindings = binding.bindings;
            if ((creditRequestStep5Bindings != null) && (creditRequestStep5Bindings.getCreditTermField() != null)) {
                MutableLiveData<String> value = (MutableLiveData<String>) creditRequestStep5Bindings.getCreditTermField().value;
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Inverse listener for the company checkbox; its LiveData is observed under local id 24, whose
     * bit 0x1000000 is covered by the 0x7000000 mask in executeBindings.
     */
    public final InverseBindingListener bindingAdapters5 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentCreditRequestStep5Binding binding = FragmentCreditRequestStep5Binding.this;
            boolean checked = binding.companyCheckBox.isChecked();
            CreditRequestStep5Bindings creditRequestStep5Bindings = binding.bindings;
            if ((creditRequestStep5Bindings != null) && (creditRequestStep5Bindings.getCompanyField() != null)) {
                MutableLiveData<Boolean> value = (MutableLiveData<Boolean>) creditRequestStep5Bindings.getCompanyField().value;
                if (value != null) {
                    value.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    /**
     * Inverse listener for the real estate type checkbox; the value lands in
     * realestateTypeCheckField, which is a different field from the real estate type picked in the
     * dictionary row.
     */
    public final InverseBindingListener bindingAdapters6 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentCreditRequestStep5Binding binding = FragmentCreditRequestStep5Binding.this;
            boolean checked = binding.realestateTypeCheckBox.isChecked();
            CreditRequestStep5Bindings creditRequestStep5Bindings = binding.bindings;
            if ((creditRequestStep5Bindings != null) && (creditRequestStep5Bindings.realestateTypeCheckField != null)) {
                MutableLiveData<Boolean> value = (MutableLiveData<Boolean>) creditRequestStep5Bindings.realestateTypeCheckField.value;
                if (value != null) {
                    value.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    /**
     * Inverse listener for the purpose checkbox, writing into the purpose field's Boolean LiveData
     * observed under local id 9.
     */
    public final InverseBindingListener bindingAdapters7 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentCreditRequestStep5Binding binding = FragmentCreditRequestStep5Binding.this;
            boolean checked = binding.purposeCheckBox.isChecked();
            CreditRequestStep5Bindings creditRequestStep5Bindings = binding.bindings;
            if ((creditRequestStep5Bindings != null) && (creditRequestStep5Bindings.getPurposeField() != null)) {
                MutableLiveData<Boolean> value = (MutableLiveData<Boolean>) creditRequestStep5Bindings.getPurposeField().value;
                if (value != null) {
                    value.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    /**
     * Inverse listener for the insurance amount input; mirrors the amount listener but targets the
     * insurance field, observed under local id 18 (bit 0x40000).
     */
    public final InverseBindingListener bindingAdapters8 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentCreditRequestStep5Binding binding = FragmentCreditRequestStep5Binding.this;
            Double amount = binding.insuranceInput.getAmount();
            CreditRequestStep5Bindings creditRequestStep5Bindings = binding.bindings;
            if ((creditRequestStep5Bindings != null) && (creditRequestStep5Bindings.getInsuranceField() != null)) {
                MutableLiveData<Double> value = (MutableLiveData<Double>) creditRequestStep5Bindings.getInsuranceField().value;
                if (value != null) {
                    value.setValue(amount);
                }
            }
        }
    };
    /**
     * Inverse listener for the guarantor text. Example: typing "abc" fires the text watcher, "abc"
     * is set on the guarantor LiveData, its observer under id 12 sets bit 0x1000, and the next
     * pass enters the 0x6001800 block and writes "abc" back through setText.
     */
    public final InverseBindingListener bindingAdapters9 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentCreditRequestStep5Binding binding = FragmentCreditRequestStep5Binding.this;
            String text = TextViewBindingAdapter.getTextString(binding.guarantorInput);
            CreditRequestStep5Bindings creditRequestStep5Bindings = binding.bindings;
            if ((creditRequestStep5Bindings != null) && (creditRequestStep5Bindings.getGuarantorField() != null)) {
                MutableLiveData<String> value = (MutableLiveData<String>) creditRequestStep5Bindings.getGuarantorField().value;
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Bit mask of pending work: bits 0 to 24 each stand for one observed LiveData, bit 25
     * (0x2000000) for a new state object and bit 26 (0x4000000) for a full invalidation. The
     * starting value of -1 is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ImageView backBtn;
    public final LinearLayout realestateLayout;
    /**
     * Included row binding that shows the chosen real estate type as its title and that field's
     * error as its subtitle; its click is routed to source id 7.
     */
    public final ListItemWithoutIconBaseBinding realestateType;
    public final TextInputLayout guarantorInputLayout;
    public final TextInputLayout insuranceInputLayout;
    public final ListItemWithoutIconBaseBinding realestateAddress;
    public final TextView includedTitle;
    public final TextView closeBtn;
    /**
     * Included progress row; executeBindings feeds it the state's step through setPercent.
     */
    public final PercentBindingBase progressItem;
    public final LinearLayout carDetailsLayout;
    /**
     * Included row for the car brand; the title shows the selected item's name and the subtitle
     * the brand field's error. carBrandModel below does the same for the car model.
     */
    public final ListItemWithoutIconBaseBinding carBrand;
    public final ListItemWithoutIconBaseBinding carBrandModel;
    public final TextInputLayout creditTermInputLayout;
    public final TextInputLayout amountInputLayout;
    /**
     * Click sources. The ids passed at construction select the branch in onClick: 1 back, 2
     * close, 3 car brand, 4 car model, 7 real estate type, 10 real estate address, 11 next.
     */
    public final ViewClickHandler mCallback7;
    /**
     * Editing-finished sources. Ids 5 (credit term), 6 (amount), 8 (guarantor) and 9 (insurance)
     * are dispatched to onCallbackEditingFinished, which runs the matching field's CellValue.
     */
    public final EditingFinishedListener mCallback8;
    public final ViewClickHandler mCallback1;
    public final ViewClickHandler mCallback4;
    public final EditingFinishedListener mCallback6;
    public final EditingFinishedListener mCallback5;
    public final ViewClickHandler mCallback11;
    public final ViewClickHandler mCallback2;
    public final ViewClickHandler mCallback3;
    public final EditingFinishedListener mCallback9;
    public final ViewClickHandler mCallback10;

    static {
        // The layout maps to 27 slots: 0 to 20 are views of this layout, 21 to 25 are the roots of
        // included layouts and 26 is the scroll view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 4 hosts the progress item inflated into slot 21; slot 6 hosts the two car rows (22
        // and 23); slots 13 and 19 each host one row (24 and 25) for the real estate type and
        // address.
        sIncludes.setIncludes(4, new String[]{"credit_request_progress_item"}, new int[]{21}, new int[]{R.layout.credit_request_progress_item});
        sIncludes.setIncludes(6, new String[]{"credit_request_item_external", "credit_request_item_external"}, new int[]{22, 23}, new int[]{R.layout.credit_request_item_external, R.layout.credit_request_item_external});
        sIncludes.setIncludes(13, new String[]{"credit_request_item_external"}, new int[]{24}, new int[]{R.layout.credit_request_item_external});
        sIncludes.setIncludes(19, new String[]{"credit_request_item_external"}, new int[]{25}, new int[]{R.layout.credit_request_item_external});
        sViewsWithIds = new SparseIntArray();
        // The scroll view is located by id so it gets slot 26, although nothing below reads that
        // slot.
        sViewsWithIds.put(R.id.scroll, 26);
    }

    /**
     * Maps the inflated hierarchy into the 27-slot array first, so that the private constructor
     * can pick every view by its fixed slot index.
     */
    public FragmentCreditRequestStep5Binding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its widget type and stores it; the slot numbers here must match sIncludes
     * and the layout, or a ClassCastException or a wrong widget results.
     */
    private FragmentCreditRequestStep5Binding(DataBindingComponent bindingComponent, View view, Object[] objectArr) {
        // The ten widgets that the parent class holds as fields are taken from slots 5, 8, 10, 11,
        // 12, 15, 17, 18, 19 and 20, including the switch, both amount inputs, both text inputs,
        // the three checkboxes and the next button.
        super(bindingComponent, view, (SwitchCompat) objectArr[11], (AmountTextInputEditText) objectArr[10],
                (EditingFinishedNotifierTextInputEditText) objectArr[8], (AppCompatCheckBox) objectArr[5],
                (AppCompatCheckBox) objectArr[12], (LinearLayout) objectArr[19], (AppCompatCheckBox) objectArr[18],
                (AmountTextInputEditText) objectArr[17], (EditingFinishedNotifierTextInputEditText) objectArr[15],
                (TwoLineButtonWithProgress) objectArr[20]);
        // Tags set by the layout for binding lookup are cleared once the view has been captured,
        // so the tag slot is free for other use.
        this.switchCompat.setTag(null);
        this.amountInput.setTag(null);
        this.creditTermInput.setTag(null);
        this.companyCheckBox.setTag(null);
        this.realestateTypeCheckBox.setTag(null);
        ((LinearLayout) objectArr[0]).setTag(null);
        this.backBtn = (ImageView) objectArr[1];
        this.backBtn.setTag(null);
        this.realestateLayout = (LinearLayout) objectArr[13];
        this.realestateLayout.setTag(null);
        this.realestateType = (ListItemWithoutIconBaseBinding) objectArr[24];
        // Registering each included binding as contained ties it to this binding, so its pending
        // state and lifecycle are handled together with the outer one.
        setContainedBinding(this.realestateType);
        this.guarantorInputLayout = (TextInputLayout) objectArr[14];
        this.guarantorInputLayout.setTag(null);
        this.insuranceInputLayout = (TextInputLayout) objectArr[16];
        this.insuranceInputLayout.setTag(null);
        this.realestateAddress = (ListItemWithoutIconBaseBinding) objectArr[25];
        setContainedBinding(this.realestateAddress);
        this.includedTitle = (TextView) objectArr[2];
        this.includedTitle.setTag(null);
        this.closeBtn = (TextView) objectArr[3];
        this.closeBtn.setTag(null);
        ((LinearLayout) objectArr[4]).setTag(null);
        this.progressItem = (PercentBindingBase) objectArr[21];
        setContainedBinding(this.progressItem);
        this.carDetailsLayout = (LinearLayout) objectArr[6];
        this.carDetailsLayout.setTag(null);
        this.carBrand = (ListItemWithoutIconBaseBinding) objectArr[22];
        setContainedBinding(this.carBrand);
        this.carBrandModel = (ListItemWithoutIconBaseBinding) objectArr[23];
        setContainedBinding(this.carBrandModel);
        this.creditTermInputLayout = (TextInputLayout) objectArr[7];
        this.creditTermInputLayout.setTag(null);
        this.amountInputLayout = (TextInputLayout) objectArr[9];
        this.amountInputLayout.setTag(null);
        this.realestateAddressLayout.setTag(null);
        this.purposeCheckBox.setTag(null);
        this.insuranceInput.setTag(null);
        this.guarantorInput.setTag(null);
        this.nextBtn.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets code holding only the
        // view get back to the binding.
        view.setTag(R.id.dataBinding, this);
        // Each handler carries its source id back into onClick or onCallbackEditingFinished; the
        // same id number is never used by both kinds, so the two switch statements never overlap.
        this.mCallback7 = new ViewClickHandler(this, 7);
        this.mCallback8 = new EditingFinishedListener(this, 8);
        this.mCallback1 = new ViewClickHandler(this, 1);
        this.mCallback4 = new ViewClickHandler(this, 4);
        this.mCallback6 = new EditingFinishedListener(this, 6);
        this.mCallback5 = new EditingFinishedListener(this, 5);
        this.mCallback11 = new ViewClickHandler(this, 11);
        this.mCallback2 = new ViewClickHandler(this, 2);
        this.mCallback3 = new ViewClickHandler(this, 3);
        this.mCallback9 = new EditingFinishedListener(this, 9);
        this.mCallback10 = new ViewClickHandler(this, 10);
        // Sets the full-invalidation bit and schedules a pass, which is the only path that
        // attaches the listeners and click handlers in executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressItem.setLifecycleOwner(lifecycleOwner);
        this.carBrand.setLifecycleOwner(lifecycleOwner);
        this.carBrandModel.setLifecycleOwner(lifecycleOwner);
        this.realestateType.setLifecycleOwner(lifecycleOwner);
        this.realestateAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int bindingVariableId, Object bindingVariableData) {
        boolean handled = true;
        if (18 == bindingVariableId) {
            this.setViewModel((CreditRequestStep5Bindings) bindingVariableData);
            return handled;
        }
        handled = false;
        return handled;
    }

    @Override
    public final void setViewModel(CreditRequestStep5Bindings vm) {
        this.bindings = vm;
        // The mask is shared with executeBindings and onFieldChange, so every update to it is made
        // under the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000L;
        }
        // Property id 18 matches the variable id accepted in setVariable, so listeners on this
        // binding learn that the state object was replaced.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    // The back button delegates to the fragment's view model rather than popping
                    // navigation itself.
                    bindings.fragment.getViewModel().goBack();
                }
                break;
            }
            case 2: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    Fragment fragment = bindings.fragment;
                    Context context = fragment.requireContext();
                    // Shows a yes/no confirmation built with the fragment's context; the positive
                    // button hands the fragment to FragmentDialogListener and the negative one
                    // uses CancelClickAction, so closing the request depends on those two classes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setPositiveButton(R.string.yes, new FragmentDialogListener(4, fragment));
                    builder.setNegativeButton(R.string.no, new CancelClickAction(1));
                    builder.setMessage(R.string.credit_request_confirm_close);
                    builder.show();
                }
                break;
            }
            case 3: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    CreditRequestStep5Fragment fragment = bindings.fragment;
                    String screen = fragment.getString(R.string.appmetrica_screen_credit_request_step5);
                    // The analytics event is reported before the dictionary is checked, so a click
                    // is logged even when no picker opens.
                    ViewUtils.reportEvent(fragment, screen,
                            fragment.getString(R.string.appmetrica_event_credit_request_step5_click_car_brand), 4);
                    CreditRequestNavigator dictionaryHolder = fragment.navigationController;
                    // Without a selected document there are no dictionaries to show, and the click
                    // ends after the event report.
                    DictionaryLookup dictionaries = dictionaryHolder.getSelectedDocument();
                    if (dictionaries != null) {
                        List<KeyNameValue> items = dictionaries.findItems("carBrand");
                        NavController navigator = NavHostFragment.findNavController(fragment);
                        // The current selection is read from the car brand field's LiveData, and
                        // its key, or null when nothing is chosen, is passed to the picker
                        // together with the "carBrand" items.
                        KeyNameValue selected = (KeyNameValue) ((MutableLiveData) bindings.getCarBrandField().value).getValue();
                        String selectedKey = selected != null ? selected.getKey() : null;
                        String title = fragment.getString(R.string.credit_request_step5_car_brand);
                        // Opens the dictionary destination with a bundle; the "selectCarBrand" key
                        // names the request that the selection is returned under.
                        navigator.navigate(R.id.elma_dictionaries_navigation,
                                ViewUtils.toBundle(new DictionaryHolder("selectCarBrand", selectedKey, title, items, true)), null);
                    }
                }
                break;
            }
            case 4: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    CreditRequestStep5Fragment fragment = bindings.fragment;
                    String screen = fragment.getString(R.string.appmetrica_screen_credit_request_step5);
                    ViewUtils.reportEvent(fragment, screen,
                            fragment.getString(R.string.appmetrica_event_credit_request_step5_click_car_model), 4);
                    // Unlike the brand, the model click opens no picker here; the view model's
                    // loadByBankName does the work after the event report.
                    fragment.getViewModel().loadByBankName();
                }
                break;
            }
            case 7: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    CreditRequestStep5Fragment fragment = bindings.fragment;
                    String screen = fragment.getString(R.string.appmetrica_screen_credit_request_step5);
                    ViewUtils.reportEvent(fragment, screen,
                            fragment.getString(R.string.appmetrica_event_credit_request_step5_click_realestate_type), 4);
                    CreditRequestNavigator dictionaryHolder = fragment.navigationController;
                    DictionaryLookup dictionaries = dictionaryHolder.getSelectedDocument();
                    if (dictionaries != null) {
                        // Same flow as the car brand branch, but it looks up "realtyType" items,
                        // reads the selection from the real estate type field and uses the
                        // "selectRealestateType" key.
                        List<KeyNameValue> items = dictionaries.findItems("realtyType");
                        NavController navigator = NavHostFragment.findNavController(fragment);
                        KeyNameValue selected = (KeyNameValue) ((MutableLiveData) bindings.getRealestateTypeField().value).getValue();
                        String selectedKey = selected != null ? selected.getKey() : null;
                        String title = fragment.getString(R.string.credit_request_step5_realestate_type);
                        navigator.navigate(R.id.elma_dictionaries_navigation,
                                ViewUtils.toBundle(new DictionaryHolder("selectRealestateType", selectedKey, title, items)), null);
                    }
                }
                break;
            }
            case 10: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    CreditRequestStep5Fragment fragment = bindings.fragment;
                    String screen = fragment.getString(R.string.appmetrica_screen_credit_request_step5);
                    ViewUtils.reportEvent(fragment, screen,
                            fragment.getString(R.string.appmetrica_event_credit_request_step5_click_realestate_address), 4);
                    NavController navigator = NavHostFragment.findNavController(fragment);
                    String title = fragment.getString(R.string.credit_request_step5_realestate_address);
                    // The prefilled address text comes from the view model's
                    // realestateAddress(), not from realestateAddressField. When no address is
                    // set, null is passed.
                    ApplicationDictionaries address = (ApplicationDictionaries) fragment.getViewModel().realestateAddress().getData().getValue();
                    String addressValue = address != null ? address.getTitle() : null;
                    // Bundles the title and the current address text (null when none) into the
                    // filter that the address suggestion screen opens with.
                    SuggestionFilter config = new SuggestionFilter(title, null, addressValue, true, true, 2);
                    // The "selectRealestateAddress" key identifies the request whose result
                    // carries the chosen address back.
                    KeyedAddressHandlerFactory resultRequest = new KeyedAddressHandlerFactory("selectRealestateAddress");
                    navigator.navigate(R.id.navigation_dadata_suggest_address,
                            ViewUtils.toBundle(new AddressSuggestionState(config, resultRequest)), null);
                }
                break;
            }
            case 11: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    // The next button hands off to the view model's submit; the button's
                    // visibility and progress state come from isNextVisible and isProcessing in
                    // executeBindings.
                    bindings.fragment.getViewModel().submit();
                }
                break;
            }
        }
    }

    @Override
    public final void onCallbackEditingFinished(int sourceId) {
        switch (sourceId) {
            case 5: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    CellValue creditTermField = bindings.getCreditTermField();
                    if (creditTermField != null) {
                        // run() is called only on the field whose input finished, so any work it
                        // does is limited to that one field.
                        creditTermField.run();
                    }
                }
                return;
            }
            case 6: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    CellValue amountField = bindings.amountField;
                    if (amountField != null) {
                        amountField.run();
                    }
                }
                return;
            }
            case 8: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    CellValue guarantorField = bindings.getGuarantorField();
                    if (guarantorField != null) {
                        guarantorField.run();
                    }
                }
                return;
            }
            case 9: {
                CreditRequestStep5Bindings bindings = this.bindings;
                if (bindings != null) {
                    CellValue insuranceField = bindings.getInsuranceField();
                    if (insuranceField != null) {
                        insuranceField.run();
                    }
                }
                return;
            }
            // Ids of the click handlers never reach this method, and any other id returns without
            // effect.
            default: {
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being set lands in a fresh mask and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The state is read into a local once, so every value in this pass comes from the same
        // object even if setViewModel runs meanwhile.
        CreditRequestStep5Bindings state = this.bindings;
        // These locals get null or false when their block is skipped; each setter below is guarded
        // by the same mask as its block, so those defaults reach a view only when the state or
        // field itself is null.
        boolean companyChecked;
        Boolean carDetailsVisible;
        int step;
        Double amount;
        Boolean realestateVisible;
        String amountError;
        String guarantorText;
        String creditTermText;
        Boolean nextVisible;
        boolean switchChecked;
        Boolean processing;
        String carBrandError;
        String carBrandName;
        String creditTermError;
        Double insuranceAmount;
        String carModelError;
        Boolean realestateAddressVisible;
        String carModelName;
        String realestateTypeError;
        String realestateAddressError;
        boolean purposeChecked;
        String guarantorError;
        String insuranceError;
        String realestateTypeName;
        boolean realestateTypeChecked;
        String title;
        String realestateAddressValue;
        // Each dirty bit stands for one observed LiveData; only the affected values are read again.
        if ((0x7ffffffL & dirtyFlags) != 0L) {
            // Every block mask combines the two high bits with the value's own bit. Example: a
            // change to the car details visibility sets 0x10; 0x6000010 & 0x10 is non-zero, so
            // only this block and its setVisible run, while a state swap (0x2000000) runs them
            // all.
            if ((dirtyFlags & 0x6000010L) != 0L) {
                LiveData<Boolean> carDetailsVisibleData = state != null ? state.isCarDetailsVisible : null;
                // Registering under a local id replaces whatever LiveData was registered under
                // that id before, so after a state swap the observer follows the new object's
                // LiveData; passing null drops the observation.
                this.updateLiveDataRegistration(4, carDetailsVisibleData);
                carDetailsVisible = carDetailsVisibleData != null ? carDetailsVisibleData.getValue() : null;
            } else {
                carDetailsVisible = null;
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                LiveData<Boolean> realestateVisibleData = state != null ? state.isRealestateVisible : null;
                this.updateLiveDataRegistration(5, realestateVisibleData);
                realestateVisible = realestateVisibleData != null ? realestateVisibleData.getValue() : null;
            } else {
                realestateVisible = null;
            }
            // The outer mask joins the error bit (0x800) and the value bit (0x1000), so the field
            // is fetched once and the inner checks decide which of its two LiveData is read.
            if ((0x6001800L & dirtyFlags) != 0L) {
                CellValue guarantorField = state != null ? state.getGuarantorField() : null;
                if ((dirtyFlags & 0x6000800L) != 0L) {
                    // The field's error LiveData carries the message that is shown on the
                    // input layout.
                    LiveData errorData = guarantorField != null ? (LiveData) guarantorField.error : null;
                    this.updateLiveDataRegistration(11, errorData);
                    guarantorError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    guarantorError = null;
                }
                if ((dirtyFlags & 0x6001000L) != 0L) {
                    LiveData valueData = guarantorField != null ? (MutableLiveData) guarantorField.value : null;
                    this.updateLiveDataRegistration(12, valueData);
                    guarantorText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    guarantorText = null;
                }
            } else {
                guarantorError = null;
                guarantorText = null;
            }
            if ((dirtyFlags & 0x6000200L) != 0L) {
                CellValue purposeField = state != null ? state.getPurposeField() : null;
                LiveData valueData = purposeField != null ? (MutableLiveData) purposeField.value : null;
                this.updateLiveDataRegistration(9, valueData);
                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // shows the checkbox unchecked.
                purposeChecked = ViewDataBinding.safeUnbox(valueData != null ? (Boolean) valueData.getValue() : null);
            } else {
                purposeChecked = false;
            }
            // Step and title are plain values, not LiveData, so they are refreshed only when the
            // state is swapped or everything is invalidated; with a null state the title is
            // cleared and the progress shows 0.
            if ((dirtyFlags & 0x6000000L) != 0L && state != null) {
                step = state.step;
                title = state.getTitle();
            } else {
                step = 0;
                title = null;
            }
            // 0x6000104 joins the amount error bit (0x4, local id 2) and the amount value bit
            // (0x100, local id 8).
            if ((dirtyFlags & 0x6000104L) != 0L) {
                CellValue amountField = state != null ? state.amountField : null;
                if ((dirtyFlags & 0x6000004L) != 0L) {
                    LiveData errorData = amountField != null ? (LiveData) amountField.error : null;
                    this.updateLiveDataRegistration(2, errorData);
                    amountError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    amountError = null;
                }
                if ((dirtyFlags & 0x6000100L) != 0L) {
                    LiveData valueData = amountField != null ? (MutableLiveData) amountField.value : null;
                    this.updateLiveDataRegistration(8, valueData);
                    amount = valueData != null ? (Double) valueData.getValue() : null;
                } else {
                    amount = null;
                }
            } else {
                amount = null;
                amountError = null;
            }
            if ((dirtyFlags & 0x6002000L) != 0L) {
                LiveData nextVisibleData = state != null ? state.isNextVisible : null;
                this.updateLiveDataRegistration(13, nextVisibleData);
                nextVisible = nextVisibleData != null ? (Boolean) nextVisibleData.getValue() : null;
            } else {
                nextVisible = null;
            }
            if ((dirtyFlags & 0x6004000L) != 0L) {
                LiveData<Boolean> processingData = state != null ? state.isProcessing() : null;
                this.updateLiveDataRegistration(14, processingData);
                processing = processingData != null ? processingData.getValue() : null;
            } else {
                processing = null;
            }
            if ((dirtyFlags & 0x6000080L) != 0L) {
                CellValue switchField = state != null ? state.switchField : null;
                LiveData valueData = switchField != null ? (MutableLiveData) switchField.value : null;
                this.updateLiveDataRegistration(7, valueData);
                switchChecked = ViewDataBinding.safeUnbox(valueData != null ? (Boolean) valueData.getValue() : null);
            } else {
                switchChecked = false;
            }
            // The car brand value bit is 0x800000 (local id 23) while its error bit is 0x400
            // (local id 10), so the mask is 0x6800400.
            if ((dirtyFlags & 0x6800400L) != 0L) {
                CellValue carBrandField = state != null ? state.getCarBrandField() : null;
                if ((dirtyFlags & 0x6000400L) != 0L) {
                    LiveData errorData = carBrandField != null ? (LiveData) carBrandField.error : null;
                    this.updateLiveDataRegistration(10, errorData);
                    carBrandError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    carBrandError = null;
                }
                if ((dirtyFlags & 0x6800000L) != 0L) {
                    LiveData valueData = carBrandField != null ? (MutableLiveData) carBrandField.value : null;
                    this.updateLiveDataRegistration(23, valueData);
                    // Only the item's name is shown in the row; a null item leaves the title null.
                    KeyNameValue item = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    carBrandName = item != null ? item.getName() : null;
                } else {
                    carBrandName = null;
                }
            } else {
                carBrandError = null;
                carBrandName = null;
            }
            if ((dirtyFlags & 0x6408000L) != 0L) {
                CellValue creditTermField = state != null ? state.getCreditTermField() : null;
                if ((dirtyFlags & 0x6008000L) != 0L) {
                    LiveData errorData = creditTermField != null ? (LiveData) creditTermField.error : null;
                    this.updateLiveDataRegistration(15, errorData);
                    creditTermError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    creditTermError = null;
                }
                if ((dirtyFlags & 0x6400000L) != 0L) {
                    LiveData valueData = creditTermField != null ? (MutableLiveData) creditTermField.value : null;
                    this.updateLiveDataRegistration(22, valueData);
                    creditTermText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    creditTermText = null;
                }
            } else {
                creditTermError = null;
                creditTermText = null;
            }
            if ((dirtyFlags & 0x6040001L) != 0L) {
                CellValue insuranceField = state != null ? state.getInsuranceField() : null;
                if ((dirtyFlags & 0x6000001L) != 0L) {
                    LiveData errorData = insuranceField != null ? (LiveData) insuranceField.error : null;
                    this.updateLiveDataRegistration(0, errorData);
                    insuranceError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    insuranceError = null;
                }
                if ((dirtyFlags & 0x6040000L) != 0L) {
                    LiveData valueData = insuranceField != null ? (MutableLiveData) insuranceField.value : null;
                    this.updateLiveDataRegistration(18, valueData);
                    insuranceAmount = valueData != null ? (Double) valueData.getValue() : null;
                } else {
                    insuranceAmount = null;
                }
            } else {
                insuranceError = null;
                insuranceAmount = null;
            }
            if ((dirtyFlags & 0x6200002L) != 0L) {
                CellValue carModelField = state != null ? state.getCarModelField() : null;
                if ((dirtyFlags & 0x6000002L) != 0L) {
                    LiveData errorData = carModelField != null ? (LiveData) carModelField.error : null;
                    this.updateLiveDataRegistration(1, errorData);
                    carModelError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    carModelError = null;
                }
                if ((dirtyFlags & 0x6200000L) != 0L) {
                    LiveData valueData = carModelField != null ? (MutableLiveData) carModelField.value : null;
                    this.updateLiveDataRegistration(21, valueData);
                    KeyNameValue item = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    carModelName = item != null ? item.getName() : null;
                } else {
                    carModelName = null;
                }
            } else {
                carModelError = null;
                carModelName = null;
            }
            if ((dirtyFlags & 0x6080000L) != 0L) {
                CellValue realestateTypeCheckField = state != null ? state.realestateTypeCheckField : null;
                LiveData valueData = realestateTypeCheckField != null ? (MutableLiveData) realestateTypeCheckField.value : null;
                this.updateLiveDataRegistration(19, valueData);
                realestateTypeChecked = ViewDataBinding.safeUnbox(valueData != null ? (Boolean) valueData.getValue() : null);
            } else {
                realestateTypeChecked = false;
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                LiveData<Boolean> realestateAddressVisibleData = state != null ? state.isRealestateAddressVisible : null;
                this.updateLiveDataRegistration(17, realestateAddressVisibleData);
                realestateAddressVisible = realestateAddressVisibleData != null ? realestateAddressVisibleData.getValue() : null;
            } else {
                realestateAddressVisible = null;
            }
            if ((dirtyFlags & 0x6010040L) != 0L) {
                CellValue realestateTypeField = state != null ? state.getRealestateTypeField() : null;
                if ((dirtyFlags & 0x6000040L) != 0L) {
                    LiveData valueData = realestateTypeField != null ? (MutableLiveData) realestateTypeField.value : null;
                    this.updateLiveDataRegistration(6, valueData);
                    KeyNameValue item = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    realestateTypeName = item != null ? item.getName() : null;
                } else {
                    realestateTypeName = null;
                }
                if ((dirtyFlags & 0x6010000L) != 0L) {
                    LiveData errorData = realestateTypeField != null ? (LiveData) realestateTypeField.error : null;
                    this.updateLiveDataRegistration(16, errorData);
                    realestateTypeError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    realestateTypeError = null;
                }
            } else {
                realestateTypeName = null;
                realestateTypeError = null;
            }
            if ((dirtyFlags & 0x6100008L) != 0L) {
                CellValue realestateAddressField = state != null ? state.getRealestateAddressField() : null;
                if ((dirtyFlags & 0x6000008L) != 0L) {
                    LiveData valueData = realestateAddressField != null ? (MutableLiveData) realestateAddressField.value : null;
                    this.updateLiveDataRegistration(3, valueData);
                    // The real estate address row shows the title of the stored
                    // ApplicationDictionaries object, or null when no address is set.
                    ApplicationDictionaries address = valueData != null ? (ApplicationDictionaries) valueData.getValue() : null;
                    realestateAddressValue = address != null ? address.getTitle() : null;
                } else {
                    realestateAddressValue = null;
                }
                if ((dirtyFlags & 0x6100000L) != 0L) {
                    LiveData errorData = realestateAddressField != null ? (LiveData) realestateAddressField.error : null;
                    this.updateLiveDataRegistration(20, errorData);
                    realestateAddressError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    realestateAddressError = null;
                }
            } else {
                realestateAddressValue = null;
                realestateAddressError = null;
            }
            // The company bit is 0x1000000 (local id 24), so its mask together with the two high
            // bits is 0x7000000.
            if ((dirtyFlags & 0x7000000L) != 0L) {
                CellValue companyField = state != null ? state.getCompanyField() : null;
                LiveData valueData = companyField != null ? (MutableLiveData) companyField.value : null;
                this.updateLiveDataRegistration(24, valueData);
                companyChecked = ViewDataBinding.safeUnbox(valueData != null ? (Boolean) valueData.getValue() : null);
            } else {
                companyChecked = false;
            }
        } else {
            // Nothing is dirty, so every local gets its default; none of the setters below will
            // run, since each mask test also fails.
            companyChecked = false;
            realestateTypeChecked = false;
            realestateAddressValue = null;
            amount = null;
            insuranceError = null;
            realestateAddressError = null;
            switchChecked = false;
            title = null;
            creditTermText = null;
            realestateVisible = null;
            realestateTypeError = null;
            realestateTypeName = null;
            guarantorError = null;
            purposeChecked = false;
            step = 0;
            carDetailsVisible = null;
            carBrandError = null;
            carBrandName = null;
            carModelError = null;
            carModelName = null;
            creditTermError = null;
            amountError = null;
            realestateAddressVisible = null;
            insuranceAmount = null;
            guarantorText = null;
            nextVisible = null;
            processing = null;
        }
        // The switch is updated only when its value bit or one of the high bits is set.
        if ((dirtyFlags & 0x6000080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, switchChecked);
        }
        // Listener wiring runs only on full invalidation. The listeners read the state at the
        // moment of an event, so a later setViewModel needs no rewiring.
        if ((0x4000000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.switchCompat, bindingAdapters2);
            this.amountInput.setAmountAttrChanged(bindingAdapters3);
            this.amountInput.setEditingFinishedListener(mCallback6);
            // The credit term input gets its validation pattern through the shared BindingAdapters
            // helper, once, together with its editing-finished and text-change hooks.
            BindingAdapters.setValidationPattern(this.creditTermInput, "****");
            this.creditTermInput.setEditingFinishedListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.creditTermInput, bindingAdapters4);
            CompoundButtonBindingAdapter.setListeners(this.companyCheckBox, bindingAdapters5);
            CompoundButtonBindingAdapter.setListeners(this.realestateTypeCheckBox, bindingAdapters6);
            this.backBtn.setOnClickListener(mCallback1);
            this.realestateType.setOnClick(mCallback7);
            // The four row descriptions are fixed strings from resources, so they too are set only
            // on full invalidation.
            this.realestateType.setDescription(getRoot().getResources().getString(R.string.credit_request_step5_realestate_type));
            this.realestateAddress.setOnClick(mCallback10);
            this.realestateAddress.setDescription(getRoot().getResources().getString(R.string.credit_request_step5_realestate_address));
            this.closeBtn.setOnClickListener(mCallback2);
            this.carBrand.setOnClick(mCallback3);
            this.carBrand.setDescription(getRoot().getResources().getString(R.string.credit_request_step5_car_brand));
            this.carBrandModel.setOnClick(mCallback4);
            this.carBrandModel.setDescription(getRoot().getResources().getString(R.string.credit_request_step5_car_model));
            CompoundButtonBindingAdapter.setListeners(this.purposeCheckBox, bindingAdapters7);
            this.insuranceInput.setAmountAttrChanged(bindingAdapters8);
            this.insuranceInput.setEditingFinishedListener(mCallback9);
            this.guarantorInput.setEditingFinishedListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.guarantorInput, bindingAdapters9);
            this.nextBtn.setOnClickListener(mCallback11);
        }
        // Pushes the stored amount back into the input; this also runs after the user's own edit,
        // because the inverse listener's LiveData write sets bit 0x100.
        if ((dirtyFlags & 0x6000100L) != 0L) {
            this.amountInput.setAmount(amount);
        }
        if ((dirtyFlags & 0x6400000L) != 0L) {
            TextViewBindingAdapter.setText(this.creditTermInput, creditTermText);
        }
        // Uses the same 0x7000000 mask as the company block, so the checkbox follows the company
        // LiveData.
        if ((dirtyFlags & 0x7000000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.companyCheckBox, companyChecked);
        }
        if ((dirtyFlags & 0x6080000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.realestateTypeCheckBox, realestateTypeChecked);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            // Shows or hides the whole real estate section from a nullable Boolean handled by
            // BindingAdapters.setVisible.
            BindingAdapters.setVisible(this.realestateLayout, realestateVisible);
        }
        if ((dirtyFlags & 0x6010000L) != 0L) {
            // Dictionary rows show the field's error in their subtitle slot, while the text inputs
            // below show errors through TextInputLayout.setError.
            this.realestateType.setSubtitle(realestateTypeError);
        }
        if ((dirtyFlags & 0x6000040L) != 0L) {
            this.realestateType.setTitle(realestateTypeName);
        }
        if ((dirtyFlags & 0x6000800L) != 0L) {
            this.guarantorInputLayout.setError(guarantorError);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            this.insuranceInputLayout.setError(insuranceError);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            this.realestateAddress.setSubtitle(realestateAddressError);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            this.realestateAddress.setTitle(realestateAddressValue);
        }
        // The header title and progress percent change only with the state object, matching the
        // block that read step and title.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            TextViewBindingAdapter.setText(this.includedTitle, title);
            this.progressItem.setPercent(step);
        }
        if ((dirtyFlags & 0x6000010L) != 0L) {
            BindingAdapters.setVisible(this.carDetailsLayout, carDetailsVisible);
        }
        if ((dirtyFlags & 0x6000400L) != 0L) {
            this.carBrand.setSubtitle(carBrandError);
        }
        if ((dirtyFlags & 0x6800000L) != 0L) {
            this.carBrand.setTitle(carBrandName);
        }
        if ((0x6000002L & dirtyFlags) != 0L) {
            this.carBrandModel.setSubtitle(carModelError);
        }
        if ((0x6200000L & dirtyFlags) != 0L) {
            this.carBrandModel.setTitle(carModelName);
        }
        if ((0x6008000L & dirtyFlags) != 0L) {
            this.creditTermInputLayout.setError(creditTermError);
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            this.amountInputLayout.setError(amountError);
        }
        if ((0x6020000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.realestateAddressLayout, realestateAddressVisible);
        }
        if ((dirtyFlags & 0x6000200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.purposeCheckBox, purposeChecked);
        }
        if ((0x6040000L & dirtyFlags) != 0L) {
            this.insuranceInput.setAmount(insuranceAmount);
        }
        if ((dirtyFlags & 0x6001000L) != 0L) {
            TextViewBindingAdapter.setText(this.guarantorInput, guarantorText);
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            BindingAdapters.setVisible(this.nextBtn, nextVisible);
        }
        if ((dirtyFlags & 0x6004000L) != 0L) {
            // The next button's progress mode follows the state's processing LiveData, which is
            // observed under local id 14.
            BindingAdapters.setProgressMode(this.nextBtn, processing);
        }
        // Included bindings are flushed at the end of every pass, so the titles, subtitles and
        // percent set above reach their views in this same pass.
        this.progressItem.executePendingBindings();
        this.carBrand.executePendingBindings();
        this.carBrandModel.executePendingBindings();
        this.realestateType.executePendingBindings();
        this.realestateAddress.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included bindings are checked one after another and the first one with pending work
        // returns true.
        if (this.progressItem.hasPendingBindings()) {
            return true;
        }
        if (this.carBrand.hasPendingBindings()) {
            return true;
        }
        if (this.carBrandModel.hasPendingBindings()) {
            return true;
        }
        if (this.realestateType.hasPendingBindings()) {
            return true;
        }
        if (this.realestateAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // Local ids 0 to 24 match the ids used in updateLiveDataRegistration, and id n always sets
        // bit 1 << n. Example: id 13 (next visibility) sets 0x2000.
        switch (localFieldId) {
            case 0: {
                LiveData insuranceErrorData = (LiveData) object;
                // LiveData observers report field id 0; any other field id sets no bit and returns
                // false, so no rebind is scheduled.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                LiveData carModelErrorData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                LiveData amountErrorData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                MutableLiveData realestateAddressValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                LiveData carDetailsVisibleData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                LiveData realestateVisibleData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                MutableLiveData realestateTypeValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                MutableLiveData switchValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                MutableLiveData amountValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                MutableLiveData purposeValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                LiveData carBrandErrorData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                LiveData guarantorErrorData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                MutableLiveData guarantorValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                // The next-button visibility is the only source here cast to MediatorLiveData, but
                // it is handled like every other LiveData.
                MediatorLiveData nextVisibleData = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                LiveData processingData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                LiveData creditTermErrorData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                LiveData realestateTypeErrorData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                LiveData realestateAddressVisibleData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 18: {
                MutableLiveData insuranceValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19: {
                MutableLiveData realestateTypeCheckValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 20: {
                LiveData realestateAddressErrorData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 21: {
                MutableLiveData carModelValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 22: {
                MutableLiveData creditTermValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 23: {
                MutableLiveData carBrandValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 24: {
                MutableLiveData companyValueData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Unknown local ids are ignored and return false.
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 67108864 is 0x4000000, bit 26 alone; any earlier bits are replaced, which is
            // harmless because bit 26 already selects every block.
            this.mDirtyFlags = 67108864L;
        }
        // The included bindings are invalidated as well, so their own fields are fully rebound
        // when they are flushed at the end of executeBindings.
        this.progressItem.invalidateAll();
        this.carBrand.invalidateAll();
        this.carBrandModel.invalidateAll();
        this.realestateType.invalidateAll();
        this.realestateAddress.invalidateAll();
        // requestRebind only schedules the pass; the views change when executeBindings runs, not
        // during this call.
        this.requestRebind();
    }
}
