/*
 * Binds the second step of a credit request form to a StepBindings model and sends user actions
 * back to it. The binding observes the model's LiveData fields. onFieldChange only marks a dirty
 * bit under the binding's lock, and executeBindings later snapshots those bits and writes only the
 * affected values into this layout's views and five included item bindings. Edits flow the other
 * way through two inverse listeners, which write the checkbox state and the birth date text into
 * the model's mutable LiveData. Clicks go through onClick by numeric id and lead to navigation, a
 * confirm dialog or calls on the fragment's view model. Until setStep2Model supplies a model, a
 * pass only attaches listeners and leaves every bound value null or false.
 */
package creditrequest.binding;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep2Fragment;

import app.cells.CellValue;
import app.changepin.DialogClickListener;
import biometrics.data.view.CancelClickAction;
import app.ui4.BindingAdapters;
import app.model.ApplicationDictionaries;
import app.model.KeyNameValue;
import app.dadata.AddressSuggestionState;
import app.suggest2.KeyedAddressHandlerFactory;
import app.dictionary.holder.DictionaryLookup;
import app.dictionary.holder.DictionaryHolder;
import androidx.navigation.fragment.NavHostFragment;
import suggestsearch.SuggestionFilter;
import app.utils.ViewUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.EditingFinishedListener;
import callback.ViewClickHandler;

/**
 * Data binding for step 2 of the credit request form. Each observed LiveData owns one bit of
 * mDirtyFlags: bits 0–13 match the local field ids handled in onFieldChange. Bit 14 (16384) means the step
 * model was replaced, and bit 15 (32768) means everything must be rebound, including the one-time
 * listener setup. Every mask tested in executeBindings() is 49152 (bits 14 and 15) plus the field bits that feed
 * a view, so a new model or a full rebind always refreshes every view.
 */
public final class CreditRequestStep2FragmentBinding extends AbstractCreditRequestStep2Binding implements ViewClickHandler.ClickCallback, EditingFinishedListener.EditingFinishedCallback {
    /**
     * Lists which layout slots host included layouts. The static block fills it, and the
     * constructor hands it to mapBindings so the includes are inflated as bindings rather than
     * plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes2;

    /**
     * Maps the scroll view's id to slot 15, the only slot found by view id instead of by binding
     * tag; no field keeps that view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView closeIcon;
    /**
     * Shows the model's title, not a registration type; executeBindings writes it only when the
     * model is replaced or fully rebound.
     */
    public final TextView registrationTypeValue;
    public final TextView cancelButton;
    /**
     * Receives stepId through setPercent whenever the model changes.
     */
    public final PercentBindingBase progressItem;
    /**
     * Each of these five included bindings gets this binding as its container in the constructor.
     * The lifecycle owner, invalidation, pending checks and execution are all forwarded to them in
     * the same fixed order.
     */
    public final ListItemWithoutIconBaseBinding registrationTypeItem;
    public final ListItemBaseBinding registrationAddressItem;
    public final TextInputLayout birthDateLayout;
    public final ListItemBaseBinding actualAddressItem;
    public final ListItemWithoutIconBaseBinding residenceGroundsItem;
    /**
     * Each ViewClickHandler carries the id that onClick switches on. They are built once in the
     * constructor and attached to views only in a full rebind.
     */
    public final ViewClickHandler residenceGroundsClick;
    public final ViewClickHandler registrationTypeClick;
    public final ViewClickHandler cancelClick;
    public final ViewClickHandler nextClick;
    public final ViewClickHandler registrationAddressClick;
    /**
     * Carries id 5; its callback arrives in onCallbackEditingFinished, not in onClick.
     */
    public final EditingFinishedListener editingFinishedListener;
    public final ViewClickHandler actualAddressClick;
    public final ViewClickHandler closeClick;
    /**
     * Copies the checkbox state into fieldErrorSub.value and is installed once per full rebind.
     */
    public final InverseBindingListener checkedListener;
    /**
     * Copies the birth date text into birthDateSub.value through the text watcher installed in a
     * full rebind.
     */
    public final InverseBindingListener textListener;
    /**
     * Read and written only inside synchronized(this); onFieldChange sets bit 1 << id for the
     * LiveData registered under that id.
     */
    public long mDirtyFlags;

    public CreditRequestStep2FragmentBinding(DataBindingComponent component, View view) {
        // The 16 is the slot count mapBindings fills: slots 0 to 14 come from tagged views and
        // includes, and slot 15 is the scroll view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes2, sViewsWithIds));
    }

