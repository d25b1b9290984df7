/*
 * Binds the third step of a credit request form to a CreditRequestStep3Fragment.Bindings holder,
 * whose cells expose value and error LiveData. Observed LiveData changes arrive through
 * onFieldChange, which sets one bit per source in mDirtyFlags. executeBindings then recomputes and
 * applies only the dirty values to its own views and to eight included bindings. User input flows
 * the other way: three inverse listeners write view contents into the cells' MutableLiveData,
 * editing-finished callbacks call run on a cell, and onClick dispatches numbered click ids to
 * analytics, a confirm dialog or navigation. mDirtyFlags is shared between these paths and is only
 * read or written while synchronized on this.
 */
package creditrequest.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.zenlarel.DialogDismissListener;
import app.zenlarel.FragmentClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cells.CellValue;
import app.common.pair.StringPair;
import app.creditrequest2.CreditRequestNavigator;
import app.dadata.AddressSuggestionState;
import app.dadata.SuggestionItem;
import app.dictionary.holder.DictionaryHolder;
import app.dictionary.holder.DictionaryLookup;
import app.model.ApplicationDictionaries;
import app.model.KeyNameValue;
import app.model.NamedReference;
import suggestsearch.SuggestionFilter;
import app.suggest2.KeyedAddressHandlerFactory;
import app.suggest2.OrganizationHandlerFactory;
import app.ui4.BindingAdapters;
import app.utils.ViewUtils;
import callback.EditingFinishedListener;
import callback.ViewClickHandler;
import androidx.navigation.fragment.NavHostFragment;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep3Fragment;

