/*
 * Binds the third step of a credit card request form to a CreditCardRequestStep3Fragment.Bindings
 * handler, whose cells hold value and error LiveData. Each observed LiveData has a local field id.
 * When one changes, onFieldChange sets the matching bit in mDirtyFlags and the library schedules
 * executeBindings, which reads only the dirty groups and pushes text, errors, visibility and
 * footers to the views and to eight included detail items. User edits travel back through four
 * InverseBindingListener inner classes that write into the same cells. Clicks and editing-finished
 * events arrive as small int ids and go to the handler's fragment, its view model or navigation.
 * Every access to mDirtyFlags holds the lock on this binding; the constructor ends with
 * invalidateAll so the first pass installs the listeners, and nothing from the handler appears
 * until setHandler runs.
 */
package app.binding;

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

import app.ui4.BindingAdapters;
import app.cells.CellValue;
import kotlin.jvm.internal.Intrinsics;
import app.dadata.AddressSuggestionState;
import app.dadata.SuggestionItem;
import app.confirmation.ui.DialogButtonClickListener;
import app.confirmation.bycode.FragmentDialogClickListener;
import app.suggest2.KeyedAddressHandlerFactory;
import app.suggest2.OrganizationHandlerFactory;
import callback.EditingFinishedListener;
import ui.listener.ClickListener;
import app.model.ApplicationDictionaries;
import app.model.KeyNameValue;
import app.model.NamedReference;
import androidx.navigation.NavController;
import app.common.pair.StringPair;
import suggestsearch.SuggestionFilter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3Fragment;

/**
 * Привязка данных экрана шага 3 заявки на кредитную карту.
 * Обработчик см. {@link ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3Fragment.Bindings}
 *
 * @see CreditCardRequestStep3Fragment
 */