    private CreditRequestStep2FragmentBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 8, 7, 6 and 9 go to the base class as container, checkBox, editText and button,
        // which the rest of this class uses as inherited fields.
        super(component, view, (LinearLayout) objArr[8], (AppCompatCheckBox) objArr[7], (EditingFinishedNotifierTextInputEditText) objArr[6], (TwoLineButtonWithProgress) objArr[9]);
        // Both inverse listeners are created before invalidateAll, so the first full pass finds
        // them non-null when it attaches them.
        this.checkedListener = new CheckedInverseListener();
        this.textListener = new TextInverseListener();
        // All bits are set so that nothing reads as clean before invalidateAll() runs. invalidateAll() then replaces
        // this with exactly the full-rebind bit.
        this.mDirtyFlags = -1;
        // Once mapBindings has read the binding tags, the views no longer need them, so each is
        // cleared.
        this.container.setTag(null);
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        // Slots 1, 2, 3 and 5 are this layout's own views kept in fields; slots 0 and 4 only have
        // their tags cleared.
        ImageView imageView = (ImageView) objArr[1];
        this.closeIcon = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.registrationTypeValue = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.cancelButton = textView2;
        textView2.setTag(null);
        ((LinearLayout) objArr[4]).setTag(null);
        // Each include in slots 10 to 14 gets mContainingBinding set to this, so its rebind
        // requests are routed through this binding.
        PercentBindingBase inputViewModel = (PercentBindingBase) objArr[10];
        this.progressItem = inputViewModel;
        if (inputViewModel != null) {
            inputViewModel.mContainingBinding = this;
        }
        ListItemWithoutIconBaseBinding listItemWithoutIconBaseBinding = (ListItemWithoutIconBaseBinding) objArr[11];
        this.registrationTypeItem = listItemWithoutIconBaseBinding;
        if (listItemWithoutIconBaseBinding != null) {
            listItemWithoutIconBaseBinding.mContainingBinding = this;
        }
        ListItemBaseBinding listItemBaseBinding = (ListItemBaseBinding) objArr[12];
        this.registrationAddressItem = listItemBaseBinding;
        if (listItemBaseBinding != null) {
            listItemBaseBinding.mContainingBinding = this;
        }
        TextInputLayout textInputLayout = (TextInputLayout) objArr[5];
        this.birthDateLayout = textInputLayout;
        textInputLayout.setTag(null);
        ListItemBaseBinding listItemBaseBinding2 = (ListItemBaseBinding) objArr[13];
        this.actualAddressItem = listItemBaseBinding2;
        if (listItemBaseBinding2 != null) {
            listItemBaseBinding2.mContainingBinding = this;
        }
        ListItemWithoutIconBaseBinding listItemWithoutIconBaseBinding2 = (ListItemWithoutIconBaseBinding) objArr[14];
        this.residenceGroundsItem = listItemWithoutIconBaseBinding2;
        if (listItemWithoutIconBaseBinding2 != null) {
            listItemWithoutIconBaseBinding2.mContainingBinding = this;
        }
        this.button.setTag(null);
        // Tagging the root with the dataBinding id lets DataBindingUtil find this instance again
        // from the root view.
        view.setTag(com.idamobile.android.RaldeTo.R.id.dataBinding, this);
        // The ids passed to the listeners are the case labels dispatched in onClick: 1 close, 2
        // cancel, 3 registration type, 4 registration address, 6 actual address, 7 residence
        // grounds, 8 next. Id 5 belongs to the EditingFinishedListener, which arrives through
        // onDictionaryChanged instead.
        this.residenceGroundsClick = new ViewClickHandler(this, 7);
        this.registrationTypeClick = new ViewClickHandler(this, 3);
        this.cancelClick = new ViewClickHandler(this, 2);
        this.nextClick = new ViewClickHandler(this, 8);
        this.registrationAddressClick = new ViewClickHandler(this, 4);
        this.editingFinishedListener = new EditingFinishedListener(this, 5);
        this.actualAddressClick = new ViewClickHandler(this, 6);
        this.closeClick = new ViewClickHandler(this, 1);
        // Called last so every field above exists before the first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The five includes get the same owner, so their own LiveData observers follow the
        // fragment's lifecycle; each of slots 10 to 14 must be non-null here.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressItem.setLifecycleOwner(lifecycleOwner);
        this.registrationTypeItem.setLifecycleOwner(lifecycleOwner);
        this.registrationAddressItem.setLifecycleOwner(lifecycleOwner);
        this.actualAddressItem.setLifecycleOwner(lifecycleOwner);
        this.residenceGroundsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 18 is the variable id that setStep2Model also announces; any other id returns false and
        // is not applied.
        if (18 != i) {
            return false;
        }
        setStep2Model((CreditRequestStep2Fragment.StepBindings) obj);
        return true;
    }

    static {
        // The three layout ids paired with the include names below; the pairing is by array index.
        int progressLayout = com.idamobile.android.RaldeTo.R.layout.credit_request_progress_item;
        int externalLayout = com.idamobile.android.RaldeTo.R.layout.credit_request_item_external;
        int externalAddressLayout = com.idamobile.android.RaldeTo.R.layout.credit_request_item_external_address;
        // Sized 16 to match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes2 = includedLayouts;
        // Slot 4 hosts three includes whose bindings land in slots 10, 11 and 12, in the order of
        // the name array.
        includedLayouts.setIncludes(4, new String[]{"credit_request_progress_item", "credit_request_item_external", "credit_request_item_external_address"}, new int[]{10, 11, 12}, new int[]{progressLayout, externalLayout, externalAddressLayout});
        // Slot 8, the container, hosts the two includes for slots 13 and 14.
        sIncludes2.setIncludes(8, new String[]{"credit_request_item_external_address", "credit_request_item_external"}, new int[]{13, 14}, new int[]{com.idamobile.android.RaldeTo.R.layout.credit_request_item_external_address, com.idamobile.android.RaldeTo.R.layout.credit_request_item_external});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.idamobile.android.RaldeTo.R.id.scroll, 15);
    }

    @Override
    public void setStep2Model(CreditRequestStep2Fragment.StepBindings stepBindings) {
        // The field is assigned outside the lock; executeBindings reads it once after taking its
        // snapshot of the flags.
        this.viewModel = stepBindings;
        synchronized (this) {
            // Every value mask in executeBindings contains bit 14, so the next pass re-registers
            // all LiveData of the new model and rereads stepId and title. The listener setup,
            // tested on bit 15 alone, is not repeated.
            this.mDirtyFlags |= 16384;
        }
        // Tells property observers of variable id 18 that the model changed.
        notifyPropertyChanged(18);
        // Schedules executeBindings for a later frame rather than binding immediately.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bits, and nothing is lost because every mask
            // tested in executeBindings includes bit 15.
            this.mDirtyFlags = 32768;
        }
        // The includes are invalidated too, so each of them also performs a full pass on the next
        // frame.
        this.progressItem.invalidateAll();
        this.registrationTypeItem.invalidateAll();
        this.registrationAddressItem.invalidateAll();
        this.actualAddressItem.invalidateAll();
        this.residenceGroundsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the own flags are checked under the lock; the include checks after it return
            // true at the first include with work pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressItem.hasPendingBindings()) {
            return true;
        }
        if (this.registrationTypeItem.hasPendingBindings()) {
            return true;
        }
        if (this.registrationAddressItem.hasPendingBindings()) {
            return true;
        }
        if (this.actualAddressItem.hasPendingBindings()) {
            return true;
        }
        if (this.residenceGroundsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        // i is the local field id given to updateLiveDataRegistration and i2 the property id. Each
        // handler sets bit 1 << i. For example, isBusy is registered under id 7, so a busy change
        // sets 128, and mask 49280 then lets the button's progress mode update. Unknown ids return
        // false and mark nothing.
        switch (i) {
            case 0:
                return onChangeClosed((androidx.lifecycle.LiveData) obj, i2);
            case 1:
                return onChangeRegistrationTypeText((LiveData) obj, i2);
            case 2:
                return onChangeRegistrationTypeValue((androidx.lifecycle.MutableLiveData) obj, i2);
            case 3:
                return onChangeFieldErrorValue((androidx.lifecycle.MutableLiveData) obj, i2);
            case 4:
                return onChangeRegistrationAddressValue((androidx.lifecycle.MutableLiveData) obj, i2);
            case 5:
                return onChangeRegistrationAddressText((LiveData) obj, i2);
            case 6:
                return onChangeResidenceGroundsText((LiveData) obj, i2);
            case 7:
                return onChangeBusy((LiveData) obj, i2);
            case 8:
                return onChangeBirthDateText((LiveData) obj, i2);
            case 9:
                return onChangeFormVisible((LiveData) obj, i2);
            case 10:
                return onChangeActualAddressValue((androidx.lifecycle.MutableLiveData) obj, i2);
            case 11:
                return onChangeBirthDateValue((androidx.lifecycle.MutableLiveData) obj, i2);
            case 12:
                return onChangeResidenceGroundsValue((androidx.lifecycle.MutableLiveData) obj, i2);
            case 13:
                return onChangeActualAddressText((LiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * As in every handler below, only property id 0, the whole-value change that LiveData reports,
     * sets the bit; returning true asks for a rebind. Bit 32 (id 5) is the registration address
     * error shown as that item's subtitle.
     */
    private boolean onChangeRegistrationAddressText(LiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 (id 6) is the residence grounds error shown as that item's subtitle.
     */
    private boolean onChangeResidenceGroundsText(LiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8192 (id 13) is the actual address error shown as that item's subtitle.
     */
    private boolean onChangeActualAddressText(LiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 (id 4) is the registration address value whose title becomes that item's title.
     */
    private boolean onChangeRegistrationAddressValue(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 (id 7) drives the button's progress mode.
     */
    private boolean onChangeBusy(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (id 1) is the registration type error shown as that item's subtitle.
     */
    private boolean onChangeRegistrationTypeText(LiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (id 3) is fieldErrorSub.value, which drives the checkbox. It is also set when
     * checkedListener writes the checkbox's own state back.
     */
    private boolean onChangeFieldErrorValue(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (id 2) is the registration type value whose name becomes that item's title.
     */
    private boolean onChangeRegistrationTypeValue(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 (id 8) is the birth date error shown on birthDateLayout.
     */
    private boolean onChangeBirthDateText(LiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (id 0) is isClosed, which sets the button's visibility.
     */
    private boolean onChangeClosed(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 (id 9) is isFormVisible, which sets the container's visibility.
     */
    private boolean onChangeFormVisible(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 (id 10) is the actual address value whose title becomes that item's title.
     */
    private boolean onChangeActualAddressValue(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 (id 11) is the birth date text. It is also set after textListener writes the
     * field's text back.
     */
    private boolean onChangeBirthDateValue(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4096 (id 12) is the residence grounds value whose name becomes that item's title.
     */
    private boolean onChangeResidenceGroundsValue(androidx.lifecycle.MutableLiveData mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onCallbackEditingFinished(int i) {
        // The id is ignored because only one editing listener exists; with no model or no
        // birthDateSub nothing runs, otherwise the birth date cell's run is called.
        CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
        boolean z = true;
        if (stepBindings != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            CellValue cellValue = stepBindings.birthDateSub;
            if (cellValue != null) {
                cellValue.run();
            }
        }
    }

    @Override
    public void onClick(View view, int i) {
        // Id 1 is handled in the else branch and every other id in the switch; each branch does
        // nothing while the model is null.
        if (i != 1) {
            switch (i) {
                case 2: {
                    CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
                    if (stepBindings != null) {
                        Fragment fragment = stepBindings.fragment;
                        // requireContext throws if the fragment is no longer attached when the
                        // cancel view is clicked.
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        // The yes and no handlers are built with ids 2 and 3; this binding itself
                        // does nothing further once the dialog is shown.
                        builder.setPositiveButton(com.idamobile.android.RaldeTo.R.string.yes, new DialogClickListener(2, fragment));
                        builder.setNegativeButton(com.idamobile.android.RaldeTo.R.string.no, new CancelClickAction(3));
                        builder.setMessage(com.idamobile.android.RaldeTo.R.string.credit_request_confirm_close);
                        builder.show();
                    }
                    return;
                }
                case 3: {
                    CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
                    if (stepBindings != null) {
                        CreditRequestStep2Fragment creditRequestStep2Fragment = stepBindings.fragment;
                        // The analytics event is reported before the lookup, so it is sent even
                        // when navigation then does not happen.
                        ViewUtils.reportEvent(creditRequestStep2Fragment, creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_screen_credit_request_step2), creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_event_credit_request_step2_click_registration_type), 4);
                        // Without a selected document there is no list to choose from, and the
                        // click ends after the event.
                        DictionaryLookup lookup = creditRequestStep2Fragment.getViewModel().getDocumentsFlow().getSelectedDocument();
                        if (lookup != null) {
                            int destinationId = com.idamobile.android.RaldeTo.R.id.elma_dictionaries_navigation;
                            // The "registrationType" list comes from the selected document; the
                            // current selection's key, or null when none is chosen yet, is passed
                            // along with it.
                            List<KeyNameValue> findItems = lookup.findItems("registrationType");
                            KeyNameValue selected = (KeyNameValue) stepBindings.registrationTypeSub.value.getValue();
                            String selectedKey = selected != null ? selected.getKey() : null;
                            // The DictionaryHolder carries the key string
                            // "selectRegistrationType", the item title and the list, and is
                            // converted to a bundle as the destination's arguments.
                            NavHostFragment.findNavController(creditRequestStep2Fragment).navigate(destinationId, ViewUtils.toBundle(new DictionaryHolder("selectRegistrationType", selectedKey, creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.credit_request_step2_registration_type), findItems)), null);
                        }
                    }
                    return;
                }
                case 4: {
                    CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
                    if (stepBindings != null) {
                        CreditRequestStep2Fragment creditRequestStep2Fragment = stepBindings.fragment;
                        ViewUtils.reportEvent(creditRequestStep2Fragment, creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_screen_credit_request_step2), creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_event_credit_request_step2_click_registration_address), 4);
                        // Opens the address suggestion screen, prefilled with the title of the
                        // current registration address when there is one.
                        int destinationId = com.idamobile.android.RaldeTo.R.id.navigation_dadata_suggest_address;
                        String title = creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.credit_request_step2_registration_address);
                        // The prefill comes from the fragment view model's registration field, not
                        // from registrationAddressSub, which is what executeBindings shows.
                        ApplicationDictionaries address = (ApplicationDictionaries) creditRequestStep2Fragment.getViewModel().getRegistrationField().getValueView().getValue();
                        SuggestionFilter suggestionFilter = new SuggestionFilter(title, null, address != null ? address.getTitle() : null, true, true, 2);
                        // The handler factory is keyed "selectRegistrationAddress"; the actual
                        // address branch builds the same state with "selectActualAddress".
                        NavHostFragment.findNavController(creditRequestStep2Fragment).navigate(destinationId, ViewUtils.toBundle(new AddressSuggestionState(suggestionFilter, new KeyedAddressHandlerFactory("selectRegistrationAddress"))), null);
                    }
                    return;
                }
                // Id 5 belongs to the editing listener, so no click handler carries it and this
                // branch only returns.
                case 5:
                    return;
                case 6: {
                    CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
                    if (stepBindings != null) {
                        CreditRequestStep2Fragment creditRequestStep2Fragment = stepBindings.fragment;
                        ViewUtils.reportEvent(creditRequestStep2Fragment, creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_screen_credit_request_step2), creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_event_credit_request_step2_click_actual_address), 4);
                        int destinationId = com.idamobile.android.RaldeTo.R.id.navigation_dadata_suggest_address;
                        String title = creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.credit_request_step2_actual_address);
                        // The prefill comes from the fragment view model's address field.
                        ApplicationDictionaries address = (ApplicationDictionaries) creditRequestStep2Fragment.getViewModel().getAddressField().getValueView().getValue();
                        SuggestionFilter suggestionFilter = new SuggestionFilter(title, null, address != null ? address.getTitle() : null, true, true, 2);
                        NavHostFragment.findNavController(creditRequestStep2Fragment).navigate(destinationId, ViewUtils.toBundle(new AddressSuggestionState(suggestionFilter, new KeyedAddressHandlerFactory("selectActualAddress"))), null);
                    }
                    return;
                }
                case 7: {
                    CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
                    if (stepBindings != null) {
                        CreditRequestStep2Fragment creditRequestStep2Fragment = stepBindings.fragment;
                        ViewUtils.reportEvent(creditRequestStep2Fragment, creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_screen_credit_request_step2), creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_event_credit_request_step2_click_residence_grounds), 4);
                        DictionaryLookup lookup = creditRequestStep2Fragment.getViewModel().getDocumentsFlow().getSelectedDocument();
                        if (lookup != null) {
                            int destinationId = com.idamobile.android.RaldeTo.R.id.elma_dictionaries_navigation;
                            // Same flow as the registration type branch, with the
                            // "groundResidence" list and the "selectResidenceGrounds" key.
                            List<KeyNameValue> findItems = lookup.findItems("groundResidence");
                            KeyNameValue selected = (KeyNameValue) stepBindings.residenceGroundsSub.value.getValue();
                            String selectedKey = selected != null ? selected.getKey() : null;
                            NavHostFragment.findNavController(creditRequestStep2Fragment).navigate(destinationId, ViewUtils.toBundle(new DictionaryHolder("selectResidenceGrounds", selectedKey, creditRequestStep2Fragment.getString(com.idamobile.android.RaldeTo.R.string.credit_request_step2_residence_grounds), findItems)), null);
                        }
                    }
                    return;
                }
                case 8: {
                    CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
                    if (stepBindings != null) {
                        // The next button: the view model's onBack validates and sends the step.
                        stepBindings.fragment.getViewModel().onBack();
                    }
                    return;
                }
                default:
                    return;
            }
        } else {
            // Id 1 is the close icon's handler.
            CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
            if (stepBindings != null) {
                // The toolbar's back icon: onSubmit reports Step1SubmittedEvent, on which the
                // fragment navigates up.
                stepBindings.fragment.getViewModel().onSubmit();
            }
        }
    }

    @Override
    public void executeBindings() {
        long j3;
        synchronized (this) {
            // Taking and clearing the flags together means changes that arrive while views are
            // updated set fresh bits and schedule another pass instead of being lost.
            j3 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model reference even if
        // setStep2Model runs meanwhile.
        CreditRequestStep2Fragment.StepBindings stepBindings = this.viewModel;
        String actualAddressTitle;
        String actualAddressText;
        String registrationAddressTitle;
        String registrationAddressText;
        String birthDateError;
        String birthDateValue;
        Boolean closed;
        Boolean busy;
        int stepId;
        String residenceGroundsText;
        boolean checked;
        String registrationTypeName;
        String registrationTypeText;
        String title;
        Boolean formVisible;
        String residenceGroundsName;
        // 65535 covers bits 0 to 15. When none is set, every value takes its default and none of
        // the setters below runs, since each of their masks lies within these bits.
        if ((65535 & j3) != 0) {
            // 49153 = 49152 + bit 0 (isClosed). updateLiveDataRegistration re-registers the observer under id 0, so a
            // replaced model swaps the LiveData being watched.
            if ((j3 & 49153) != 0) {
                // updateLiveDataRegistration with a null LiveData drops the observer for that id,
                // so a missing model also stops observing the old one.
                LiveData isClosed = stepBindings != null ? stepBindings.isClosed : null;
                updateLiveDataRegistration(0, isClosed);
                closed = isClosed != null ? (Boolean) isClosed.getValue() : null;
            } else {
                closed = null;
            }
            // 49280 is 49152 plus 128, the isBusy bit.
            if ((j3 & 49280) != 0) {
                LiveData<Boolean> isBusy = stepBindings != null ? stepBindings.isBusy : null;
                updateLiveDataRegistration(7, isBusy);
                busy = isBusy != null ? isBusy.getValue() : null;
            } else {
                busy = null;
            }
            // 58368 is 49152 plus 1024 plus 8192: the actual address cell is fetched when either
            // its value (id 10) or its error (id 13) changed.
            if ((j3 & 58368) != 0) {
                CellValue cellValue = stepBindings != null ? stepBindings.actualAddressSub : null;
                // 50176 is 49152 plus 1024. The title is null when the cell, its LiveData or the
                // value is null.
                if ((j3 & 50176) != 0) {
                    LiveData mutableLiveData = cellValue != null ? cellValue.value : null;
                    updateLiveDataRegistration(10, mutableLiveData);
                    ApplicationDictionaries address = mutableLiveData != null ? (ApplicationDictionaries) mutableLiveData.getValue() : null;
                    actualAddressTitle = address != null ? address.getTitle() : null;
                } else {
                    actualAddressTitle = null;
                }
                // 57344 is 49152 plus 8192; this string becomes the item's subtitle.
                if ((j3 & 57344) != 0) {
                    LiveData liveData = cellValue != null ? cellValue.error : null;
                    updateLiveDataRegistration(13, liveData);
                    actualAddressText = liveData != null ? (String) liveData.getValue() : null;
                } else {
                    actualAddressText = null;
                }
            } else {
                actualAddressTitle = null;
                actualAddressText = null;
            }
            // 49200 is 49152 plus 16 plus 32, covering the registration address value (id 4) and
            // error (id 5).
            if ((j3 & 49200) != 0) {
                CellValue cellValue2 = stepBindings != null ? stepBindings.registrationAddressSub : null;
                // 49168 is 49152 plus 16.
                if ((j3 & 49168) != 0) {
                    LiveData mutableLiveData = cellValue2 != null ? cellValue2.value : null;
                    updateLiveDataRegistration(4, mutableLiveData);
                    ApplicationDictionaries address = mutableLiveData != null ? (ApplicationDictionaries) mutableLiveData.getValue() : null;
                    registrationAddressTitle = address != null ? address.getTitle() : null;
                } else {
                    registrationAddressTitle = null;
                }
                // 49184 is 49152 plus 32.
                if ((j3 & 49184) != 0) {
                    LiveData liveData = cellValue2 != null ? cellValue2.error : null;
                    updateLiveDataRegistration(5, liveData);
                    registrationAddressText = liveData != null ? (String) liveData.getValue() : null;
                } else {
                    registrationAddressText = null;
                }
            } else {
                registrationAddressTitle = null;
                registrationAddressText = null;
            }
            // 51456 is 49152 plus 256 plus 2048, covering the birth date error (id 8) and text (id
            // 11).
            if ((j3 & 51456) != 0) {
                CellValue cellValue3 = stepBindings != null ? stepBindings.birthDateSub : null;
                if ((j3 & 49408) != 0) {
                    LiveData liveData = cellValue3 != null ? cellValue3.error : null;
                    updateLiveDataRegistration(8, liveData);
                    birthDateError = liveData != null ? (String) liveData.getValue() : null;
                } else {
                    birthDateError = null;
                }
                // 51200 is 49152 plus 2048; the value is read as a String and written straight
                // into the edit text.
                if ((j3 & 51200) != 0) {
                    LiveData mutableLiveData = cellValue3 != null ? cellValue3.value : null;
                    updateLiveDataRegistration(11, mutableLiveData);
                    birthDateValue = mutableLiveData != null ? (String) mutableLiveData.getValue() : null;
                } else {
                    birthDateValue = null;
                }
            } else {
                birthDateError = null;
                birthDateValue = null;
            }
            // 53312 is 49152 plus 64 plus 4096, covering the residence grounds error (id 6) and
            // value (id 12).
            if ((j3 & 53312) != 0) {
                CellValue cellValue4 = stepBindings != null ? stepBindings.residenceGroundsSub : null;
                if ((j3 & 49216) != 0) {
                    LiveData liveData = cellValue4 != null ? cellValue4.error : null;
                    updateLiveDataRegistration(6, liveData);
                    residenceGroundsText = liveData != null ? (String) liveData.getValue() : null;
                } else {
                    residenceGroundsText = null;
                }
                // The title uses the entry's name; the key is only used when opening the picker.
                if ((j3 & 53248) != 0) {
                    LiveData mutableLiveData = cellValue4 != null ? cellValue4.value : null;
                    updateLiveDataRegistration(12, mutableLiveData);
                    KeyNameValue keyNameValue = mutableLiveData != null ? (KeyNameValue) mutableLiveData.getValue() : null;
                    residenceGroundsName = keyNameValue != null ? keyNameValue.getName() : null;
                } else {
                    residenceGroundsName = null;
                }
            } else {
                residenceGroundsText = null;
                residenceGroundsName = null;
            }
            // 49664 is 49152 plus 512, the isFormVisible bit.
            if ((j3 & 49664) != 0) {
                LiveData<Boolean> isFormVisible = stepBindings != null ? stepBindings.isFormVisible : null;
                updateLiveDataRegistration(9, isFormVisible);
                formVisible = isFormVisible != null ? isFormVisible.getValue() : null;
            } else {
                formVisible = null;
            }
            // 49158 is 49152 plus 2 plus 4, covering the registration type error (id 1) and value
            // (id 2).
            if ((j3 & 49158) != 0) {
                CellValue cellValue5 = stepBindings != null ? stepBindings.registrationTypeSub : null;
                if ((j3 & 49154) != 0) {
                    LiveData liveData = cellValue5 != null ? cellValue5.error : null;
                    updateLiveDataRegistration(1, liveData);
                    registrationTypeText = liveData != null ? (String) liveData.getValue() : null;
                } else {
                    registrationTypeText = null;
                }
                if ((j3 & 49156) != 0) {
                    LiveData mutableLiveData = cellValue5 != null ? cellValue5.value : null;
                    updateLiveDataRegistration(2, mutableLiveData);
                    KeyNameValue keyNameValue = mutableLiveData != null ? (KeyNameValue) mutableLiveData.getValue() : null;
                    registrationTypeName = keyNameValue != null ? keyNameValue.getName() : null;
                } else {
                    registrationTypeName = null;
                }
            } else {
                registrationTypeText = null;
                registrationTypeName = null;
            }
            // 49160 is 49152 plus 8, the fieldErrorSub value bit.
            if ((j3 & 49160) != 0) {
                CellValue cellValue6 = stepBindings != null ? stepBindings.fieldErrorSub : null;
                LiveData mutableLiveData = cellValue6 != null ? cellValue6.value : null;
                updateLiveDataRegistration(3, mutableLiveData);
                // A null or missing Boolean becomes false through safeUnbox, so the checkbox is never
                // left in an undefined state.
                checked = ViewDataBinding.safeUnbox(mutableLiveData != null ? (Boolean) mutableLiveData.getValue() : null);
            } else {
                checked = false;
            }
            // stepId and title are plain fields, not LiveData. Changing them in place shows
            // nothing until setStep2Model or invalidateAll runs again.
            if ((j3 & 49152) != 0 && stepBindings != null) {
                stepId = stepBindings.stepId;
                title = stepBindings.title;
            } else {
                stepId = 0;
                title = null;
            }
        } else {
            // No bit in range: defaults only, and none of the setters below will run.
            formVisible = null;
            title = null;
            registrationTypeText = null;
            registrationTypeName = null;
            actualAddressTitle = null;
            actualAddressText = null;
            registrationAddressTitle = null;
            registrationAddressText = null;
            birthDateError = null;
            birthDateValue = null;
            checked = false;
            residenceGroundsName = null;
            residenceGroundsText = null;
            stepId = 0;
            closed = null;
            busy = null;
        }
        // Each setter tests the same mask as the code that computed its value, so a view is
        // written only in passes where its value was freshly read.
        if ((j3 & 49664) != 0) {
            BindingAdapters.setVisible(this.container, formVisible);
        }
        if ((j3 & 49160) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // Bit 15 alone gates this block. It installs the inverse listeners, the input pattern, the
        // editing listener, every click handler and the four item descriptions, so each is
        // installed only on a full rebind.
        if ((j3 & 32768) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener);
            BindingAdapters.setValidationPattern(this.editText, "**.**.****");
            this.editText.setEditingFinishedListener(this.editingFinishedListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, this.textListener);
            this.closeIcon.setOnClickListener(this.closeClick);
            this.cancelButton.setOnClickListener(this.cancelClick);
            this.registrationTypeItem.setOnClick(this.registrationTypeClick);
            this.registrationTypeItem.setDescription(getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.credit_request_step2_registration_type));
            this.registrationAddressItem.setOnClick(this.registrationAddressClick);
            this.registrationAddressItem.setDescription(getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.credit_request_step2_registration_address));
            this.actualAddressItem.setOnClick(this.actualAddressClick);
            this.actualAddressItem.setDescription(getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.credit_request_step2_actual_address));
            this.residenceGroundsItem.setOnClick(this.residenceGroundsClick);
            this.residenceGroundsItem.setDescription(getRoot().getResources().getString(com.idamobile.android.RaldeTo.R.string.credit_request_step2_residence_grounds));
            this.button.setOnClickListener(this.nextClick);
        }
        // TextViewBindingAdapter.setText leaves the field alone when its content is unchanged.
        // This stops the write-back through textListener, which sets bit 11 again, from looping.
        if ((j3 & 51200) != 0) {
            TextViewBindingAdapter.setText(this.editText, birthDateValue);
        }
        if ((j3 & 49152) != 0) {
            // The title goes into registrationTypeValue and stepId into the progress item's
            // percent, both refreshed only with bits 14 or 15.
            TextViewBindingAdapter.setText(this.registrationTypeValue, title);
            this.progressItem.setPercent(stepId);
        }
        if ((j3 & 49154) != 0) {
            this.registrationTypeItem.setSubtitle(registrationTypeText);
        }
        if ((j3 & 49156) != 0) {
            this.registrationTypeItem.setTitle(registrationTypeName);
        }
        if ((j3 & 49184) != 0) {
            this.registrationAddressItem.setSubtitle(registrationAddressText);
        }
        if ((j3 & 49168) != 0) {
            this.registrationAddressItem.setTitle(registrationAddressTitle);
        }
        if ((j3 & 49408) != 0) {
            this.birthDateLayout.setError(birthDateError);
        }
        if ((j3 & 57344) != 0) {
            this.actualAddressItem.setSubtitle(actualAddressText);
        }
        if ((j3 & 50176) != 0) {
            this.actualAddressItem.setTitle(actualAddressTitle);
        }
        if ((j3 & 49216) != 0) {
            this.residenceGroundsItem.setSubtitle(residenceGroundsText);
        }
        if ((j3 & 53248) != 0) {
            this.residenceGroundsItem.setTitle(residenceGroundsName);
        }
        // The button's visibility follows isClosed; null is passed when the model or its value is
        // missing.
        if ((j3 & 49153) != 0) {
            BindingAdapters.setVisible(this.button, closed);
        }
        if ((j3 & 49280) != 0) {
            BindingAdapters.setProgressMode(this.button, busy);
        }
        // The includes are flushed after their setters above, so values set in this pass show in
        // the same frame.
        this.progressItem.executePendingBindings();
        this.registrationTypeItem.executePendingBindings();
        this.registrationAddressItem.executePendingBindings();
        this.actualAddressItem.executePendingBindings();
        this.residenceGroundsItem.executePendingBindings();
    }

    class CheckedInverseListener implements InverseBindingListener {
        /**
         * Runs when the checkbox changes. It writes the state as a Boolean into
         * fieldErrorSub.value, and is skipped when the model, cell or LiveData is null. The write
         * fires id 3, and the next pass sets the checkbox to the state it already shows.
         */
        @Override
        public final void onChange() {
            CellValue cellValue;
            AbstractCreditRequestStep2Binding abstractCreditRequestStep2Binding = CreditRequestStep2FragmentBinding.this;
            boolean isChecked = abstractCreditRequestStep2Binding.checkBox.isChecked();
            CreditRequestStep2Fragment.StepBindings stepBindings = abstractCreditRequestStep2Binding.viewModel;
            if (stepBindings != null && (cellValue = stepBindings.fieldErrorSub) != null) {
                androidx.lifecycle.MutableLiveData mutableLiveData = cellValue.value;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(Boolean.valueOf(isChecked));
                }
            }
        }
    }

    class TextInverseListener implements InverseBindingListener {
        /**
         * Runs from the text watcher on the edit text and writes the current text into
         * birthDateSub.value under the same null guards. That write fires id 11 and a pass that
         * rewrites identical text.
         */
        @Override
        public final void onChange() {
            CellValue cellValue;
            AbstractCreditRequestStep2Binding abstractCreditRequestStep2Binding = CreditRequestStep2FragmentBinding.this;
            String text = TextViewBindingAdapter.getTextString(abstractCreditRequestStep2Binding.editText);
            CreditRequestStep2Fragment.StepBindings stepBindings = abstractCreditRequestStep2Binding.viewModel;
            if (stepBindings != null && (cellValue = stepBindings.birthDateSub) != null) {
                androidx.lifecycle.MutableLiveData mutableLiveData = cellValue.value;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(text);
                }
            }
        }
    }

    /**
     * Inflates the credit_request_step2_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CreditRequestStep2FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the returned binding's root is not added to parent, and
        // the caller must attach it itself.
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_step2_fragment, parent, attachToParent);
    }
}