public final class CreditRequestStep3Binding extends CreditStep3Binding implements EditingFinishedListener.EditingFinishedCallback, ViewClickHandler.ClickCallback {
    /**
     * Holds 23 binding slots, the same count passed to mapBindings, and the static block below
     * records which slots are filled from included layouts rather than from views in this layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Lists views that mapBindings finds by resource id instead of by binding tag. The only entry
     * is the scroll view at slot 22, which the constructor does not keep in a field.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Fired by the text watcher installed on dateField during a full rebind; copies its current
     * text into the holder's dateField cell. A null holder, cell or LiveData drops the edit
     * without error. The write triggers the observer registered as local field 1, so the next pass
     * writes the same text back. TextViewBindingAdapter.setText returns early when the text is
     * unchanged, which keeps this from looping.
     */
    public final InverseBindingListener innCallback = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(CreditRequestStep3Binding.this.dateField);
            CreditRequestStep3Fragment.Bindings step3Holder = CreditRequestStep3Binding.this.viewModel;
            if (step3Holder != null) {
                CellValue cellValue = step3Holder.dateField;
                if (cellValue != null) {
                    // The cast assumes the cell's value is a MutableLiveData; a plain LiveData
                    // would throw ClassCastException here.
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textString);
                    }
                }
            }
        }
    };
    /**
     * Fired through setAmountAttrChanged on salaryField; stores the Double returned by getAmount,
     * null included, in the salary cell. The salary value is observed as local field 20, so
     * setting it marks bit 20 (0x100000) and the next pass calls setAmount with the stored value.
     */
    public final InverseBindingListener amountCallback = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            Double amount = CreditRequestStep3Binding.this.salaryField.getAmount();
            CreditRequestStep3Fragment.Bindings step3Holder = CreditRequestStep3Binding.this.viewModel;
            if (step3Holder != null) {
                CellValue cellValue = step3Holder.salaryField;
                if (cellValue != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(amount);
                    }
                }
            }
        }
    };
    /**
     * Copies incomeField's text into the holder's incomeField cell, with the same null guards as
     * the date listener. The cell's value is observed as local field 7, so this write comes back
     * on the next pass as a setText that is skipped when unchanged.
     */
    public final InverseBindingListener kppCallback = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(CreditRequestStep3Binding.this.incomeField);
            CreditRequestStep3Fragment.Bindings step3Holder = CreditRequestStep3Binding.this.viewModel;
            if (step3Holder != null) {
                CellValue cellValue = step3Holder.incomeField;
                if (cellValue != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textString);
                    }
                }
            }
        }
    };
    // Bit 25 requests a full rebind, bit 24 a new view model, bits 0-23 the observed live data.
    public long mDirtyFlags = -1L;
    /**
     * Clicks go to backListener, click id 1.
     */
    public final ImageView backButton;
    /**
     * Shows the salary cell's error text (dirty bit 3), set in executeBindings.
     */
    public final TextInputLayout nameLayout;
    /**
     * Shows the holder's title, which is refreshed only when bit 24 or bit 25 is dirty.
     */
    public final TextView stepTitle;
    /**
     * Clicks go to closeListener, click id 2, which opens the confirm dialog.
     */
    public final TextView closeLink;
    /**
     * Receives the holder's stepNumber through setPercent whenever the holder is replaced or fully
     * rebound.
     */
    public final PercentBindingBase progressIncluded;
    /**
     * Each ListItemWithoutIconBaseBinding field gets a fixed description and click handler on a
     * full rebind, its title from the cell value's name and its subtitle from the cell's error
     * text.
     */
    public final ListItemWithoutIconBaseBinding employmentTypeField;
    /**
     * Shown or hidden by the holder's isSubmitLoading LiveData, observed as local field 22.
     */
    public final LinearLayout loadingContainer;
    /**
     * Its title is the joined organization text built in executeBindings, and its subtitle is the
     * organization cell's error.
     */
    public final ListItemWithoutIconBaseBinding organizationField;
    public final ListItemWithoutIconBaseBinding organizationAreaField;
    /**
     * Its title is the getTitle() of the ApplicationDictionaries held by the holder's
     * organizationAddressField cell.
     */
    public final ListItemWithoutIconBaseBinding actualAddressField;
    public final ListItemWithoutIconBaseBinding positionTypeField;
    public final ListItemWithoutIconBaseBinding positionField;
    public final ListItemWithoutIconBaseBinding workExperienceField;
    /**
     * Shows the income cell's error text (dirty bit 11).
     */
    public final TextInputLayout innLayout;
    /**
     * Shows the date cell's error text (dirty bit 17).
     */
    public final TextInputLayout kppLayout;
    /**
     * Id 9; attached to incomeField and routed to the income cell's run.
     */
    public final EditingFinishedListener editingFinishedOne;
    /**
     * Id 12; attached to salaryField and routed to the salary cell's run.
     */
    public final EditingFinishedListener editingFinishedTwo;
    /**
     * The ViewClickHandler fields pass their fixed id to onClick, so each id here must match a
     * case there; a mismatch falls to the default branch and the click does nothing.
     */
    public final ViewClickHandler workExperienceListener;
    public final ViewClickHandler nextListener;
    public final ViewClickHandler positionTypeListener;
    public final ViewClickHandler positionListener;
    public final ViewClickHandler organizationAreaListener;
    public final ViewClickHandler backListener;
    public final ViewClickHandler actualAddressListener;
    public final ViewClickHandler employmentTypeListener;
    /**
     * Id 11; attached to dateField and routed to the date cell's run.
     */
    public final EditingFinishedListener innFinishedListener;
    public final ViewClickHandler closeListener;
    public final ViewClickHandler organizationListener;

    static {
        // Slot 4 is a LinearLayout hosting two includes: the progress item at slot 14 and the
        // first external item at slot 15, which the constructor casts to progressIncluded and
        // employmentTypeField.
        INCLUDES.setIncludes(4, new String[]{"credit_request_progress_item", "credit_request_item_external"}, new int[]{14, 15}, new int[]{R.layout.credit_request_progress_item, R.layout.credit_request_item_external});
        // Slot 5, the loading container, hosts six external items at slots 16 to 21. The
        // constructor assigns them in that order to organization, organization area, actual
        // address, position type, position and work experience.
        INCLUDES.setIncludes(5, new String[]{"credit_request_item_external", "credit_request_item_external", "credit_request_item_external", "credit_request_item_external", "credit_request_item_external", "credit_request_item_external"}, new int[]{16, 17, 18, 19, 20, 21}, new int[]{R.layout.credit_request_item_external, R.layout.credit_request_item_external, R.layout.credit_request_item_external, R.layout.credit_request_item_external, R.layout.credit_request_item_external, R.layout.credit_request_item_external});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll, 22);
    }

    /**
     * Walks the inflated view tree once through mapBindings to fill the 23-slot array, then hands
     * the array to the private constructor so each view can be cast from its slot.
     */
    public CreditRequestStep3Binding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slots 8, 10, 12, 13 and 7 go to the superclass constructor, which holds the fields it
     * declares; the remaining slots are cast here.
     */
    private CreditRequestStep3Binding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[8], (EditingFinishedNotifierTextInputEditText) bindings[10], (AmountTextInputEditText) bindings[12], (TwoLineButtonWithProgress) bindings[13], (EditingFinishedNotifierTextInputEditText) bindings[7]);
        // Clearing the tag removes the binding tag that mapBindings used to locate this view, so
        // it is not left on the view.
        this.extraFieldsLayout.setTag(null);
        this.dateField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.nameLayout = (TextInputLayout) bindings[11];
        this.nameLayout.setTag(null);
        this.stepTitle = (TextView) bindings[2];
        this.stepTitle.setTag(null);
        this.closeLink = (TextView) bindings[3];
        this.closeLink.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.progressIncluded = (PercentBindingBase) bindings[14];
        // Registering the included binding as contained makes its rebind requests go through this
        // binding, so one pass updates both.
        setContainedBinding(this.progressIncluded);
        this.employmentTypeField = (ListItemWithoutIconBaseBinding) bindings[15];
        setContainedBinding(this.employmentTypeField);
        this.loadingContainer = (LinearLayout) bindings[5];
        this.loadingContainer.setTag(null);
        this.organizationField = (ListItemWithoutIconBaseBinding) bindings[16];
        setContainedBinding(this.organizationField);
        this.organizationAreaField = (ListItemWithoutIconBaseBinding) bindings[17];
        setContainedBinding(this.organizationAreaField);
        this.actualAddressField = (ListItemWithoutIconBaseBinding) bindings[18];
        setContainedBinding(this.actualAddressField);
        this.positionTypeField = (ListItemWithoutIconBaseBinding) bindings[19];
        setContainedBinding(this.positionTypeField);
        this.positionField = (ListItemWithoutIconBaseBinding) bindings[20];
        setContainedBinding(this.positionField);
        this.workExperienceField = (ListItemWithoutIconBaseBinding) bindings[21];
        setContainedBinding(this.workExperienceField);
        this.innLayout = (TextInputLayout) bindings[6];
        this.innLayout.setTag(null);
        this.kppLayout = (TextInputLayout) bindings[9];
        this.kppLayout.setTag(null);
        this.salaryField.setTag(null);
        this.nextButton.setTag(null);
        this.incomeField.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        // Ids 9, 11 and 12 go to editing-finished listeners and the rest to click handlers, which
        // keeps the two dispatch switches from overlapping.
        this.editingFinishedOne = new EditingFinishedListener(this, 9);
        this.editingFinishedTwo = new EditingFinishedListener(this, 12);
        this.workExperienceListener = new ViewClickHandler(this, 10);
        this.nextListener = new ViewClickHandler(this, 13);
        this.positionTypeListener = new ViewClickHandler(this, 7);
        this.positionListener = new ViewClickHandler(this, 8);
        this.organizationAreaListener = new ViewClickHandler(this, 5);
        this.backListener = new ViewClickHandler(this, 1);
        this.actualAddressListener = new ViewClickHandler(this, 6);
        this.employmentTypeListener = new ViewClickHandler(this, 3);
        this.innFinishedListener = new EditingFinishedListener(this, 11);
        this.closeListener = new ViewClickHandler(this, 2);
        this.organizationListener = new ViewClickHandler(this, 4);
        // Runs last so every field is assigned before a rebind can be requested; it sets bit 25,
        // so the first executeBindings also attaches the listeners above.
        invalidateAll();
    }

    /**
     * Forwards the owner to all eight included bindings so their LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressIncluded.setLifecycleOwner(lifecycleOwner);
        this.employmentTypeField.setLifecycleOwner(lifecycleOwner);
        this.organizationField.setLifecycleOwner(lifecycleOwner);
        this.organizationAreaField.setLifecycleOwner(lifecycleOwner);
        this.actualAddressField.setLifecycleOwner(lifecycleOwner);
        this.positionTypeField.setLifecycleOwner(lifecycleOwner);
        this.positionField.setLifecycleOwner(lifecycleOwner);
        this.workExperienceField.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 18 is accepted; other ids return false so the caller knows nothing was set.
     * A value of the wrong type throws ClassCastException in the cast.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setStep3Model((CreditRequestStep3Fragment.Bindings) obj);
        return true;
    }

    @Override // creditrequest.binding.CreditStep3Binding
    public final void setStep3Model(CreditRequestStep3Fragment.Bindings step3Holder) {
        this.viewModel = step3Holder;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // creditrequest.callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        // Dispatches on the handler id. Every case reads viewModel first and does nothing when it
        // is null, so clicks before setStep3Model are ignored. The holder is read at click time,
        // so a later setStep3Model takes effect without rewiring.
        switch (i) {
            case 1: {
                CreditRequestStep3Fragment.Bindings step3Holder = this.viewModel;
                if (step3Holder != null) {
                    // Id 1 is the back button. The view model's onSubmit reports Step3SubmittedEvent,
                    // on which the fragment goes back one step.
                    step3Holder.fragment.getViewModel().onSubmit();
                }
                break;
            }
            // Shows a yes/no confirmation; the positive button runs a FragmentClickListener on the
            // fragment and the negative one a DialogDismissListener, so nothing happens before the
            // user chooses.
            case 2: {
                CreditRequestStep3Fragment.Bindings step3Holder2 = this.viewModel;
                if (step3Holder2 != null) {
                    Fragment fragment = step3Holder2.fragment;
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // at click time.
                    Context context = fragment.requireContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setPositiveButton(R.string.yes, new FragmentClickListener(fragment, 4));
                    builder.setNegativeButton(R.string.no, new DialogDismissListener(6));
                    builder.setMessage(R.string.credit_request_confirm_close);
                    builder.show();
                }
                break;
            }
            // Cases 3, 5, 7 and 10 follow one pattern. The analytics event is reported first, so
            // it is logged even when the delegate has no selected document. A null document stops
            // there without navigating. Otherwise the items under a fixed key go to the dictionary
            // picker with the current selection's key and a request key, here
            // "selectEmploymentType" with items from "natureWork".
            case 3: {
                CreditRequestStep3Fragment.Bindings step3Holder3 = this.viewModel;
                if (step3Holder3 != null) {
                    Fragment fragment = step3Holder3.fragment;
                    String string = fragment.getString(R.string.appmetrica_screen_credit_request_step3);
                    CreditRequestStep3Fragment creditRequestStep3Fragment = step3Holder3.fragment;
                    ViewUtils.reportEvent(fragment, string, creditRequestStep3Fragment.getString(R.string.appmetrica_event_credit_request_step3_click_employment_type), 4);
                    CreditRequestNavigator creditRequestNavigator = creditRequestStep3Fragment.delegate;
                    DictionaryLookup selectedDocument = creditRequestNavigator.getSelectedDocument();
                    if (selectedDocument != null) {
                        List<KeyNameValue> items = selectedDocument.findItems("natureWork");
                        androidx.navigation.NavController navController = NavHostFragment.findNavController(creditRequestStep3Fragment);
                        // Unlike executeBindings, this reads the cell and its LiveData without
                        // null checks, so both must exist once the item can be clicked.
                        KeyNameValue selected = (KeyNameValue) ((MutableLiveData) step3Holder3.employmentTypeField.value).getValue();
                        // With nothing chosen yet, the picker receives a null selected key.
                        String selectedKey = selected != null ? selected.getKey() : null;
                        String title = creditRequestStep3Fragment.getString(R.string.credit_request_step3_employment_type);
                        navController.navigate(R.id.elma_dictionaries_navigation, ViewUtils.toBundle(new DictionaryHolder("selectEmploymentType", selectedKey, title, items)), null);
                    }
                }
                break;
            }
            // Opens the organization search with a new OrganizationHandlerFactory for each click
            // and no prefilled text; only the screen title is passed in the SuggestionItem.
            case 4: {
                CreditRequestStep3Fragment.Bindings step3Holder4 = this.viewModel;
                if (step3Holder4 != null) {
                    Fragment fragment = step3Holder4.fragment;
                    String string2 = fragment.getString(R.string.appmetrica_screen_credit_request_step3);
                    Fragment fragment2 = step3Holder4.fragment;
                    ViewUtils.reportEvent(fragment, string2, fragment2.getString(R.string.appmetrica_event_credit_request_step3_click_organization), 4);
                    androidx.navigation.NavController navController2 = NavHostFragment.findNavController(fragment2);
                    String string3 = fragment2.getString(R.string.credit_request_step3_organization);
                    OrganizationHandlerFactory handlerFactory = new OrganizationHandlerFactory();
                    navController2.navigate(R.id.navigation_dadata_suggest_organization, ViewUtils.toBundle(new SuggestionItem(string3, handlerFactory)), null);
                }
                break;
            }
            // Same pattern as the employment type case, with items from "industryAffiliation", the
            // organization area cell's current key and request key "selectOrganizationArea".
            case 5: {
                CreditRequestStep3Fragment.Bindings step3Holder5 = this.viewModel;
                if (step3Holder5 != null) {
                    Fragment fragment = step3Holder5.fragment;
                    String string = fragment.getString(R.string.appmetrica_screen_credit_request_step3);
                    CreditRequestStep3Fragment creditRequestStep3Fragment2 = step3Holder5.fragment;
                    ViewUtils.reportEvent(fragment, string, creditRequestStep3Fragment2.getString(R.string.appmetrica_event_credit_request_step3_click_organization_area), 4);
                    CreditRequestNavigator creditRequestNavigator2 = creditRequestStep3Fragment2.delegate;
                    DictionaryLookup selectedDocument2 = creditRequestNavigator2.getSelectedDocument();
                    if (selectedDocument2 != null) {
                        List<KeyNameValue> items = selectedDocument2.findItems("industryAffiliation");
                        androidx.navigation.NavController navController3 = NavHostFragment.findNavController(creditRequestStep3Fragment2);
                        KeyNameValue selected = (KeyNameValue) ((MutableLiveData) step3Holder5.organizationAreaField.value).getValue();
                        String selectedKey = selected != null ? selected.getKey() : null;
                        String title = creditRequestStep3Fragment2.getString(R.string.credit_request_step3_organization_area);
                        navController3.navigate(R.id.elma_dictionaries_navigation, ViewUtils.toBundle(new DictionaryHolder("selectOrganizationArea", selectedKey, title, items)), null);
                    }
                }
                break;
            }
            // Id 6 is the actual address. It reads its prefill from the view model's address
            // field's value, not from the holder's organizationAddressField cell. A null value
            // starts the search empty.
            case 6: {
                CreditRequestStep3Fragment.Bindings step3Holder6 = this.viewModel;
                if (step3Holder6 != null) {
                    Fragment fragment = step3Holder6.fragment;
                    String string4 = fragment.getString(R.string.appmetrica_screen_credit_request_step3);
                    CreditRequestStep3Fragment creditRequestStep3Fragment3 = step3Holder6.fragment;
                    ViewUtils.reportEvent(fragment, string4, creditRequestStep3Fragment3.getString(R.string.appmetrica_event_credit_request_step3_click_organization_actual_address), 4);
                    androidx.navigation.NavController navController4 = NavHostFragment.findNavController(creditRequestStep3Fragment3);
                    String string5 = creditRequestStep3Fragment3.getString(R.string.credit_request_step3_organization_actual_address);
                    ApplicationDictionaries value = (ApplicationDictionaries) creditRequestStep3Fragment3.getViewModel().getAddressField().getValueView().getValue();
                    String addressTitle = value != null ? value.getTitle() : null;
                    // The screen title and the current address title are passed into the filter,
                    // and the remaining constructor arguments are passed as they stand.
                    SuggestionFilter suggestionFilter = new SuggestionFilter(string5, null, addressTitle, false, false, 2);
                    // The request key travels inside the handler factory rather than as its own
                    // bundle entry, so the address search returns its result under
                    // "selectOrganizationActualAddress".
                    KeyedAddressHandlerFactory handlerFactory = new KeyedAddressHandlerFactory("selectOrganizationActualAddress");
                    navController4.navigate(R.id.navigation_dadata_suggest_address, ViewUtils.toBundle(new AddressSuggestionState(suggestionFilter, handlerFactory)), null);
                }
                break;
            }
            // Same pattern again, with items from "positionType", the position type cell's current
            // key and request key "selectPositionType".
            case 7: {
                CreditRequestStep3Fragment.Bindings step3Holder7 = this.viewModel;
                if (step3Holder7 != null) {
                    Fragment fragment = step3Holder7.fragment;
                    String string = fragment.getString(R.string.appmetrica_screen_credit_request_step3);
                    CreditRequestStep3Fragment creditRequestStep3Fragment4 = step3Holder7.fragment;
                    ViewUtils.reportEvent(fragment, string, creditRequestStep3Fragment4.getString(R.string.appmetrica_event_credit_request_step3_click_position_type), 4);
                    CreditRequestNavigator creditRequestNavigator3 = creditRequestStep3Fragment4.delegate;
                    DictionaryLookup selectedDocument3 = creditRequestNavigator3.getSelectedDocument();
                    if (selectedDocument3 != null) {
                        List<KeyNameValue> items = selectedDocument3.findItems("positionType");
                        androidx.navigation.NavController navController5 = NavHostFragment.findNavController(creditRequestStep3Fragment4);
                        KeyNameValue selected = (KeyNameValue) ((MutableLiveData) step3Holder7.positionTypeField.value).getValue();
                        String selectedKey = selected != null ? selected.getKey() : null;
                        String title = creditRequestStep3Fragment4.getString(R.string.credit_request_step3_position_type);
                        navController5.navigate(R.id.elma_dictionaries_navigation, ViewUtils.toBundle(new DictionaryHolder("selectPositionType", selectedKey, title, items)), null);
                    }
                }
                break;
            }
            // Navigates straight to the position screen, reporting no analytics event and reading
            // no dictionary document. The prefill is the current position's name, not its key,
            // paired with "selectPosition"; null when nothing is chosen.
            case 8: {
                CreditRequestStep3Fragment.Bindings step3Holder8 = this.viewModel;
                if (step3Holder8 != null) {
                    androidx.navigation.NavController navController6 = NavHostFragment.findNavController(step3Holder8.fragment);
                    KeyNameValue value2 = (KeyNameValue) ((MutableLiveData) step3Holder8.positionField.value).getValue();
                    String positionName = value2 != null ? value2.getName() : null;
                    navController6.navigate(R.id.employment_position, ViewUtils.toBundle(new StringPair("selectPosition", positionName)), null);
                }
                break;
            }
            // Same dictionary pattern, with items from "workExperience", the work experience
            // cell's current key and request key "selectWorkExperience".
            case 10: {
                CreditRequestStep3Fragment.Bindings step3Holder9 = this.viewModel;
                if (step3Holder9 != null) {
                    Fragment fragment = step3Holder9.fragment;
                    String string6 = fragment.getString(R.string.appmetrica_screen_credit_request_step3);
                    CreditRequestStep3Fragment creditRequestStep3Fragment5 = step3Holder9.fragment;
                    ViewUtils.reportEvent(fragment, string6, creditRequestStep3Fragment5.getString(R.string.appmetrica_event_credit_request_step3_click_work_experience), 4);
                    CreditRequestNavigator creditRequestNavigator4 = creditRequestStep3Fragment5.delegate;
                    DictionaryLookup selectedDocument4 = creditRequestNavigator4.getSelectedDocument();
                    if (selectedDocument4 != null) {
                        List<KeyNameValue> items = selectedDocument4.findItems("workExperience");
                        androidx.navigation.NavController navController7 = NavHostFragment.findNavController(creditRequestStep3Fragment5);
                        KeyNameValue selected = (KeyNameValue) ((MutableLiveData) step3Holder9.workExperienceField.value).getValue();
                        String selectedKey = selected != null ? selected.getKey() : null;
                        String title = creditRequestStep3Fragment5.getString(R.string.credit_request_step3_work_experience);
                        navController7.navigate(R.id.elma_dictionaries_navigation, ViewUtils.toBundle(new DictionaryHolder("selectWorkExperience", selectedKey, title, items)), null);
                    }
                }
                break;
            }
            // Id 13 is the next button: the view model's onBack validates and sends the step.
            case 13: {
                CreditRequestStep3Fragment.Bindings step3Holder10 = this.viewModel;
                if (step3Holder10 != null) {
                    step3Holder10.fragment.getViewModel().onBack();
                }
                break;
            }
            // Ids 9, 11 and 12 belong to editing-finished listeners and never reach this method
            // through the click handlers; any other id is ignored.
            default:
                break;
        }
    }

    @Override // creditrequest.callback.EditingFinishedListener.EditingFinishedCallback
    public final void onCallbackEditingFinished(int i) {
        if (i != 9) {
            if (i != 11) {
                if (i == 12) {
                    CreditRequestStep3Fragment.Bindings step3Holder = this.viewModel;
                    if (step3Holder != null) {
                        CellValue cellValue = step3Holder.salaryField;
                        if (cellValue != null) {
                            cellValue.run();
                        }
                    }
                }
            } else {
                CreditRequestStep3Fragment.Bindings step3Holder = this.viewModel;
                if (step3Holder != null) {
                    CellValue cellValue = step3Holder.dateField;
                    if (cellValue != null) {
                        cellValue.run();
                    }
                }
            }
        } else {
            CreditRequestStep3Fragment.Bindings step3Holder = this.viewModel;
            if (step3Holder != null) {
                CellValue cellValue = step3Holder.incomeField;
                if (cellValue != null) {
                    cellValue.run();
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreditRequestStep3Fragment.Bindings step3Holder = this.viewModel;
        // Stays 0 unless the holder is replaced or fully rebound while non-null.
        int stepNumber = 0;
        String salaryError;
        Boolean hasExtraFields;
        String dateText;
        String employmentTypeName;
        String positionName;
        String positionError;
        String workExperienceName;
        String dateError;
        String title;
        Double salaryAmount;
        Boolean nextVisible;
        String positionTypeName;
        Boolean progressVisible;
        String positionTypeError;
        String incomeText;
        String employmentTypeError;
        Boolean submitLoading;
        String incomeError;
        String organizationAreaName;
        String organizationError;
        String workExperienceError;
        String organizationText;
        String organizationAreaError;
        String actualAddressText;
        String actualAddressError;
        // 0x3ffffff covers bits 0 to 25; with none of them set, the else branch nulls everything
        // and only the included bindings are flushed.
        if ((dirtyFlags & 0x3ffffffL) != 0L) {
            if ((dirtyFlags & 0x3100008L) != 0L) {
                CellValue salaryCell = step3Holder != null ? step3Holder.salaryField : null;
                if ((dirtyFlags & 0x3000008L) != 0L) {
                    LiveData errorData = salaryCell != null ? (LiveData) salaryCell.error : null;
                    // Re-points local field 3 at the current cell's error LiveData; passing null
                    // removes the old observer, so a replaced holder's LiveData no longer marks
                    // bits.
                    updateLiveDataRegistration(3, errorData);
                    salaryError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    salaryError = null;
                }
                if ((dirtyFlags & 0x3100000L) != 0L) {
                    LiveData valueData = salaryCell != null ? (MutableLiveData) salaryCell.value : null;
                    updateLiveDataRegistration(20, valueData);
                    salaryAmount = valueData != null ? (Double) valueData.getValue() : null;
                } else {
                    salaryAmount = null;
                }
            } else {
                salaryAmount = null;
                salaryError = null;
            }
            if ((dirtyFlags & 0x3000041L) != 0L) {
                CellValue organizationAreaCell = step3Holder != null ? step3Holder.organizationAreaField : null;
                if ((dirtyFlags & 0x3000001L) != 0L) {
                    LiveData errorData = organizationAreaCell != null ? (LiveData) organizationAreaCell.error : null;
                    updateLiveDataRegistration(0, errorData);
                    organizationAreaError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    organizationAreaError = null;
                }
                if ((dirtyFlags & 0x3000040L) != 0L) {
                    LiveData valueData = organizationAreaCell != null ? (MutableLiveData) organizationAreaCell.value : null;
                    updateLiveDataRegistration(6, valueData);
                    KeyNameValue selected = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    organizationAreaName = selected != null ? selected.getName() : null;
                } else {
                    organizationAreaName = null;
                }
            } else {
                organizationAreaName = null;
                organizationAreaError = null;
            }
            // stepNumber and title are plain holder fields, not LiveData, so they are read only on
            // a holder change or a full rebind; changing them later does not update the screen on
            // its own.
            if ((dirtyFlags & 0x3000000L) != 0L && step3Holder != null) {
                stepNumber = step3Holder.stepNumber;
                title = step3Holder.title;
            } else {
                stepNumber = 0;
                title = null;
            }
            // hasExtraFields, local field 16, drives the visibility of extraFieldsLayout.
            if ((dirtyFlags & 0x3010000L) != 0L) {
                LiveData<Boolean> hasExtraFieldsData = step3Holder != null ? step3Holder.hasExtraFields : null;
                updateLiveDataRegistration(16, hasExtraFieldsData);
                hasExtraFields = hasExtraFieldsData != null ? hasExtraFieldsData.getValue() : null;
            } else {
                hasExtraFields = null;
            }
            // 0x3a00000 is bits 21 and 23 plus 24 and 25, covering the address cell's error and
            // value.
            if ((dirtyFlags & 0x3a00000L) != 0L) {
                CellValue actualAddressCell = step3Holder != null ? step3Holder.organizationAddressField : null;
                if ((dirtyFlags & 0x3200000L) != 0L) {
                    LiveData errorData = actualAddressCell != null ? (LiveData) actualAddressCell.error : null;
                    updateLiveDataRegistration(21, errorData);
                    actualAddressError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    actualAddressError = null;
                }
                if ((dirtyFlags & 0x3800000L) != 0L) {
                    LiveData valueData = actualAddressCell != null ? (MutableLiveData) actualAddressCell.value : null;
                    updateLiveDataRegistration(23, valueData);
                    ApplicationDictionaries address = valueData != null ? (ApplicationDictionaries) valueData.getValue() : null;
                    // A null address gives a null title.
                    actualAddressText = address != null ? address.getTitle() : null;
                } else {
                    actualAddressText = null;
                }
            } else {
                actualAddressError = null;
                actualAddressText = null;
            }
            // nextEnabled, local field 18, is applied below as the next button's visibility.
            if ((dirtyFlags & 0x3040000L) != 0L) {
                LiveData nextEnabledData = step3Holder != null ? step3Holder.nextEnabled : null;
                updateLiveDataRegistration(18, nextEnabledData);
                nextVisible = nextEnabledData != null ? (Boolean) nextEnabledData.getValue() : null;
            } else {
                nextVisible = null;
            }
            if ((dirtyFlags & 0x3004400L) != 0L) {
                CellValue positionTypeCell = step3Holder != null ? step3Holder.positionTypeField : null;
                if ((dirtyFlags & 0x3000400L) != 0L) {
                    LiveData valueData = positionTypeCell != null ? (MutableLiveData) positionTypeCell.value : null;
                    updateLiveDataRegistration(10, valueData);
                    KeyNameValue selected = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    positionTypeName = selected != null ? selected.getName() : null;
                } else {
                    positionTypeName = null;
                }
                if ((dirtyFlags & 0x3004000L) != 0L) {
                    LiveData errorData = positionTypeCell != null ? (LiveData) positionTypeCell.error : null;
                    updateLiveDataRegistration(14, errorData);
                    positionTypeError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    positionTypeError = null;
                }
            } else {
                positionTypeName = null;
                positionTypeError = null;
            }
            // progressVisible, local field 19, is applied below as the next button's progress
            // mode.
            if ((dirtyFlags & 0x3080000L) != 0L) {
                LiveData<Boolean> progressVisibleData = step3Holder != null ? step3Holder.progressVisible : null;
                updateLiveDataRegistration(19, progressVisibleData);
                progressVisible = progressVisibleData != null ? progressVisibleData.getValue() : null;
            } else {
                progressVisible = null;
            }
            if ((dirtyFlags & 0x3000880L) != 0L) {
                CellValue incomeCell = step3Holder != null ? step3Holder.incomeField : null;
                if ((dirtyFlags & 0x3000080L) != 0L) {
                    LiveData valueData = incomeCell != null ? (MutableLiveData) incomeCell.value : null;
                    updateLiveDataRegistration(7, valueData);
                    incomeText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    incomeText = null;
                }
                if ((dirtyFlags & 0x3000800L) != 0L) {
                    LiveData errorData = incomeCell != null ? (LiveData) incomeCell.error : null;
                    updateLiveDataRegistration(11, errorData);
                    incomeError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    incomeError = null;
                }
            } else {
                incomeText = null;
                incomeError = null;
            }
            if ((dirtyFlags & 0x3008200L) != 0L) {
                CellValue organizationCell = step3Holder != null ? step3Holder.organizationField : null;
                if ((dirtyFlags & 0x3000200L) != 0L) {
                    LiveData valueData = organizationCell != null ? (MutableLiveData) organizationCell.value : null;
                    updateLiveDataRegistration(9, valueData);
                    NamedReference organization = valueData != null ? (NamedReference) valueData.getValue() : null;
                    // The holder is needed here as well as the value, because the formatted alias
                    // text comes from the holder's fragment resources.
                    if (step3Holder != null && organization != null) {
                        // One line of name, INN and address, joined with commas.
                        String[] parts = new String[3];
                        parts[0] = organization.getName();
                        String inn = organization.alias;
                        String innText;
                        if (inn != null) {
                            // The alias is inserted into the dadata_suggest_organization_inn
                            // string resource through getString's format arguments.
                            innText = step3Holder.fragment.getString(R.string.dadata_suggest_organization_inn, inn);
                        } else {
                            innText = null;
                        }
                        parts[1] = innText;
                        ApplicationDictionaries details = organization.details;
                        parts[2] = details != null ? details.getTitle() : null;
                        // filterNotNull drops missing parts before the join. With alias and
                        // details both null, the title is just the name; with all three null, the
                        // join yields an empty title rather than null.
                        organizationText = android.text.TextUtils.join(", ", kotlin.collections.ArraysKt.filterNotNull(parts));
                    } else {
                        organizationText = null;
                    }
                } else {
                    organizationText = null;
                }
                if ((dirtyFlags & 0x3008000L) != 0L) {
                    LiveData errorData = organizationCell != null ? (LiveData) organizationCell.error : null;
                    updateLiveDataRegistration(15, errorData);
                    organizationError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    organizationError = null;
                }
            } else {
                organizationText = null;
                organizationError = null;
            }
            // The date cell's value is local field 1 and its error is local field 17.
            if ((dirtyFlags & 0x3020002L) != 0L) {
                CellValue dateCell = step3Holder != null ? step3Holder.dateField : null;
                if ((dirtyFlags & 0x3000002L) != 0L) {
                    LiveData valueData = dateCell != null ? (MutableLiveData) dateCell.value : null;
                    updateLiveDataRegistration(1, valueData);
                    dateText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    dateText = null;
                }
                if ((dirtyFlags & 0x3020000L) != 0L) {
                    LiveData errorData = dateCell != null ? (LiveData) dateCell.error : null;
                    updateLiveDataRegistration(17, errorData);
                    dateError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    dateError = null;
                }
            } else {
                dateError = null;
                dateText = null;
            }
            // The employment type cell's error is local field 2 and its value is local field 8;
            // the title shows the chosen item's name.
            if ((dirtyFlags & 0x3000104L) != 0L) {
                CellValue employmentTypeCell = step3Holder != null ? step3Holder.employmentTypeField : null;
                if ((dirtyFlags & 0x3000004L) != 0L) {
                    LiveData errorData = employmentTypeCell != null ? (LiveData) employmentTypeCell.error : null;
                    updateLiveDataRegistration(2, errorData);
                    employmentTypeError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    employmentTypeError = null;
                }
                if ((dirtyFlags & 0x3000100L) != 0L) {
                    LiveData valueData = employmentTypeCell != null ? (MutableLiveData) employmentTypeCell.value : null;
                    updateLiveDataRegistration(8, valueData);
                    KeyNameValue selected = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    employmentTypeName = selected != null ? selected.getName() : null;
                } else {
                    employmentTypeName = null;
                }
            } else {
                employmentTypeError = null;
                employmentTypeName = null;
            }
            // isSubmitLoading, local field 22, drives the loading container's visibility.
            if ((dirtyFlags & 0x3400000L) != 0L) {
                LiveData<Boolean> submitLoadingData = step3Holder != null ? step3Holder.isSubmitLoading : null;
                updateLiveDataRegistration(22, submitLoadingData);
                submitLoading = submitLoadingData != null ? submitLoadingData.getValue() : null;
            } else {
                submitLoading = null;
            }
            // The work experience cell's error is local field 5 and its value is local field 13.
            if ((dirtyFlags & 0x3002020L) != 0L) {
                CellValue workExperienceCell = step3Holder != null ? step3Holder.workExperienceField : null;
                if ((dirtyFlags & 0x3000020L) != 0L) {
                    LiveData errorData = workExperienceCell != null ? (LiveData) workExperienceCell.error : null;
                    updateLiveDataRegistration(5, errorData);
                    workExperienceError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    workExperienceError = null;
                }
                if ((dirtyFlags & 0x3002000L) != 0L) {
                    LiveData valueData = workExperienceCell != null ? (MutableLiveData) workExperienceCell.value : null;
                    updateLiveDataRegistration(13, valueData);
                    KeyNameValue selected = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    workExperienceName = selected != null ? selected.getName() : null;
                } else {
                    workExperienceName = null;
                }
            } else {
                workExperienceError = null;
                workExperienceName = null;
            }
            // The position cell's error is local field 4 and its value is local field 12.
            if ((dirtyFlags & 0x3001010L) != 0L) {
                CellValue positionCell = step3Holder != null ? step3Holder.positionField : null;
                if ((dirtyFlags & 0x3000010L) != 0L) {
                    LiveData errorData = positionCell != null ? (LiveData) positionCell.error : null;
                    updateLiveDataRegistration(4, errorData);
                    positionError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    positionError = null;
                }
                if ((dirtyFlags & 0x3001000L) != 0L) {
                    LiveData valueData = positionCell != null ? (MutableLiveData) positionCell.value : null;
                    updateLiveDataRegistration(12, valueData);
                    KeyNameValue selected = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    positionName = selected != null ? selected.getName() : null;
                } else {
                    positionName = null;
                }
            } else {
                positionError = null;
                positionName = null;
            }
        } else {
            // Nothing is dirty, so every value is null, and every write below is gated off by its
            // mask.
            title = null;
            employmentTypeError = null;
            submitLoading = null;
            organizationError = null;
            dateText = null;
            employmentTypeName = null;
            organizationText = null;
            organizationAreaError = null;
            hasExtraFields = null;
            organizationAreaName = null;
            actualAddressError = null;
            salaryError = null;
            actualAddressText = null;
            positionTypeError = null;
            positionTypeName = null;
            positionError = null;
            positionName = null;
            workExperienceError = null;
            workExperienceName = null;
            incomeError = null;
            dateError = null;
            salaryAmount = null;
            nextVisible = null;
            progressVisible = null;
            incomeText = null;
        }
        // From here on, each write checks exactly the mask its value was computed under, so a
        // value is applied only when it was actually read in this pass.
        if ((dirtyFlags & 0x3010000L) != 0L) {
            BindingAdapters.setVisible(this.extraFieldsLayout, hasExtraFields);
        }
        if ((dirtyFlags & 0x3000002L) != 0L) {
            TextViewBindingAdapter.setText(this.dateField, dateText);
        }
        // Bit 25 alone is set only through invalidateAll, so listeners and descriptions are
        // attached once per full rebind, and setStep3Model does not re-attach them. The pattern
        // string is handed to BindingAdapters as it stands.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            BindingAdapters.setValidationPattern(this.dateField, "**.**.****");
            this.dateField.setEditingFinishedListener(this.innFinishedListener);
            // Installs the text watcher that runs innCallback, so typing in dateField reaches the
            // date cell.
            TextViewBindingAdapter.setTextWatcher(this.dateField, this.innCallback);
            this.backButton.setOnClickListener(this.backListener);
            this.closeLink.setOnClickListener(this.closeListener);
            this.employmentTypeField.setOnClick(this.employmentTypeListener);
            this.employmentTypeField.setDescription(getRoot().getResources().getString(R.string.credit_request_step3_employment_type));
            this.organizationField.setOnClick(this.organizationListener);
            this.organizationField.setDescription(getRoot().getResources().getString(R.string.credit_request_step3_organization));
            this.organizationAreaField.setOnClick(this.organizationAreaListener);
            this.organizationAreaField.setDescription(getRoot().getResources().getString(R.string.credit_request_step3_organization_area));
            this.actualAddressField.setOnClick(this.actualAddressListener);
            this.actualAddressField.setDescription(getRoot().getResources().getString(R.string.credit_request_step3_organization_actual_address));
            this.positionTypeField.setOnClick(this.positionTypeListener);
            this.positionTypeField.setDescription(getRoot().getResources().getString(R.string.credit_request_step3_position_type));
            this.positionField.setOnClick(this.positionListener);
            this.positionField.setDescription(getRoot().getResources().getString(R.string.credit_request_step3_position));
            this.workExperienceField.setOnClick(this.workExperienceListener);
            this.workExperienceField.setDescription(getRoot().getResources().getString(R.string.credit_request_step3_work_experience));
            // Links salaryField's amount changes to amountCallback and its editing-finished event
            // to id 12.
            this.salaryField.setAmountAttrChanged(this.amountCallback);
            this.salaryField.setEditingFinishedListener(this.editingFinishedTwo);
            this.nextButton.setOnClickListener(this.nextListener);
            this.incomeField.setEditingFinishedListener(this.editingFinishedOne);
            // Installs kppCallback on incomeField, so typing there reaches the income cell.
            TextViewBindingAdapter.setTextWatcher(this.incomeField, this.kppCallback);
        }
        if ((dirtyFlags & 0x3000008L) != 0L) {
            // nameLayout shows the salary cell's error text.
            this.nameLayout.setError(salaryError);
        }
        if ((dirtyFlags & 0x3000000L) != 0L) {
            // Title and progress are applied together, because both come from plain holder fields
            // read under the 0x3000000 mask.
            TextViewBindingAdapter.setText(this.stepTitle, title);
            // The holder's stepNumber is passed as the percent value as it stands.
            this.progressIncluded.setPercent(stepNumber);
        }
        if ((dirtyFlags & 0x3000004L) != 0L) {
            this.employmentTypeField.setSubtitle(employmentTypeError);
        }
        if ((dirtyFlags & 0x3000100L) != 0L) {
            this.employmentTypeField.setTitle(employmentTypeName);
        }
        if ((dirtyFlags & 0x3400000L) != 0L) {
            BindingAdapters.setVisible(this.loadingContainer, submitLoading);
        }
        if ((dirtyFlags & 0x3008000L) != 0L) {
            this.organizationField.setSubtitle(organizationError);
        }
        if ((dirtyFlags & 0x3000200L) != 0L) {
            this.organizationField.setTitle(organizationText);
        }
        if ((dirtyFlags & 0x3000001L) != 0L) {
            this.organizationAreaField.setSubtitle(organizationAreaError);
        }
        if ((dirtyFlags & 0x3000040L) != 0L) {
            this.organizationAreaField.setTitle(organizationAreaName);
        }
        if ((dirtyFlags & 0x3200000L) != 0L) {
            this.actualAddressField.setSubtitle(actualAddressError);
        }
        if ((dirtyFlags & 0x3800000L) != 0L) {
            this.actualAddressField.setTitle(actualAddressText);
        }
        if ((dirtyFlags & 0x3004000L) != 0L) {
            this.positionTypeField.setSubtitle(positionTypeError);
        }
        if ((dirtyFlags & 0x3000400L) != 0L) {
            this.positionTypeField.setTitle(positionTypeName);
        }
        if ((dirtyFlags & 0x3000010L) != 0L) {
            this.positionField.setSubtitle(positionError);
        }
        if ((dirtyFlags & 0x3001000L) != 0L) {
            this.positionField.setTitle(positionName);
        }
        if ((dirtyFlags & 0x3000020L) != 0L) {
            this.workExperienceField.setSubtitle(workExperienceError);
        }
        if ((dirtyFlags & 0x3002000L) != 0L) {
            this.workExperienceField.setTitle(workExperienceName);
        }
        if ((dirtyFlags & 0x3000800L) != 0L) {
            // innLayout shows the income cell's error text.
            this.innLayout.setError(incomeError);
        }
        if ((dirtyFlags & 0x3020000L) != 0L) {
            // kppLayout shows the date cell's error text.
            this.kppLayout.setError(dateError);
        }
        if ((dirtyFlags & 0x3100000L) != 0L) {
            // Pushes the stored amount into salaryField; its own changes come back through
            // amountCallback.
            this.salaryField.setAmount(salaryAmount);
        }
        if ((dirtyFlags & 0x3040000L) != 0L) {
            // The next button's visibility follows nextEnabled, and its progress mode is set
            // separately below.
            BindingAdapters.setVisible(this.nextButton, nextVisible);
        }
        if ((dirtyFlags & 0x3080000L) != 0L) {
            BindingAdapters.setProgressMode(this.nextButton, progressVisible);
        }
        if ((dirtyFlags & 0x3000080L) != 0L) {
            TextViewBindingAdapter.setText(this.incomeField, incomeText);
        }
        // Included bindings are flushed on every pass, so setters called on them above take effect
        // in the same frame even when this binding had no bits of its own.
        this.progressIncluded.executePendingBindings();
        this.employmentTypeField.executePendingBindings();
        this.organizationField.executePendingBindings();
        this.organizationAreaField.executePendingBindings();
        this.actualAddressField.executePendingBindings();
        this.positionTypeField.executePendingBindings();
        this.positionField.executePendingBindings();
        this.workExperienceField.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressIncluded.hasPendingBindings()) {
            return true;
        }
        if (this.employmentTypeField.hasPendingBindings()) {
            return true;
        }
        if (this.organizationField.hasPendingBindings()) {
            return true;
        }
        if (this.organizationAreaField.hasPendingBindings()) {
            return true;
        }
        if (this.actualAddressField.hasPendingBindings()) {
            return true;
        }
        if (this.positionTypeField.hasPendingBindings()) {
            return true;
        }
        if (this.positionField.hasPendingBindings()) {
            return true;
        }
        if (this.workExperienceField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 33554432 is 1L shifted left by 25, which is 0x2000000.
            this.mDirtyFlags = 33554432L;
        }
        this.progressIncluded.invalidateAll();
        this.employmentTypeField.invalidateAll();
        this.organizationField.invalidateAll();
        this.organizationAreaField.invalidateAll();
        this.actualAddressField.invalidateAll();
        this.positionTypeField.invalidateAll();
        this.positionField.invalidateAll();
        this.workExperienceField.invalidateAll();
        requestRebind();
    }

    /**
     * Inflates the credit_request_step3_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CreditRequestStep3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred as this class, so the binding created for the layout
        // is cast to CreditRequestStep3Binding on return.
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_step3_fragment, parent, attachToParent);
    }
}