public final class CreditCardRequestStep3FragmentBinding extends CreditCardRequestStep3Binding implements
        ClickListener.ClickHandler,
        EditingFinishedListener.EditingFinishedCallback {

    /**
     * Built once in the static block and shared by every instance. mapBindings uses it to create a
     * child binding for each include and store that binding in its slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the one view that has an id but no bindings (R.id.scroll) to binding slot 23. That
     * makes 24 slots in all, which matches the count passed to mapBindings and to IncludedLayouts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 24 here must equal the view count passed to mapBindings in the public constructor. Otherwise
        // the include and id slots would index past the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The includes sit under the view in slot 3. All eight entries use the same item layout
        // and fill slots 15 to 22, which the private constructor reads as the DetailBinding fields
        // from employmentTypeItem to workExperienceItem.
        sIncludes.setIncludes(3,
                new String[]{
                        "credit_card_request_item_external",
                        "credit_card_request_item_external",
                        "credit_card_request_item_external",
                        "credit_card_request_item_external",
                        "credit_card_request_item_external",
                        "credit_card_request_item_external",
                        "credit_card_request_item_external",
                        "credit_card_request_item_external"
                },
                new int[]{15, 16, 17, 18, 19, 20, 21, 22},
                new int[]{
                        R.layout.credit_card_request_item_external,
                        R.layout.credit_card_request_item_external,
                        R.layout.credit_card_request_item_external,
                        R.layout.credit_card_request_item_external,
                        R.layout.credit_card_request_item_external,
                        R.layout.credit_card_request_item_external,
                        R.layout.credit_card_request_item_external,
                        R.layout.credit_card_request_item_external
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 23);
    }

    /**
     * Two-way text listeners. Each pushes the widget's current value back into the matching
     * handler cell. They are installed only during the initial pass in executeBindings(), when bit 0x40000000 is
     * set.
     */
    public final UTextChangeCallback uTextWatcher = new UTextChangeCallback();
    public final WTextChangeCallback wTextWatcher = new WTextChangeCallback();
    /**
     * Unlike the three text watchers, this one is registered through
     * amountInput.setAmountAttrChanged and reads a Double from getAmount, not a string.
     */
    public final AmountChangeCallback amountWatcher = new AmountChangeCallback();
    public final ZTextChangeCallback zTextWatcher = new ZTextChangeCallback();
    /**
     * Starts with all bits set so that any check before invalidateAll() runs sees the binding as dirty. invalidateAll()
     * replaces this with only the initial-setup bit 0x40000000. Bit layout: bits 0 to 28 are the
     * observed LiveData fields (bit n belongs to the localFieldId n passed to updateLiveDataRegistration and dispatched
     * in onFieldChange). Bit 29 is set when a handler is assigned, and bit 30 is the one-time setup of
     * listeners, masks and titles.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views held only by this subclass; the other inputs, contentLayout and submitButton are
     * passed to the superclass constructor. closeButton and backLabel get click listeners in the
     * one-time setup, cardNumberLayout shows the amount cell's error and padLayout follows
     * padVisible.
     */
    public final ImageView closeButton;
    public final TextInputLayout cardNumberLayout;
    public final PadToVisibleFrameLayout padLayout;
    public final TextView backLabel;
    /**
     * Eight included item bindings taken from slots 15 to 22. Each gets its title and click
     * listener once, its subtitle from a cell's error and its footer from a name or title taken
     * from that cell's value.
     */
    public final DetailBinding employmentTypeItem;
    public final DetailBinding employmentKindItem;
    public final DetailBinding organizationItem;
    public final DetailBinding organizationAreaItem;
    public final DetailBinding organizationAddressItem;
    public final DetailBinding positionTypeItem;
    public final DetailBinding positionItem;
    public final DetailBinding workExperienceItem;
    /**
     * These three layouts only receive errors: organizationLayout from the cardNumber cell (its
     * visibility comes from organizationLayoutVisible), workExperienceLayout from the phone cell
     * and incomeLayout from the name cell.
     */
    public final TextInputLayout organizationLayout;
    public final TextInputLayout workExperienceLayout;
    public final TextInputLayout incomeLayout;
    /**
     * Each listener field is created once in the constructor with this binding as its callback
     * target and a fixed int id. The id, not the field name, decides what happens: for example
     * mClickerOnBirthDateClickListener carries id 13, is attached to phoneInput and runs the
     * handler's name cell.
     */
    public final ClickListener mClickerSubmitClickListener;
    public final ClickListener mClickerShowDialogMessageClickListener;
    public final ClickListener mClickerShowOrganizationClickListener;
    public final ClickListener mClickerOrganizationAddressClickListener;
    public final ClickListener mClickerPositionTypeClickListener;
    public final ClickListener mClickerWorkExperienceClickListener;
    public final ClickListener mClickerOrganizationAreaClickListener;
    /**
     * The EditingFinishedListener fields are attached in the one-time setup: id 14 to amountInput,
     * id 11 to nameInput, id 5 to cardNumberInput and id 13 to phoneInput.
     */
    public final EditingFinishedListener mClickerOnAmountEditingFinished;
    public final ClickListener mClickerEmploymentTypeClickListener;
    public final EditingFinishedListener mClickerOnPhoneEditingFinished;
    public final EditingFinishedListener mClickerOnLastNameEditingFinished;
    public final ClickListener mClickerShowPositionClickListener;
    public final ClickListener mClickerShowEmploymentKindClickListener;
    public final EditingFinishedListener mClickerOnBirthDateClickListener;
    public final ClickListener mClickerCloseClickListener;


    /**
     * @param bindings компонент DataBinding.
     * @param viewRoot корневая view для маппинга ids в поля binding
     */
    public CreditCardRequestStep3FragmentBinding(
            DataBindingComponent bindings,
            View viewRoot
    ) {
        // mapBindings walks the tree under viewRoot and returns a 24-element array indexed by
        // binding slot. Included item bindings land in slots 15 to 22 and R.id.scroll in slot 23.
        // The private constructor then picks the views out by slot.
        this(bindings, viewRoot, ViewDataBinding.mapBindings(
                bindings,
                viewRoot,
                24, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to its expected type, so a layout whose slots hold other view types fails
     * here with a ClassCastException before any binding runs.
     */
    private CreditCardRequestStep3FragmentBinding(
            DataBindingComponent bindings,
            View viewRoot,
            Object[] lInflatedViews
    ) {
        // Six slots go to the superclass constructor, which holds them as the fields used below:
        // cardNumberInput, contentLayout, phoneInput, amountInput, submitButton and nameInput.
        super(bindings, viewRoot,
                (EditingFinishedNotifierTextInputEditText) lInflatedViews[5],
                (LinearLayout) lInflatedViews[8],
                (EditingFinishedNotifierTextInputEditText) lInflatedViews[10],
                (AmountTextInputEditText) lInflatedViews[12],
                (TwoLineButtonWithProgress) lInflatedViews[14],
                (EditingFinishedNotifierTextInputEditText) lInflatedViews[7]);
        // Clearing the tags removes the marker values that mapBindings matched on, so no bound
        // view keeps a leftover tag.
        cardNumberInput.setTag(null);
        contentLayout.setTag(null);
        phoneInput.setTag(null);
        ((LinearLayout) lInflatedViews[0]).setTag(null);
        // Slots 1, 2, 11 and 13 become fields of this class. The casts expect an ImageView, a
        // TextView, a TextInputLayout and a PadToVisibleFrameLayout there.
        closeButton = (ImageView) lInflatedViews[1];
        closeButton.setTag(null);
        cardNumberLayout = (TextInputLayout) lInflatedViews[11];
        cardNumberLayout.setTag(null);
        padLayout = (PadToVisibleFrameLayout) lInflatedViews[13];
        padLayout.setTag(null);
        backLabel = (TextView) lInflatedViews[2];
        backLabel.setTag(null);
        ((LinearLayout) lInflatedViews[3]).setTag(null);
        // An included binding may come back null when the slot is absent. The link to this parent
        // binding is set only when it exists. Later calls such as setLifecycleOwner, invalidateAll,
        // executePendingBindings and hasPendingBindings do not check for null, though.
        employmentTypeItem = (DetailBinding) lInflatedViews[15];
        if (employmentTypeItem != null) {
            employmentTypeItem.mContainingBinding = this;
        }
        employmentKindItem = (DetailBinding) lInflatedViews[16];
        if (employmentKindItem != null) {
            employmentKindItem.mContainingBinding = this;
        }
        organizationItem = (DetailBinding) lInflatedViews[17];
        if (organizationItem != null) {
            organizationItem.mContainingBinding = this;
        }
        organizationAreaItem = (DetailBinding) lInflatedViews[18];
        if (organizationAreaItem != null) {
            organizationAreaItem.mContainingBinding = this;
        }
        organizationAddressItem = (DetailBinding) lInflatedViews[19];
        if (organizationAddressItem != null) {
            organizationAddressItem.mContainingBinding = this;
        }
        positionTypeItem = (DetailBinding) lInflatedViews[20];
        if (positionTypeItem != null) {
            positionTypeItem.mContainingBinding = this;
        }
        positionItem = (DetailBinding) lInflatedViews[21];
        if (positionItem != null) {
            positionItem.mContainingBinding = this;
        }
        workExperienceItem = (DetailBinding) lInflatedViews[22];
        if (workExperienceItem != null) {
            workExperienceItem.mContainingBinding = this;
        }
        // Slots 4, 6 and 9 are the three TextInputLayouts that executeBindings only sets errors
        // and visibility on.
        organizationLayout = (TextInputLayout) lInflatedViews[4];
        organizationLayout.setTag(null);
        workExperienceLayout = (TextInputLayout) lInflatedViews[6];
        workExperienceLayout.setTag(null);
        incomeLayout = (TextInputLayout) lInflatedViews[9];
        incomeLayout.setTag(null);
        amountInput.setTag(null);
        submitButton.setTag(null);
        nameInput.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // hand back this same binding for the root view later, instead of binding it again.
        viewRoot.setTag(R.id.dataBinding, this);
        // The ids below are what handleClick and handleEditingFinished dispatch on. ClickListener
        // ids: 1 close, 2 finish dialog, 3 employment type, 4 employment kind, 6 organization, 7
        // organization area, 8 organization address, 9 position type, 10 position, 12 work
        // experience, 15 submit. EditingFinishedListener ids: 5, 11, 13, 14.
        mClickerShowPositionClickListener = new ClickListener(this, 10);
        mClickerOnBirthDateClickListener = new EditingFinishedListener(this, 13);
        mClickerOnPhoneEditingFinished = new EditingFinishedListener(this, 11);
        mClickerSubmitClickListener = new ClickListener(this, 15);
        mClickerOnAmountEditingFinished = new EditingFinishedListener(this, 14);
        mClickerOrganizationAddressClickListener = new ClickListener(this, 8);
        mClickerPositionTypeClickListener = new ClickListener(this, 9);
        mClickerShowOrganizationClickListener = new ClickListener(this, 6);
        mClickerShowDialogMessageClickListener = new ClickListener(this, 2);
        mClickerOrganizationAreaClickListener = new ClickListener(this, 7);
        mClickerShowEmploymentKindClickListener = new ClickListener(this, 4);
        mClickerWorkExperienceClickListener = new ClickListener(this, 12);
        mClickerEmploymentTypeClickListener = new ClickListener(this, 3);
        mClickerOnLastNameEditingFinished = new EditingFinishedListener(this, 5);
        mClickerCloseClickListener = new ClickListener(this, 1);
        // базовая инициализация
        invalidateAll();
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included item as well, so the items observe their
        // LiveData on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        employmentTypeItem.setLifecycleOwner(lifecycleOwner);
        employmentKindItem.setLifecycleOwner(lifecycleOwner);
        organizationItem.setLifecycleOwner(lifecycleOwner);
        organizationAreaItem.setLifecycleOwner(lifecycleOwner);
        organizationAddressItem.setLifecycleOwner(lifecycleOwner);
        positionTypeItem.setLifecycleOwner(lifecycleOwner);
        positionItem.setLifecycleOwner(lifecycleOwner);
        workExperienceItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Only variable id 18, the handler, is accepted. Any other id leaves the binding untouched
        // and returns false, so the caller knows it was not set. This 18 is a variable id and has
        // nothing to do with local field id 18, which onFieldChange maps to the organization
        // error.
        boolean variableSet = true;
        switch (var) {
            case 18:
                setHandler((CreditCardRequestStep3Fragment.Bindings) object);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the handler and marks bit 0x20000000. Every group mask in executeBindings() contains this bit, so a
     * new handler causes all handler-derived values to be recomputed on the next pass. notifyPropertyChanged(18) is
     * called with the same variable id that setVariable accepts.
     */
    @Override
    public final void setHandler(CreditCardRequestStep3Fragment.Bindings handler) {
        this.handler = handler;
        // The bit is set under the same lock that executeBindings holds while it copies and clears
        // mDirtyFlags, so the bit cannot be lost between that copy and the clear.
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings. That pass registers the new handler's LiveData
        // objects, each one replacing whatever object the previous handler had under the same
        // local id.
        requestRebind();
    }

    /**
     * Runs in three stages: read every dirty group of handler values, apply them to the views
     * whose masks are dirty, then flush each included item. Each mask is its field bits plus
     * 0x60000000, so the first pass and a new handler refresh everything, while a single LiveData
     * change touches one read and one view. With a null handler every read yields null and the
     * views receive null.
     */
    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0L;
        // The flags are copied and cleared in one locked step. A change reported while the rest of
        // the pass runs sets its bit again in mDirtyFlags and is picked up by a later pass rather
        // than lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The handler is read into a local once, so the whole pass works with one handler even if
        // setHandler is called meanwhile.
        CreditCardRequestStep3Fragment.Bindings handler = this.handler;

        // Each value below starts null and is filled only by its own read block. Every view update
        // further down uses exactly the mask of the read block that fills its value, so a view is
        // never set from a value that was skipped in this pass.
        String positionValue = null;
        String amountError = null;
        String phoneText = null;
        String positionError = null;
        String workExperienceValue = null;
        String phoneError = null;
        String organizationAddressError = null;
        String organizationAddressValue = null;
        Boolean submitVisible = null;
        String organizationValue = null;
        String positionTypeValue = null;
        Boolean submitProgress = null;
        String positionTypeError = null;
        String nameText = null;
        String organizationError = null;
        String employmentKindValue = null;
        Boolean padVisible = null;
        String nameError = null;
        Double amountValue = null;
        Boolean organizationLayoutVisible = null;
        Boolean contentVisible = null;
        String employmentTypeError = null;
        String cardNumberText = null;
        String cardNumberError = null;
        String workExperienceError = null;
        String employmentKindError = null;
        String employmentTypeValue = null;
        String organizationAreaValue = null;
        String organizationAreaError = null;

        // Bits 0 to 30 cover every field, the handler bit and the setup bit. If none is set, all
        // reads and view updates are skipped and only the included items' pending bindings run at
        // the end.
        if ((localDirtyFlags & 0x7FFFFFFFL) != 0L) {

            // Worked example: amount.value changes, onFieldChange gets id 24 and sets 0x1000000.
            // Here 0x1000000 & 0x61000010 is non-zero, so the amount cell is fetched. The error
            // check with 0x60000010 gives zero and is skipped, while the value check with
            // 0x61000000 reads the Double, which later goes to amountInput.setAmount. Only the
            // registration whose check ran is refreshed.
            if ((localDirtyFlags & 0x61000010L) != 0L) {
                CellValue amountCell = null;
                if (handler != null) {
                    amountCell = handler.amount;
                }

                if ((localDirtyFlags & 0x60000010L) != 0L) {
                    // updateLiveDataRegistration points local id 4 at the current error LiveData
                    // and drops the observer on whatever object held that id before. With a null
                    // handler or cell it only unregisters.
                    LiveData amountErrorData = null;
                    if (amountCell != null) {
                        amountErrorData = (LiveData) amountCell.error;
                    }
                    // observable field : amount.error
                    updateLiveDataRegistration(4, amountErrorData);
                    if (amountErrorData != null) {
                        amountError = (String) amountErrorData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x61000000L) != 0L) {
                    MutableLiveData amountData = null;
                    if (amountCell != null) {
                        amountData = (MutableLiveData) amountCell.value;
                    }
                    // observable field : amount.value
                    updateLiveDataRegistration(24, amountData);
                    if (amountData != null) {
                        amountValue = (Double) amountData.getValue();
                    }
                }
            }

            // The area, employment kind, employment type, work experience, position type and
            // position cells hold a KeyNameValue. Only its name reaches the item footer, and an
            // unset value leaves the footer null.
            if ((localDirtyFlags & 0x60000081L) != 0L) {
                CellValue organizationAreaCell = null;
                if (handler != null) {
                    organizationAreaCell = handler.organizationArea;
                }

                // A cell's error and value have separate ids and bits, so a new error message
                // re-reads and redraws only the subtitle and leaves the footer as it is.
                if ((localDirtyFlags & 0x60000001L) != 0L) {
                    LiveData organizationAreaErrorData = null;
                    if (organizationAreaCell != null) {
                        organizationAreaErrorData = (LiveData) organizationAreaCell.error;
                    }
                    updateLiveDataRegistration(0, organizationAreaErrorData);
                    if (organizationAreaErrorData != null) {
                        organizationAreaError = (String) organizationAreaErrorData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x60000080L) != 0L) {
                    MutableLiveData organizationAreaData = null;
                    if (organizationAreaCell != null) {
                        organizationAreaData = (MutableLiveData) organizationAreaCell.value;
                    }
                    updateLiveDataRegistration(7, organizationAreaData);
                    KeyNameValue organizationAreaModel = null;
                    if (organizationAreaData != null) {
                        organizationAreaModel = (KeyNameValue) organizationAreaData.getValue();
                    }
                    if (organizationAreaModel != null) {
                        organizationAreaValue = organizationAreaModel.getName();
                    }
                }
            }

            // These are plain visibility LiveData on the handler, not cells. A null handler or an
            // unset value passes null to BindingAdapters.setVisible.
            if ((localDirtyFlags & 0x60020000L) != 0L) {
                LiveData<Boolean> organizationLayoutVisibleData = null;
                if (handler != null) {
                    organizationLayoutVisibleData = handler.organizationLayoutVisible;
                }
                updateLiveDataRegistration(17, organizationLayoutVisibleData);
                if (organizationLayoutVisibleData != null) {
                    organizationLayoutVisible = organizationLayoutVisibleData.getValue();
                }
            }

            if ((localDirtyFlags & 0x60080000L) != 0L) {
                LiveData<Boolean> contentVisibleData = null;
                if (handler != null) {
                    contentVisibleData = handler.contentVisible;
                }
                updateLiveDataRegistration(19, contentVisibleData);
                if (contentVisibleData != null) {
                    contentVisible = contentVisibleData.getValue();
                }
            }

            // The address cell holds ApplicationDictionaries and the footer shows its title. Its
            // value uses id 28, bit 0x10000000, the top field bit just below the handler bit
            // 0x20000000.
            if ((localDirtyFlags & 0x74000000L) != 0L) {
                CellValue organizationAddressCell = null;
                if (handler != null) {
                    organizationAddressCell = handler.organizationAddress;
                }

                if ((localDirtyFlags & 0x64000000L) != 0L) {
                    LiveData organizationAddressErrorData = null;
                    if (organizationAddressCell != null) {
                        organizationAddressErrorData = (LiveData) organizationAddressCell.error;
                    }
                    updateLiveDataRegistration(26, organizationAddressErrorData);
                    if (organizationAddressErrorData != null) {
                        organizationAddressError = (String) organizationAddressErrorData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x70000000L) != 0L) {
                    MutableLiveData organizationAddressData = null;
                    if (organizationAddressCell != null) {
                        organizationAddressData = (MutableLiveData) organizationAddressCell.value;
                    }
                    updateLiveDataRegistration(28, organizationAddressData);
                    ApplicationDictionaries organizationAddressModel = null;
                    if (organizationAddressData != null) {
                        organizationAddressModel = (ApplicationDictionaries) organizationAddressData.getValue();
                    }
                    if (organizationAddressModel != null) {
                        organizationAddressValue = organizationAddressModel.getTitle();
                    }
                }
            }

            // submitVisible is read through a raw LiveData, so its value is cast to Boolean here.
            if ((localDirtyFlags & 0x60200000L) != 0L) {
                LiveData submitVisibleData = null;
                if (handler != null) {
                    submitVisibleData = handler.submitVisible;
                }
                // Id 21 is dispatched in onFieldChange to handler_submitVisible_mediator, which sets bit
                // 0x200000.
                updateLiveDataRegistration(21, submitVisibleData);
                if (submitVisibleData != null) {
                    submitVisible = (Boolean) submitVisibleData.getValue();
                }
            }

            if ((localDirtyFlags & 0x60011000L) != 0L) {
                CellValue positionTypeCell = null;
                if (handler != null) {
                    positionTypeCell = handler.positionType;
                }

                if ((localDirtyFlags & 0x60001000L) != 0L) {
                    MutableLiveData positionTypeData = null;
                    if (positionTypeCell != null) {
                        positionTypeData = (MutableLiveData) positionTypeCell.value;
                    }
                    updateLiveDataRegistration(12, positionTypeData);
                    KeyNameValue positionTypeModel = null;
                    if (positionTypeData != null) {
                        positionTypeModel = (KeyNameValue) positionTypeData.getValue();
                    }
                    if (positionTypeModel != null) {
                        positionTypeValue = positionTypeModel.getName();
                    }
                }

                if ((localDirtyFlags & 0x60010000L) != 0L) {
                    LiveData positionTypeErrorData = null;
                    if (positionTypeCell != null) {
                        positionTypeErrorData = (LiveData) positionTypeCell.error;
                    }
                    updateLiveDataRegistration(16, positionTypeErrorData);
                    if (positionTypeErrorData != null) {
                        positionTypeError = (String) positionTypeErrorData.getValue();
                    }
                }
            }

            // submitProgress drives the progress mode of submitButton, not its visibility.
            if ((localDirtyFlags & 0x60400000L) != 0L) {
                LiveData<Boolean> submitProgressData = null;
                if (handler != null) {
                    submitProgressData = handler.submitProgress;
                }
                updateLiveDataRegistration(22, submitProgressData);
                if (submitProgressData != null) {
                    submitProgress = submitProgressData.getValue();
                }
            }

            // The cell read here is handler.phone: its value becomes nameInput's text and its
            // error goes to workExperienceLayout. ZTextChangeCallback and editing-finished id 11
            // use the same cell, so the input stays tied to one cell in both directions.
            if ((localDirtyFlags & 0x60002100L) != 0L) {
                CellValue nameCell = null;
                if (handler != null) {
                    nameCell = handler.phone;
                }

                if ((localDirtyFlags & 0x60000100L) != 0L) {
                    MutableLiveData nameData = null;
                    if (nameCell != null) {
                        nameData = (MutableLiveData) nameCell.value;
                    }
                    updateLiveDataRegistration(8, nameData);
                    if (nameData != null) {
                        nameText = (String) nameData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x60002000L) != 0L) {
                    LiveData nameErrorData = null;
                    if (nameCell != null) {
                        nameErrorData = (LiveData) nameCell.error;
                    }
                    updateLiveDataRegistration(13, nameErrorData);
                    if (nameErrorData != null) {
                        nameError = (String) nameErrorData.getValue();
                    }
                }
            }

            // The organization cell holds a NamedReference. Its footer text is assembled from up
            // to three parts, and its error goes to organizationItem's subtitle.
            if ((localDirtyFlags & 0x60040800L) != 0L) {
                CellValue organizationCell = null;
                if (handler != null) {
                    organizationCell = handler.organization;
                }

                if ((localDirtyFlags & 0x60000800L) != 0L) {
                    MutableLiveData organizationData = null;
                    if (organizationCell != null) {
                        organizationData = (MutableLiveData) organizationCell.value;
                    }
                    updateLiveDataRegistration(11, organizationData);
                    NamedReference organizationModel = null;
                    if (organizationData != null) {
                        organizationModel = (NamedReference) organizationData.getValue();
                    }

                    // The footer text is built only when both the handler and the value exist,
                    // because the alias part needs handler.fragment for getString. Otherwise
                    // organizationValue stays null and the footer is cleared. Example: name N, an
                    // alias and no details give parts [N, alias text, null]; the null is dropped,
                    // leaving two parts joined by a comma and a space.
                    if (handler != null && organizationModel != null) {
                        // название, ИНН и адрес организации через запятую, без пустых частей
                        String[] organizationParts = new String[3];
                        organizationParts[0] = organizationModel.getName();
                        String inn = organizationModel.alias;
                        String innText = null;
                        if (inn != null) {
                            innText = handler.fragment.getString(
                                    R.string.dadata_suggest_organization_inn,
                                    new Object[]{inn});
                        }
                        organizationParts[1] = innText;
                        ApplicationDictionaries organizationAddress = organizationModel.details;
                        // filterNotNull below removes only nulls, so an empty name or title still
                        // takes a slot and produces a bare separator.
                        organizationParts[2] = organizationAddress != null
                                ? organizationAddress.getTitle()
                                : null;

                        // joinToString with its default prefix, postfix, limit and truncation.
                        organizationValue = kotlin.collections.CollectionsKt.joinToString(
                                kotlin.collections.ArraysKt.filterNotNull(organizationParts), ", ", "", "", -1, "...", null);
                    }
                }

                if ((localDirtyFlags & 0x60040000L) != 0L) {
                    LiveData organizationErrorData = null;
                    if (organizationCell != null) {
                        organizationErrorData = (LiveData) organizationCell.error;
                    }
                    updateLiveDataRegistration(18, organizationErrorData);
                    if (organizationErrorData != null) {
                        organizationError = (String) organizationErrorData.getValue();
                    }
                }
            }

            // The cell read here is handler.name: its value becomes phoneInput's text and its
            // error goes to incomeLayout. This matches WTextChangeCallback and editing-finished id
            // 13, which use the same cell.
            if ((localDirtyFlags & 0x60100002L) != 0L) {
                CellValue phoneCell = null;
                if (handler != null) {
                    phoneCell = handler.name;
                }

                if ((localDirtyFlags & 0x60000002L) != 0L) {
                    MutableLiveData phoneData = null;
                    if (phoneCell != null) {
                        phoneData = (MutableLiveData) phoneCell.value;
                    }
                    updateLiveDataRegistration(1, phoneData);
                    if (phoneData != null) {
                        phoneText = (String) phoneData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x60100000L) != 0L) {
                    LiveData phoneErrorData = null;
                    if (phoneCell != null) {
                        phoneErrorData = (LiveData) phoneCell.error;
                    }
                    updateLiveDataRegistration(20, phoneErrorData);
                    if (phoneErrorData != null) {
                        phoneError = (String) phoneErrorData.getValue();
                    }
                }
            }

            if ((localDirtyFlags & 0x60800008L) != 0L) {
                CellValue employmentKindCell = null;
                if (handler != null) {
                    employmentKindCell = handler.employmentKind;
                }

                if ((localDirtyFlags & 0x60000008L) != 0L) {
                    MutableLiveData employmentKindData = null;
                    if (employmentKindCell != null) {
                        employmentKindData = (MutableLiveData) employmentKindCell.value;
                    }
                    updateLiveDataRegistration(3, employmentKindData);
                    KeyNameValue employmentKindModel = null;
                    if (employmentKindData != null) {
                        employmentKindModel = (KeyNameValue) employmentKindData.getValue();
                    }
                    if (employmentKindModel != null) {
                        employmentKindValue = employmentKindModel.getName();
                    }
                }

                if ((localDirtyFlags & 0x60800000L) != 0L) {
                    LiveData employmentKindErrorData = null;
                    if (employmentKindCell != null) {
                        employmentKindErrorData = (LiveData) employmentKindCell.error;
                    }
                    updateLiveDataRegistration(23, employmentKindErrorData);
                    if (employmentKindErrorData != null) {
                        employmentKindError = (String) employmentKindErrorData.getValue();
                    }
                }
            }

            // padVisible toggles padLayout through BindingAdapters.setVisible, with the same null
            // handling as the other visibility values.
            if ((localDirtyFlags & 0x68000000L) != 0L) {
                LiveData<Boolean> padVisibleData = null;
                if (handler != null) {
                    padVisibleData = handler.padVisible;
                }
                updateLiveDataRegistration(27, padVisibleData);
                if (padVisibleData != null) {
                    padVisible = padVisibleData.getValue();
                }
            }

            if ((localDirtyFlags & 0x60000204L) != 0L) {
                CellValue employmentTypeCell = null;
                if (handler != null) {
                    employmentTypeCell = handler.employmentType;
                }

                if ((localDirtyFlags & 0x60000004L) != 0L) {
                    LiveData employmentTypeErrorData = null;
                    if (employmentTypeCell != null) {
                        employmentTypeErrorData = (LiveData) employmentTypeCell.error;
                    }
                    updateLiveDataRegistration(2, employmentTypeErrorData);
                    if (employmentTypeErrorData != null) {
                        employmentTypeError = (String) employmentTypeErrorData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x60000200L) != 0L) {
                    MutableLiveData employmentTypeData = null;
                    if (employmentTypeCell != null) {
                        employmentTypeData = (MutableLiveData) employmentTypeCell.value;
                    }
                    updateLiveDataRegistration(9, employmentTypeData);
                    KeyNameValue employmentTypeModel = null;
                    if (employmentTypeData != null) {
                        employmentTypeModel = (KeyNameValue) employmentTypeData.getValue();
                    }
                    if (employmentTypeModel != null) {
                        employmentTypeValue = employmentTypeModel.getName();
                    }
                }
            }

            // Card number: the value is plain text for cardNumberInput, and the error, under id
            // 25, is shown on organizationLayout. cardNumberLayout shows the amount error instead.
            if ((localDirtyFlags & 0x62000400L) != 0L) {
                CellValue cardNumberCell = null;
                if (handler != null) {
                    cardNumberCell = handler.cardNumber;
                }

                if ((localDirtyFlags & 0x60000400L) != 0L) {
                    MutableLiveData cardNumberData = null;
                    if (cardNumberCell != null) {
                        cardNumberData = (MutableLiveData) cardNumberCell.value;
                    }
                    updateLiveDataRegistration(10, cardNumberData);
                    if (cardNumberData != null) {
                        cardNumberText = (String) cardNumberData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x62000000L) != 0L) {
                    LiveData cardNumberErrorData = null;
                    if (cardNumberCell != null) {
                        cardNumberErrorData = (LiveData) cardNumberCell.error;
                    }
                    updateLiveDataRegistration(25, cardNumberErrorData);
                    if (cardNumberErrorData != null) {
                        cardNumberError = (String) cardNumberErrorData.getValue();
                    }
                }
            }

            if ((localDirtyFlags & 0x60008040L) != 0L) {
                CellValue workExperienceCell = null;
                if (handler != null) {
                    workExperienceCell = handler.workExperience;
                }

                if ((localDirtyFlags & 0x60000040L) != 0L) {
                    LiveData workExperienceErrorData = null;
                    if (workExperienceCell != null) {
                        workExperienceErrorData = (LiveData) workExperienceCell.error;
                    }
                    updateLiveDataRegistration(6, workExperienceErrorData);
                    if (workExperienceErrorData != null) {
                        workExperienceError = (String) workExperienceErrorData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x60008000L) != 0L) {
                    MutableLiveData workExperienceData = null;
                    if (workExperienceCell != null) {
                        workExperienceData = (MutableLiveData) workExperienceCell.value;
                    }
                    updateLiveDataRegistration(15, workExperienceData);
                    KeyNameValue workExperienceModel = null;
                    if (workExperienceData != null) {
                        workExperienceModel = (KeyNameValue) workExperienceData.getValue();
                    }
                    if (workExperienceModel != null) {
                        workExperienceValue = workExperienceModel.getName();
                    }
                }
            }

            // The position error uses id 5 and the value id 14. The value's name is also what
            // onClick id 10 passes on when it opens the position screen.
            if ((localDirtyFlags & 0x60004020L) != 0L) {
                CellValue positionCell = null;
                if (handler != null) {
                    positionCell = handler.position;
                }

                if ((localDirtyFlags & 0x60000020L) != 0L) {
                    LiveData positionErrorData = null;
                    if (positionCell != null) {
                        positionErrorData = (LiveData) positionCell.error;
                    }
                    updateLiveDataRegistration(5, positionErrorData);
                    if (positionErrorData != null) {
                        positionError = (String) positionErrorData.getValue();
                    }
                }

                if ((localDirtyFlags & 0x60004000L) != 0L) {
                    MutableLiveData positionData = null;
                    if (positionCell != null) {
                        positionData = (MutableLiveData) positionCell.value;
                    }
                    updateLiveDataRegistration(14, positionData);
                    KeyNameValue positionModel = null;
                    if (positionData != null) {
                        positionModel = (KeyNameValue) positionData.getValue();
                    }
                    if (positionModel != null) {
                        positionValue = positionModel.getName();
                    }
                }
            }
        }
        // batch finished

        if ((localDirtyFlags & 0x60000400L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // So the value that uTextWatcher just wrote back does not reset the cursor or fire the
            // watcher again.
            TextViewBindingAdapter.setText(this.cardNumberInput, cardNumberText);
        }

        // Runs only on the initial pass after invalidateAll(), because only invalidateAll() sets 0x40000000. Listeners,
        // input masks and item titles are set once here and not on later changes. The titles are
        // looked up through e, the root view.
        if ((localDirtyFlags & 0x40000000L) != 0L) {
            // cardNumberInput gets editing-finished id 5 (the cardNumber cell) and uTextWatcher.
            // All these listeners read this.handler only when they fire, so a handler set later
            // needs no reinstall.
            this.cardNumberInput.setEditingFinishedListener(mClickerOnLastNameEditingFinished);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, this.uTextWatcher);
            // phoneInput gets a validation pattern, editing-finished id 13 (the name cell) and
            // wTextWatcher.
            BindingAdapters.setValidationPattern(this.phoneInput, "**.**.****");
            this.phoneInput.setEditingFinishedListener(mClickerOnBirthDateClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, this.wTextWatcher);
            // closeButton sends id 1, the back press through the view model, and backLabel sends
            // id 2, the finish confirmation dialog.
            this.closeButton.setOnClickListener(mClickerCloseClickListener);
            this.backLabel.setOnClickListener(mClickerShowDialogMessageClickListener);
            // Each included item gets a click id and a title string read from the root view's
            // resources. Titles are set only in this one-time block.
            this.employmentTypeItem.setClickListener(mClickerEmploymentTypeClickListener);
            this.employmentTypeItem.setTitle(getRoot().getResources().getString(R.string.card_request_step3_employment_type));
            this.employmentKindItem.setClickListener(mClickerShowEmploymentKindClickListener);
            this.employmentKindItem.setTitle(getRoot().getResources().getString(R.string.card_request_step3_employment_kind));
            this.organizationItem.setClickListener(mClickerShowOrganizationClickListener);
            this.organizationItem.setTitle(getRoot().getResources().getString(R.string.card_request_step3_organization));
            this.organizationAreaItem.setClickListener(mClickerOrganizationAreaClickListener);
            this.organizationAreaItem.setTitle(getRoot().getResources().getString(R.string.card_request_step3_organization_area));
            this.organizationAddressItem.setClickListener(mClickerOrganizationAddressClickListener);
            this.organizationAddressItem.setTitle(getRoot().getResources().getString(R.string.card_request_step3_organization_actual_address));
            this.positionTypeItem.setClickListener(mClickerPositionTypeClickListener);
            this.positionTypeItem.setTitle(getRoot().getResources().getString(R.string.card_request_step3_position_type));
            this.positionItem.setClickListener(mClickerShowPositionClickListener);
            this.positionItem.setTitle(getRoot().getResources().getString(R.string.card_request_step3_position));
            this.workExperienceItem.setClickListener(mClickerWorkExperienceClickListener);
            this.workExperienceItem.setTitle(getRoot().getResources().getString(R.string.card_request_step3_work_experience));
            // amountInput gets amountWatcher for value changes and id 14 for editing finished;
            // both reach the amount cell.
            this.amountInput.setAmountAttrChanged(amountWatcher);
            this.amountInput.setEditingFinishedListener(mClickerOnAmountEditingFinished);
            // submitButton sends id 15, which submits through the view model and then reports an
            // event.
            this.submitButton.setOnClickListener(mClickerSubmitClickListener);
            // nameInput gets its own validation pattern, editing-finished id 11 (the phone cell)
            // and zTextWatcher.
            BindingAdapters.setValidationPattern(this.nameInput, "+* (***) ***-**-**");
            this.nameInput.setEditingFinishedListener(mClickerOnPhoneEditingFinished);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, this.zTextWatcher);
        }

        if ((localDirtyFlags & 0x60080000L) != 0L) {
            // contentLayout visibility follows handler.contentVisible. A null value is passed to
            // BindingAdapters.setVisible as it is.
            BindingAdapters.setVisible(this.contentLayout, contentVisible);
        }

        if ((localDirtyFlags & 0x60000002L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }

        // The amount cell's error is shown on cardNumberLayout.
        if ((localDirtyFlags & 0x60000010L) != 0L) {
            this.cardNumberLayout.setError(amountError);
        }

        if ((localDirtyFlags & 0x68000000L) != 0L) {
            BindingAdapters.setVisible(this.padLayout, padVisible);
        }

        if ((localDirtyFlags & 0x60000004L) != 0L) {
            // Detail items show a cell's error as subtitle and the selected value's name or title
            // as footer. Both are set to null when the cell or the value is missing.
            this.employmentTypeItem.setSubtitle(employmentTypeError);
        }

        if ((localDirtyFlags & 0x60000200L) != 0L) {
            this.employmentTypeItem.setFooter(employmentTypeValue);
        }

        if ((localDirtyFlags & 0x60800000L) != 0L) {
            this.employmentKindItem.setSubtitle(employmentKindError);
        }

        if ((localDirtyFlags & 0x60000008L) != 0L) {
            this.employmentKindItem.setFooter(employmentKindValue);
        }

        if ((localDirtyFlags & 0x60040000L) != 0L) {
            this.organizationItem.setSubtitle(organizationError);
        }

        if ((localDirtyFlags & 0x60000800L) != 0L) {
            this.organizationItem.setFooter(organizationValue);
        }

        if ((localDirtyFlags & 0x60000001L) != 0L) {
            this.organizationAreaItem.setSubtitle(organizationAreaError);
        }

        if ((localDirtyFlags & 0x60000080L) != 0L) {
            this.organizationAreaItem.setFooter(organizationAreaValue);
        }

        if ((localDirtyFlags & 0x64000000L) != 0L) {
            this.organizationAddressItem.setSubtitle(organizationAddressError);
        }

        if ((localDirtyFlags & 0x70000000L) != 0L) {
            this.organizationAddressItem.setFooter(organizationAddressValue);
        }

        if ((localDirtyFlags & 0x60010000L) != 0L) {
            this.positionTypeItem.setSubtitle(positionTypeError);
        }

        if ((localDirtyFlags & 0x60001000L) != 0L) {
            this.positionTypeItem.setFooter(positionTypeValue);
        }

        if ((localDirtyFlags & 0x60000020L) != 0L) {
            this.positionItem.setSubtitle(positionError);
        }

        if ((localDirtyFlags & 0x60004000L) != 0L) {
            this.positionItem.setFooter(positionValue);
        }

        if ((localDirtyFlags & 0x60000040L) != 0L) {
            this.workExperienceItem.setSubtitle(workExperienceError);
        }

        if ((localDirtyFlags & 0x60008000L) != 0L) {
            this.workExperienceItem.setFooter(workExperienceValue);
        }

        if ((localDirtyFlags & 0x60020000L) != 0L) {
            BindingAdapters.setVisible(this.organizationLayout, organizationLayoutVisible);
        }

        // organizationLayout shows the cardNumber cell's error, while its visibility comes from
        // organizationLayoutVisible just above.
        if ((localDirtyFlags & 0x62000000L) != 0L) {
            this.organizationLayout.setError(cardNumberError);
        }

        // workExperienceLayout shows the phone cell's error.
        if ((localDirtyFlags & 0x60002000L) != 0L) {
            this.workExperienceLayout.setError(nameError);
        }

        // incomeLayout shows the name cell's error.
        if ((localDirtyFlags & 0x60100000L) != 0L) {
            this.incomeLayout.setError(phoneError);
        }

        // The Double from amount.value, possibly null, goes straight to amountInput.
        if ((localDirtyFlags & 0x61000000L) != 0L) {
            this.amountInput.setAmount(amountValue);
        }

        if ((localDirtyFlags & 0x60200000L) != 0L) {
            BindingAdapters.setVisible(this.submitButton, submitVisible);
        }

        if ((localDirtyFlags & 0x60400000L) != 0L) {
            // This sets the progress mode of submitButton, separately from the visibility set just
            // above.
            BindingAdapters.setProgressMode(this.submitButton, submitProgress);
        }

        if ((localDirtyFlags & 0x60000100L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        // The included items are flushed last, so the titles, subtitles, footers and click
        // listeners assigned above take effect in this same pass instead of waiting for the items'
        // own scheduling.
        this.employmentTypeItem.executePendingBindings();
        this.employmentKindItem.executePendingBindings();
        this.organizationItem.executePendingBindings();
        this.organizationAreaItem.executePendingBindings();
        this.organizationAddressItem.executePendingBindings();
        this.positionTypeItem.executePendingBindings();
        this.positionItem.executePendingBindings();
        this.workExperienceItem.executePendingBindings();
    }

    /**
     * Resets the dirty state to the setup bit only, so the next pass installs listeners and reads
     * every group. It then does the same for each included item and asks for a rebind through requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing drops any pending field bits. Nothing is lost, because
            // 0x40000000 is part of every group and setter mask, so the next pass re-reads and
            // re-applies everything.
            mDirtyFlags = 0x40000000L;
        }
        // Each item is invalidated as well, so its own views are redrawn on the following pass.
        // requestRebind below then schedules that pass.
        employmentTypeItem.invalidateAll();
        employmentKindItem.invalidateAll();
        organizationItem.invalidateAll();
        organizationAreaItem.invalidateAll();
        organizationAddressItem.invalidateAll();
        positionTypeItem.invalidateAll();
        positionItem.invalidateAll();
        workExperienceItem.invalidateAll();
        // notify redraw
        requestRebind();
    }

    // LiveValueChange
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field id n maps to bit 1 << n: for example id 13, the phone cell's error, sets
        // 0x2000, and id 24, the amount value, sets 0x1000000. Returning true tells the data
        // binding library to request a rebind. An unknown id returns false and is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeLiveData((LiveData) object, fieldId, 0x1L);
            }
            case 1: {
                return handler_phone_mediator((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeLiveData((LiveData) object, fieldId, 0x4L);
            }
            case 3: {
                return handler_employmentKind_mediator((MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeLiveData((LiveData) object, fieldId, 0x10L);
            }
            case 5: {
                return onChangeLiveData((LiveData) object, fieldId, 0x20L);
            }
            case 6: {
                return onChangeLiveData((LiveData) object, fieldId, 0x40L);
            }
            case 7: {
                return handler_organizationArea_mediator((MutableLiveData) object, fieldId);
            }
            case 8: {
                return handler_name_mediator((MutableLiveData) object, fieldId);
            }
            case 9: {
                return handler_employmentType_mediator((MutableLiveData) object, fieldId);
            }
            case 10: {
                return handler_cardNumber_mediator((MutableLiveData) object, fieldId);
            }
            case 11: {
                return handler_organization_mediator((MutableLiveData) object, fieldId);
            }
            case 12: {
                return handler_positionType_mediator((MutableLiveData) object, fieldId);
            }
            case 13: {
                return onChangeLiveData((LiveData) object, fieldId, 0x2000L);
            }
            case 14: {
                return handler_position_mediator((MutableLiveData) object, fieldId);
            }
            case 15: {
                return handler_workExperience_mediator((MutableLiveData) object, fieldId);
            }
            case 16: {
                return onChangeLiveData((LiveData) object, fieldId, 0x10000L);
            }
            case 17: {
                return onChangeLiveData((LiveData) object, fieldId, 0x20000L);
            }
            case 18: {
                return onChangeLiveData((LiveData) object, fieldId, 0x40000L);
            }
            case 19: {
                return onChangeLiveData((LiveData) object, fieldId, 0x80000L);
            }
            case 20: {
                return onChangeLiveData((LiveData) object, fieldId, 0x100000L);
            }
            case 21: {
                // This id uses the type androidx.lifecycle.LiveData rather than MutableLiveData. The
                // cast has to match the object registered with updateLiveDataRegistration(21, ...).
                return handler_submitVisible_mediator((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 22: {
                return onChangeLiveData((LiveData) object, fieldId, 0x400000L);
            }
            case 23: {
                return onChangeLiveData((LiveData) object, fieldId, 0x800000L);
            }
            case 24: {
                return handler_amount_mediator((MutableLiveData) object, fieldId);
            }
            case 25: {
                return onChangeLiveData((LiveData) object, fieldId, 0x2000000L);
            }
            case 26: {
                return onChangeLiveData((LiveData) object, fieldId, 0x4000000L);
            }
            case 27: {
                return onChangeLiveData((LiveData) object, fieldId, 0x8000000L);
            }
            case 28: {
                return handler_organizationAddress_mediator((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Registered for id 1, which executeBindings fills with handler.name.value. Bit 0x2 redraws
     * phoneInput. LiveData reports its changes with field id 0; any other field id leaves the
     * flags alone and returns false.
     */
    private boolean handler_phone_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            // This is the lock executeBindings takes, so setting a bit here cannot interleave with
            // its copy-and-clear.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3, the employment kind value; bit 0x8 redraws employmentKindItem's footer.
     */
    private boolean handler_employmentKind_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, the organization area value; bit 0x80 redraws organizationAreaItem's footer.
     */
    private boolean handler_organizationArea_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 holds handler.phone.value; bit 0x100 redraws nameInput's text.
     */
    private boolean handler_name_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9, the employment type value; bit 0x200 redraws employmentTypeItem's footer.
     */
    private boolean handler_employmentType_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10, the card number text; bit 0x400 redraws cardNumberInput.
     */
    private boolean handler_cardNumber_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11, the organization value; bit 0x800 rebuilds the joined footer text of
     * organizationItem.
     */
    private boolean handler_organization_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, the position type value; bit 0x1000 redraws positionTypeItem's footer.
     */
    private boolean handler_positionType_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14, the position value; bit 0x4000 redraws positionItem's footer.
     */
    private boolean handler_position_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15, the work experience value; bit 0x8000 redraws workExperienceItem's footer.
     */
    private boolean handler_workExperience_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 21, submitVisible; bit 0x200000 refreshes submitButton's visibility.
     */
    private boolean handler_submitVisible_mediator(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 24, the amount value; bit 0x1000000 passes the amount to amountInput again.
     */
    private boolean handler_amount_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 28, the organization address value; bit 0x10000000 redraws organizationAddressItem's
     * footer.
     */
    private boolean handler_organizationAddress_mediator(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Used by the ids that have no mediator: the error LiveData of every cell plus the visibility
     * and progress LiveData. The caller supplies the bit.
     */
    private boolean onChangeLiveData(LiveData object, int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if any own bit is set or any included item still has pending bindings.
     * It checks its own flags under the lock first and returns at the first item that answers
     * true. Right after construction this is true, because invalidateAll leaves 0x40000000 set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (employmentTypeItem.hasPendingBindings()) {
            return true;
        }
        if (employmentKindItem.hasPendingBindings()) {
            return true;
        }
        if (organizationItem.hasPendingBindings()) {
            return true;
        }
        if (organizationAreaItem.hasPendingBindings()) {
            return true;
        }
        if (organizationAddressItem.hasPendingBindings()) {
            return true;
        }
        if (positionTypeItem.hasPendingBindings()) {
            return true;
        }
        if (positionItem.hasPendingBindings()) {
            return true;
        }
        if (workExperienceItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Обработчик нажатий на кнопки и элементы экрана.
     *
     * @param sourceView нажатая view.
     * @param clickId    идентификатор, переданный в {@link ClickListener}.
     */
    @Override
    @SuppressWarnings("unused")
    public final void onClick(
            final View sourceView,
            final int clickId) {

        // Each case does nothing when there is no handler yet. Ids 5, 11, 13 and 14 belong to
        // EditingFinishedListener and are handled in handleEditingFinished, not here.
        switch (clickId) {
            // Id 1 passes the back press to the fragment's view model.
            case 1: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    handler.fragment.getViewModel().onBackPressed();
                }
                break;
            }
            // Id 2 builds a dialog with the CreditCardCustomDialog style. requireContext throws if
            // the fragment is no longer attached to a context.
            case 2: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    int defaultValue = CreditCardRequestStep3Fragment.defaultValue;
                    Fragment fragment = handler.fragment;
                    // Builds a two-button confirmation dialog. The finish button goes to
                    // FragmentDialogClickListener for the fragment, and the return button only dismisses.
                    // The title and message come from string resources.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.CreditCardCustomDialog);
                    builder.setPositiveButton(R.string.dialog_finish, new FragmentDialogClickListener(fragment, 5));
                    builder.setNegativeButton(R.string.dialog_return, new DialogButtonClickListener(4));
                    builder.setTitle(R.string.do_you_want_to_finish);
                    builder.setMessage(R.string.finish_dialog_message);
                    // show() creates and displays the dialog in one call. No reference is kept, so
                    // this binding cannot dismiss it later.
                    builder.show();
                }
                break;
            }
            // Ids 3, 4, 7, 9 and 12 each only ask the view model to load a list and return; this
            // binding does not wait on the result.
            case 3: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    handler.fragment.getViewModel().loadEmploymentTypes();
                }
                break;
            }
            case 4: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    handler.fragment.getViewModel().loadNatureWork();
                }
                break;
            }
            // Id 6 first reports an analytics event, then opens the organization suggestion
            // destination.
            case 6: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    Fragment fragment = handler.fragment;
                    String screenName = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_3);
                    // checkNotNullExpressionValue throws a NullPointerException when getString
                    // returned null, so a screen name is present before the event is reported.
                    Intrinsics.checkNotNullExpressionValue(screenName, "getString(R.string.appme…edit_card_request_step_3)");
                    String eventName = handler.fragment.getString(R.string.appmetrica_event_credit_card_request_step_3_organization);
                    ViewUtils.reportEvent(fragment, screenName, eventName);
                    // findNavController finds the NavController that hosts handler.fragment and
                    // throws if the fragment is not inside a navigation host.
                    NavController navigationController = androidx.navigation.fragment.NavHostFragment.findNavController(handler.fragment);
                    String string = handler.fragment.getString(R.string.card_request_step3_organization);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.card_…quest_step3_organization)");
                    // The title and a new OrganizationHandlerFactory are packed into the
                    // navigation arguments by ViewUtils.toBundle.
                    SuggestionItem result = new SuggestionItem(string, new OrganizationHandlerFactory());
                    navigationController.navigate(R.id.navigation_dadata_suggest_organization, ViewUtils.toBundle(result), null);
                }
                break;
            }
            case 7: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    handler.fragment.getViewModel().loadIndustryAffiliations();
                }
                break;
            }
            // Id 8 reports its own event and then opens the address suggestion destination.
            case 8: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    Fragment fragment = handler.fragment;
                    String title = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_3);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.appme…edit_card_request_step_3)");
                    String message = handler.fragment.getString(
                            R.string.appmetrica_event_credit_card_request_step_3_organization_actual_address);
                    ViewUtils.reportEvent(fragment, title, message);
                    NavController navigationController = androidx.navigation.fragment.NavHostFragment.findNavController(handler.fragment);
                    String string = handler.fragment.getString(R.string.card_request_step3_organization_actual_address);
                    // The current selection is read from the view model's selection field and cast
                    // to ApplicationDictionaries. Its title, or null when nothing is selected, is
                    // passed to the SuggestionFilter.
                    ApplicationDictionaries organizationAddress =
                            (ApplicationDictionaries) handler.fragment.getViewModel().getSelectionField().getSelected().getValue();
                    String valueOf = organizationAddress != null ? organizationAddress.getTitle() : null;

                    SuggestionFilter filter = new SuggestionFilter(string, null, valueOf, false, false, 2);
                    // The state combines the filter with a KeyedAddressHandlerFactory under the
                    // key selectOrganizationActualAddress before it goes into the navigation
                    // arguments.
                    AddressSuggestionState result = new AddressSuggestionState(
                            filter,
                            new KeyedAddressHandlerFactory("selectOrganizationActualAddress"));
                    // navigate gets no NavOptions, so the destination's default options apply.
                    navigationController.navigate(
                            R.id.navigation_dadata_suggest_address,
                            ViewUtils.toBundle(result), null);
                }
                break;
            }
            case 9: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    handler.fragment.getViewModel().loadPositionTypes();
                }
                break;
            }
            // Id 10 passes the current position name, or null if none is chosen, to the position
            // screen as a StringPair keyed selectPosition.
            case 10: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    NavController navigationController = androidx.navigation.fragment.NavHostFragment.findNavController(handler.fragment);
                    KeyNameValue position = (KeyNameValue) ((MutableLiveData) handler.position.value).getValue();
                    String key = position != null ? position.getName() : null;
                    navigationController.navigate(
                            R.id.employment_position,
                            ViewUtils.toBundle(new StringPair("selectPosition", key)), null);
                }
                break;
            }
            case 12: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    handler.fragment.getViewModel().loadWorkExperience();
                }
                break;
            }
            // Id 15 calls submit before it reports the event, so if submit throws, no event is
            // reported.
            case 15: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    CreditCardRequestStep3Fragment fragment = handler.fragment;
                    fragment.getViewModel().submit();
                    CreditCardRequestStep3Fragment fragment2 = handler.fragment;
                    String title = fragment2.getString(R.string.appmetrica_screen_credit_card_request_step_3);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.appme…edit_card_request_step_3)");
                    String message = fragment.getString(R.string.appmetrica_event_credit_card_request_step_3_go_on);
                    ViewUtils.reportEvent(fragment2, title, message);
                }
                break;
            }
        }
    }

    /**
     * Обработчик завершения редактирования текстовых полей:
     * {@link #cardNumberInput}, {@link #nameInput}, {@link #phoneInput}, {@link #amountInput}.
     *
     * @param clickId идентификатор, переданный в {@link EditingFinishedListener}.
     */
    @Override
    @SuppressWarnings("unused")
    public final void onCallbackEditingFinished(
            final int clickId) {

        // Each id runs the matching handler cell when editing finishes: 5 cardNumber, 11 phone, 13
        // name, 14 amount. It does nothing if the handler or the cell is null.
        switch (clickId) {
            // Id 5 comes from cardNumberInput and calls run() on handler.cardNumber once editing
            // ends.
            case 5: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    CellValue styleCardNumberValue = handler.cardNumber;
                    if ((styleCardNumberValue != null)) {
                        styleCardNumberValue.run();
                    }
                }
                break;
            }
            // Id 11 comes from nameInput and runs handler.phone.
            case 11: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    CellValue lastNameValue = handler.phone;
                    if ((lastNameValue != null)) {
                        lastNameValue.run();
                    }
                }
                break;
            }
            // Id 13 comes from phoneInput and runs handler.name.
            case 13: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    CellValue lastNameValue = handler.name;
                    if ((lastNameValue != null)) {
                        lastNameValue.run();
                    }
                }
                break;
            }
            // Id 14 comes from amountInput and runs handler.amount.
            case 14: {
                CreditCardRequestStep3Fragment.Bindings handler = this.handler;
                if ((handler != null)) {
                    CellValue lastNameValue = handler.amount;
                    if ((lastNameValue != null)) {
                        lastNameValue.run();
                    }
                }
                break;
            }
        }
    }

    /**
     * Передаёт текст из {@link #cardNumberInput} в обработчик.
     *
     * @see #uTextWatcher
     */
    private final class UTextChangeCallback implements InverseBindingListener {
        /**
         * Reads cardNumberInput's current text as a string on each change and stores it in
         * handler.cardNumber's value. With no handler, no cell or no value LiveData, the edit is
         * dropped.
         */
        @Override
        public final void onChange() {
            String lastName = TextViewBindingAdapter.getTextString(cardNumberInput);
            CreditCardRequestStep3Fragment.Bindings handler = CreditCardRequestStep3FragmentBinding.this.handler;
            // null если не инициализировано
            if ((handler != null)) {
                CellValue statusError = handler.cardNumber;
                // Every level is checked for null, because the watcher is installed on the first
                // pass, which can run before any handler is set.
                if ((statusError != null)) {
                    MutableLiveData<String> lastNameValue = (MutableLiveData<String>) statusError.value;
                    if ((lastNameValue != null)) {
                        // Writing into the cell's LiveData comes back to this binding through onFieldChange
                        // as a change to that field. The view is then set again with the same
                        // value on the next pass.
                        lastNameValue.setValue(lastName);
                    }
                }
            }
        }
    }

    /**
     * Передаёт текст из {@link #phoneInput} в обработчик.
     *
     * @see #wTextWatcher
     */
    private final class WTextChangeCallback implements InverseBindingListener {
        /**
         * Writes phoneInput's text into handler.name's value, the same cell that feeds phoneInput
         * in executeBindings. The update comes back through onFieldChange as id 1.
         */
        @Override
        public final void onChange() {
            String phone = TextViewBindingAdapter.getTextString(phoneInput);
            CreditCardRequestStep3Fragment.Bindings handler = CreditCardRequestStep3FragmentBinding.this.handler;
            // null если не инициализировано
            if ((handler != null)) {
                CellValue phoneError = handler.name;
                if ((phoneError != null)) {
                    MutableLiveData<String> phoneValue = (MutableLiveData<String>) phoneError.value;
                    if ((phoneValue != null)) {
                        // MutableLiveData.setValue must run on the main thread. Text watchers fire
                        // on the UI thread, so that holds here.
                        phoneValue.setValue(phone);
                    }
                }
            }
        }
    }

    /**
     * Передаёт сумму из {@link #amountInput} в обработчик.
     *
     * @see #amountWatcher
     */
    private final class AmountChangeCallback implements InverseBindingListener {
        /**
         * Writes the Double from amountInput.getAmount, possibly null, into handler.amount's
         * value. It comes back as id 24, and setAmount receives it on the next pass.
         */
        @Override
        public final void onChange() {
            Double amount = amountInput.getAmount();
            CreditCardRequestStep3Fragment.Bindings handler = CreditCardRequestStep3FragmentBinding.this.handler;
            // null если не инициализировано
            if ((handler != null)) {
                CellValue amountError = handler.amount;
                if ((amountError != null)) {
                    MutableLiveData<Double> amountValue = (MutableLiveData<Double>) amountError.value;
                    if ((amountValue != null)) {
                        amountValue.setValue(amount);
                    }
                }
            }
        }
    }

    /**
     * Передаёт текст из {@link #nameInput} в обработчик.
     *
     * @see #zTextWatcher
     */
    private final class ZTextChangeCallback implements InverseBindingListener {
        /**
         * Writes nameInput's text into handler.phone's value. The change comes back as id 8 and
         * bit 0x100, and setText then finds the text unchanged.
         */
        @Override
        public final void onChange() {
            String lastName = TextViewBindingAdapter.getTextString(nameInput);
            CreditCardRequestStep3Fragment.Bindings handler = CreditCardRequestStep3FragmentBinding.this.handler;
            // null если не инициализировано
            if ((handler != null)) {
                CellValue lastNameError = handler.phone;
                if ((lastNameError != null)) {
                    MutableLiveData<String> lastNameValue = (MutableLiveData<String>) lastNameError.value;
                    if ((lastNameValue != null)) {
                        lastNameValue.setValue(lastName);
                    }
                }
            }
        }
    }

}
