/*
 * Binds the card order form layout to a CardOrderFormFragment.FormBindings object. View-model
 * values flow into the views, and user edits flow back through inverse listeners. Each observed
 * LiveData or observable field owns one registration slot, and onFieldChange turns a change in
 * that slot into the matching bit of mDirtyFlags; setViewModel and invalidateAll set two higher
 * bits. The library then calls executeBindings, which takes and clears those bits under the
 * object's lock, re-reads only the flagged values and pushes them into the views. Clicks on four
 * layouts arrive in onClick with fixed ids 1 to 4, which open a document, a city dialog, a
 * delivery choice or a date picker, built from the current view model and its fragment.
 */
package app.cardorder.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import com.idamobile.android.RaldeTo.R;

import app.cards.model.CardDeliveryType;
import app.cards.model.CardItem;
import app.cards.model.CardProduct;
import app.cards.model.DeliverySchedule;
import app.cards.model.NewCardForm;
import app.cards.model.NewCardTariff;
import app.dadata.AddressSuggestionState;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.picker.dialogs.CitySearchDialog;
import app.picker.dialogs.DeliveryTimePickerDialog;
import app.suggest2.AddressHandlerFactory;
import app.ui4.BindingAdapters;
import app.ui4.ModelGroup;
import app.ui4.ModelsHolder;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ViewClickHandler;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

import biometrics.BankOfficeSelectListener;

import app.utils.ViewUtils;

import suggestsearch.SuggestionFilter;

import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout;
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderDateListener;
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderFormFragment;
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderOptionsProvider;
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderPeriodListener;
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderViewState;

public final class CardOrderFormBindingImpl extends CardOrderFormBinding
        implements ViewClickHandler.ClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to slots 24 to 28 of the array that
     * mapBindings fills, so those views are located by id instead of by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tariff_pdf_icon, 24);
        sViewsWithIds.put(R.id.tariff_arc, 25);
        sViewsWithIds.put(R.id.text_city, 26);
        sViewsWithIds.put(R.id.city_arrow, 27);
        sViewsWithIds.put(R.id.address_arrow, 28);
    }

    // listeners
    public final InverseBindingListener mBoxListener;
    /**
     * Together with mBoxListener above, each inverse listener reads the current state of one view
     * and writes it into the matching view-model field. executeBindings attaches them once, during
     * a full rebind.
     */
    public final InverseBindingListener mSecretWordListener;
    public final InverseBindingListener mDeliveryGroupListener;
    public final InverseBindingListener mTabListener;
    public final InverseBindingListener mCardTypeListener;
    public final InverseBindingListener mCardNameListener;

    // Bits 0-26 mark changed observed fields, bit 27 a new view model, bit 28 a full rebind.
    public long mDirtyFlags;

    // views
    public final LinearLayout contentLayout;
    /**
     * These bound views are not declared in the base class. The constructor fills each one from a
     * fixed slot of the mapped bindings array.
     */
    public final EditText secretWordInput;
    public final TextView hintText;
    public final ConstraintLayout cityLayout;
    public final RadioGroup deliveryGroup;
    public final View cityDivider;
    public final ConstraintLayout addressLayout;
    public final LinearLayout officeLayout;
    public final AutofillTabLayout tabLayout;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final TextView cityText;
    public final RadioGroup cardTypeGroup;
    public final View addressDivider;
    public final LinearLayout officeContainer;

    /**
     * Each handler forwards clicks to onClick with its fixed source id. During a full rebind, id 4
     * is attached to officeLayout, 3 to addressLayout, 2 to cityLayout and 1 to container.
     */
    public final ViewClickHandler datePickerListener;
    public final ViewClickHandler bankOfficeListener;
    public final ViewClickHandler cityListener;
    public final ViewClickHandler deliveryListener;

    /**
     * Builds a bindings array of 29 slots from the inflated root and passes it to the private
     * constructor. Slot 0 holds the root FrameLayout.
     */
    public CardOrderFormBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 29, null, sViewsWithIds));
    }

    /**
     * Every view comes from a fixed slot of bindings, so a slot that does not match the inflated
     * layout fails its cast with ClassCastException. The seven views passed to super are the ones
     * later used as box, amountField, container and the four text views.
     */
    private CardOrderFormBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CheckBox) bindings[21], (EditText) bindings[9],
                (ConstraintLayout) bindings[3], (TextView) bindings[13],
                (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[4]);
        // Copies the checkbox state into agreementChecked only when it differs. Setting an equal
        // value would still notify the binding and cause a needless rebind, which would write the
        // same state back into the box.
        mBoxListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = box.isChecked();
                // viewModel
                CardOrderFormFragment.FormBindings viewModel1 = viewModel;
                // With no view model yet, the user's change is dropped and the view keeps the
                // value the user set.
                if (viewModel1 != null) {
                    // viewModel.agreementChecked
                    androidx.databinding.ObservableBoolean viewModelAgreementChecked = viewModel1.agreementChecked;
                    if (viewModelAgreementChecked != null && isChecked != viewModelAgreementChecked.get()) {
                        viewModelAgreementChecked.set(isChecked); // let binding know that value has changed
                    }
                }
            }
        };
        // Writes the secret word into its LiveData on every text change, with no equality check.
        // setValue is a main-thread call, and text watchers run there.
        mSecretWordListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String secretWordInputGetText = TextViewBindingAdapter.getTextString(secretWordInput);
                // viewModel
                CardOrderFormFragment.FormBindings viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.secretWord
                    MutableLiveData<String> viewModelSecretWord = viewModel1.secretWord;
                    if (viewModelSecretWord != null) {
                        viewModelSecretWord.setValue(secretWordInputGetText);
                    }
                }
            }
        };
        mDeliveryGroupListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // getCheckedRadioButtonId returns the checked button's view id, or -1 when none is
                // checked, so deliveryMethodIndex ends up holding a view id rather than a list
                // position.
                int checkedId = deliveryGroup.getCheckedRadioButtonId();
                // viewModel
                CardOrderFormFragment.FormBindings viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.deliveryMethodIndex
                    androidx.databinding.ObservableInt viewModelDeliveryMethodIndex = viewModel1.deliveryMethodIndex;
                    // executeBindings calls check() with the stored id, and check() fires this
                    // listener again. Comparing first stops that echo from setting the same value
                    // and scheduling another pass.
                    if (viewModelDeliveryMethodIndex != null && checkedId != viewModelDeliveryMethodIndex.get()) {
                        viewModelDeliveryMethodIndex.set(checkedId); // let binding know that value has changed
                    }
                }
            }
        };
        mTabListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The tab position comes from a BindingAdapters helper and is boxed into
                // selectedTariffIndex on every call, even when it has not changed.
                int selectedTabPositionValue = BindingAdapters.getSelectedTabPosition(tabLayout);
                // viewModel
                CardOrderFormFragment.FormBindings viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.selectedTariffIndex
                    MutableLiveData<Integer> viewModelSelectedTariffIndex = viewModel1.selectedTariffIndex;
                    if (viewModelSelectedTariffIndex != null) {
                        viewModelSelectedTariffIndex.setValue(selectedTabPositionValue);
                    }
                }
            }
        };
        mCardTypeListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same pattern as the delivery group: the stored value is the checked button's
                // view id, and the comparison skips echoes of executeBindings' own check() call.
                int checkedId = cardTypeGroup.getCheckedRadioButtonId();
                // viewModel
                CardOrderFormFragment.FormBindings viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.cardTypeIndex
                    androidx.databinding.ObservableInt viewModelCardTypeIndex = viewModel1.cardTypeIndex;
                    if (viewModelCardTypeIndex != null && checkedId != viewModelCardTypeIndex.get()) {
                        viewModelCardTypeIndex.set(checkedId); // let binding know that value has changed
                    }
                }
            }
        };
        mCardNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The text is read from amountField and stored in cardName. executeBindings fills
                // amountField from cardName, so the two form one two-way pair.
                String amountFieldGetText = TextViewBindingAdapter.getTextString(amountField);
                // viewModel
                CardOrderFormFragment.FormBindings viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.cardName
                    MutableLiveData<String> viewModelCardName = viewModel1.cardName;
                    if (viewModelCardName != null) {
                        viewModelCardName.setValue(amountFieldGetText);
                    }
                }
            }
        };
        // Setting every bit is only a start value; invalidateAll at the end of this constructor
        // overwrites it with the full-rebind bit.
        mDirtyFlags = -1L;
        // mapBindings used these tags to locate the views, so they are cleared once the views are
        // stored.
        this.box.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slots 1 to 23 hold views with bindings; the order here has to follow the slot numbers
        // mapBindings used, not the field order.
        contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        secretWordInput = (EditText) bindings[10];
        this.secretWordInput.setTag(null);
        hintText = (TextView) bindings[11];
        this.hintText.setTag(null);
        cityLayout = (ConstraintLayout) bindings[12];
        this.cityLayout.setTag(null);
        deliveryGroup = (RadioGroup) bindings[14];
        this.deliveryGroup.setTag(null);
        cityDivider = (View) bindings[15];
        this.cityDivider.setTag(null);
        addressLayout = (ConstraintLayout) bindings[16];
        this.addressLayout.setTag(null);
        officeLayout = (LinearLayout) bindings[19];
        this.officeLayout.setTag(null);
        tabLayout = (AutofillTabLayout) bindings[2];
        this.tabLayout.setTag(null);
        titleText = (TextView) bindings[20];
        this.titleText.setTag(null);
        progressBar = (ProgressBar) bindings[22];
        this.progressBar.setTag(null);
        errorText = (TextView) bindings[23];
        this.errorText.setTag(null);
        cityText = (TextView) bindings[5];
        this.cityText.setTag(null);
        cardTypeGroup = (RadioGroup) bindings[6];
        this.cardTypeGroup.setTag(null);
        addressDivider = (View) bindings[7];
        this.addressDivider.setTag(null);
        officeContainer = (LinearLayout) bindings[8];
        this.officeContainer.setTag(null);
        this.amountField.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        this.footerView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library return this
        // same binding object for the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        datePickerListener = new ViewClickHandler(this, 4);
        bankOfficeListener = new ViewClickHandler(this, 3);
        cityListener = new ViewClickHandler(this, 2);
        deliveryListener = new ViewClickHandler(this, 1);
        // Queues the first full pass, which attaches all listeners and filters and fills every
        // view from the view model.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((CardOrderFormFragment.FormBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CardOrderFormFragment.FormBindings viewModel) {
        this.viewModel = viewModel;
        // The lock guards mDirtyFlags, because executeBindings reads and clears it under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies observers of this binding's own property 18 before the rebind is scheduled.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // viewModel
        CardOrderFormFragment.FormBindings viewModel = this.viewModel;
        if (viewModel != null) {
            switch (sourceId) {
                // Opens the selected tariff's document URL through navigateToPdf. With no selected
                // tariff, the click is ignored.
                case 1: {
                    // viewModel.navigateToPdf(view)
                    viewModel.getClass();
                    // checkNotNullParameter throws if view is null, before any tariff lookup.
                    Intrinsics.checkNotNullParameter(view, "view");
                    NewCardTariff viewModelSelectedTariff = viewModel.getSelectedTariff();
                    if (viewModelSelectedTariff != null) {
                        viewModel.navigateToPdf(view, viewModelSelectedTariff.getTariffUrl());
                    }
                    break;
                }
                // Opens the city search dialog with the selected tariff's cities. A missing tariff
                // or a null city list leaves the click without effect.
                case 2: {
                    // viewModel.clickCity()
                    NewCardTariff viewModelSelectedTariff1 = viewModel.getSelectedTariff();
                    if (viewModelSelectedTariff1 != null) {
                        List<CardProduct> cities = viewModelSelectedTariff1.getCities();
                        if (cities != null) {
                            int cityIndex = CitySearchDialog.NO_SELECTION;
                            CardOrderFormFragment fragment = viewModel.fragment;
                            // The listener is built around the fragment, which also supplies the
                            // parent fragment manager the dialog is shown with.
                            CardOrderPeriodListener listener = new CardOrderPeriodListener(fragment);
                            CitySearchDialog citySearchDialog = new CitySearchDialog();
                            citySearchDialog.setListener(listener);
                            citySearchDialog.populateCities(cities);
                            citySearchDialog.setCities(cities);
                            // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes,
                            // to CityDialogFragment.
                            citySearchDialog.setStyle(0, R.style.CityDialogFragment);
                            citySearchDialog.show(fragment.getParentFragmentManager(), "CityDialog");
                        }
                    }
                    break;
                }
                // Depending on the current delivery method, this shows a list of bank offices or
                // launches the address search screen.
                case 3: {
                    // viewModel.clickDeliveryMethod()
                    CardDeliveryType viewModelGetDeliveryMethod = viewModel.getDeliveryMethod();
                    // The switch map turns the enum ordinal into a case number, and a null
                    // delivery method gives -1. Case 1 opens the bank office list, case 2 launches
                    // address search, and any other value, including -1, does nothing.
                    int index = viewModelGetDeliveryMethod == null ? -1 : CardOrderFormFragment.FormBindings.DeliveryMethodSwitchMap.$SwitchMap$app$cards$model$CardDeliveryType[viewModelGetDeliveryMethod.ordinal()];
                    CardOrderFormFragment fragment = viewModel.fragment;
                    if (index != 1) {
                        if (index == 2) {
                            int requestCode = NavHostActivity.DEFAULT_CODE;
                            Context requireContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            String string = fragment.getString(R.string.person_new_card_order_delivery_address_title);
                            CardProduct selectedCurrencyOption = viewModel.getSelectedCurrencyOption();
                            String str = selectedCurrencyOption != null ? selectedCurrencyOption.getName() : null;
                            // The filter takes the screen title and the selected currency option's
                            // name, which is null when no option is selected. The remaining
                            // arguments are passed as fixed values.
                            SuggestionFilter filter = new SuggestionFilter(string, str, null, true, true, 4);
                            AddressHandlerFactory handlerFactory = new AddressHandlerFactory();
                            // The suggestion state is packed into a Bundle and sent with a
                            // navigation graph id. The result of the launched screen goes to the
                            // fragment's resultLauncher callback, not to this binding.
                            Intent newIntent = NavHostActivity.Launcher.INSTANCE.newIntent(requireContext,
                                    ViewUtils.toBundle(new AddressSuggestionState(filter, handlerFactory)),
                                    R.navigation.navigation_dadata_suggest_address);
                            fragment.resultLauncher.launch(newIntent);
                        }
                    } else {
                        // Builds a list dialog in the CustomDialog style, titled with the bank
                        // office prompt.
                        Context dialogContext = fragment.requireContext();
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialogContext, R.style.CustomDialog);
                        builder.setTitle(R.string.person_new_card_order_choose_bank_office);
                        CardProduct selectedCurrencyOption = viewModel.getSelectedCurrencyOption();
                        List<CardItem> items;
                        String[] officeNames;
                        if (selectedCurrencyOption != null && (items = selectedCurrencyOption.getItems()) != null) {
                            Iterable<CardItem> iterableItems = items;
                            // The list is pre-sized to the item count when the items form a
                            // collection, and to 10 otherwise; the pre-size never limits how many
                            // labels are added.
                            ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterableItems, 10));
                            for (CardItem cardItem : iterableItems) {
                                labels.add(cardItem.getLabel());
                            }
                            // Labels keep item order: three items give a three-element array whose
                            // positions match the dialog rows the listener later reports.
                            officeNames = labels.toArray(new String[0]);
                        } else {
                            // With no selected option or a null item list, null is passed as the
                            // dialog items.
                            officeNames = null;
                        }
                        CharSequence[] branchOptions = officeNames;
                        // The listener is built from the fragment and the value 2, and receives
                        // the tapped row position from the dialog.
                        BankOfficeSelectListener listener = new BankOfficeSelectListener(fragment, 2);
                        // The item labels and the click listener are put straight into the dialog
                        // builder's parameters before show() shows the dialog.
                        builder.setItems(branchOptions, listener);
                        // Cancel has no listener, so tapping it only dismisses the dialog.
                        builder.setNegativeButton(R.string.cancel, null);
                        builder.show();
                    }
                    break;
                }
                // Runs only while the fragment's view-model state is a Form holding a non-null
                // form; any other state makes the click a no-op.
                case 4: {
                    // viewModel.clickDate()
                    CardOrderFormFragment fragment = viewModel.fragment;
                    Object state = fragment.getViewModel().getState().getValue();
                    CardOrderViewState.Form form;
                    if (state instanceof CardOrderViewState.Form) {
                        form = (CardOrderViewState.Form) state;
                    } else {
                        form = null;
                    }
                    if (form != null) {
                        NewCardForm newCardForm = form.getForm();
                        if (newCardForm != null) {
                            // One zone with a zero raw offset is shared by the start calendar,
                            // each enabled-date calendar and both helpers built below, so they all
                            // measure days the same way.
                            Calendar calendar = Calendar.getInstance();
                            TimeZone timeZone = TimeZone.getDefault();
                            timeZone.setRawOffset(0);
                            calendar.setTimeZone(timeZone);
                            // checkNotNull throws when the tariff index is still null; otherwise
                            // the value is unboxed as a Number.
                            Object selectedTariffValue = fragment.getViewModel().getSelectedTariffIndex().getValue();
                            Intrinsics.checkNotNull(selectedTariffValue);
                            int selectedTariffIndex = ((Number) selectedTariffValue).intValue();
                            List<NewCardTariff> tariffs = newCardForm.getTariffs();
                            // The tariff and city indices are used without bounds checks, so an
                            // index past either list throws IndexOutOfBoundsException.
                            List<CardProduct> cities = tariffs.get(selectedTariffIndex).getCities();
                            Object selectedCityValue = fragment.getViewModel().getSelectedCityIndex().getValue();
                            Intrinsics.checkNotNull(selectedCityValue);
                            // the last available delivery date, in seconds
                            long lastDate = CollectionsKt.last(cities.get(((Number) selectedCityValue).intValue()).getCurrencyRates()).getDate();
                            // last() throws NoSuchElementException when the city has no schedule
                            // entries. Dates are stored in seconds and scaled to milliseconds
                            // here: 90 seconds becomes 90,000 ms.
                            long millisPerSecond = 1000;
                            calendar.setTimeInMillis(lastDate * millisPerSecond);

                            // The options provider and the date listener get the same zone, form
                            // and fragment, so the dialog's day options and its result come from
                            // the data the start date was read from.
                            CardOrderOptionsProvider optionsProvider = new CardOrderOptionsProvider(timeZone, newCardForm, fragment);
                            CardOrderDateListener dateListener = new CardOrderDateListener(timeZone, newCardForm, fragment);
                            DeliveryTimePickerDialog dialogFragment = new DeliveryTimePickerDialog();
                            // Calendar, listener and data provider are set directly on the
                            // dialog's fields before initialize, which receives the dialog itself
                            // and the start calendar.
                            dialogFragment.mCalendar = calendar;
                            dialogFragment.listener = dateListener;
                            dialogFragment.dataProvider = optionsProvider;
                            dialogFragment.initialize(dialogFragment, calendar);

                            // Selects version 2 of the picker layout. The OK and cancel labels are
                            // cleared as strings first and then set from string resources.
                            dialogFragment.setVersion(DatePickerDialog.Version.VERSION_2);
                            dialogFragment.setOkText((String) null);
                            dialogFragment.setOkText(R.string.ok);
                            dialogFragment.setCancelText((String) null);
                            dialogFragment.setCancelText(R.string.cancel);

                            Context context = fragment.requireContext();
                            int primaryColor = ContextCompat.getColor(context, R.color.primary);
                            // Color.argb with 255 forces full opacity while keeping the RGB of the
                            // primary color: a primary of 0x80FF0000 becomes 0xFFFF0000. The same
                            // opaque color is used for OK, cancel and the accent.
                            dialogFragment.setOkColor(Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
                            dialogFragment.setCancelColor(Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
                            dialogFragment.setAccentColor(Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));

                            // The tariff and city indices are read again from the view model, with
                            // the same null checks and the same unchecked indexing as above.
                            Object tariffValue = fragment.getViewModel().getSelectedTariffIndex().getValue();
                            Intrinsics.checkNotNull(tariffValue);
                            List<CardProduct> tariffCities = tariffs.get(((Number) tariffValue).intValue()).getCities();
                            Object cityValue = fragment.getViewModel().getSelectedCityIndex().getValue();
                            Intrinsics.checkNotNull(cityValue);
                            Iterable<DeliverySchedule> schedules = tariffCities.get(((Number) cityValue).intValue()).getCurrencyRates();
                            // Builds one calendar per schedule entry in the shared zone, each
                            // scaled from seconds by the same factor of 1000 as the start date.
                            ArrayList<Calendar> enabledDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schedules, 10));
                            for (DeliverySchedule schedule : schedules) {
                                Calendar dateCalendar = Calendar.getInstance();
                                dateCalendar.setTimeZone(timeZone);
                                dateCalendar.setTimeInMillis(schedule.getDate() * millisPerSecond);
                                enabledDates.add(dateCalendar);
                            }
                            // Converted to an array because setSelectableDays takes an array; an
                            // empty schedule list never reaches this point, since last() above
                            // would already have thrown.
                            Calendar[] datesEnabled = enabledDates.toArray(new Calendar[0]);

                            // Each enabled date is cloned and cut to midnight by the picker, so
                            // comparisons happen by whole day and the calendars here stay
                            // unchanged; the day view is refreshed if it already exists.
                            dialogFragment.setSelectableDays(datesEnabled);

                            // The dialog is shown through the parent fragment manager under the
                            // tag Datepickerdialog.
                            dialogFragment.show(fragment.getParentFragmentManager(), "Datepickerdialog");
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        CardOrderFormFragment.FormBindings viewModel = this.viewModel;
        // Each local keeps its default (null, 0 or false) when its block is skipped or the view
        // model or field is null. Each setter below tests the same mask as its read block, so a
        // skipped default never reaches a view.
        CharSequence viewModelAgreementText = null;
        Boolean viewModelMultiCurrencyAvailable = null;
        ModelGroup viewModelCardTypes = null;
        String viewModelHintLabel = null;
        Integer viewModelSelectedTariffIndex = null;
        String viewModelDeliveryDate = null;
        ModelsHolder viewModelTariffTabs = null;
        Boolean viewModelCheckingCurrencyLoading = null;
        String viewModelCurrencyLabel = null;
        int viewModelCityColorGet = 0;
        String viewModelCityHint = null;
        int viewModelCardTypeIndexGet = 0;
        String viewModelSecretWord = null;
        ModelGroup viewModelDeliveryMethods = null;
        boolean viewModelAgreementCheckedGet = false;
        boolean addressUnlocked = false;
        Boolean viewModelIsLoaded = null;
        int viewModelDeliveryMethodIndexGet = 0;
        String viewModelErrorMessage = null;
        int viewModelBranchColorGet = 0;
        String viewModelCardName = null;
        String viewModelTariffTitle = null;
        Boolean viewModelIsError = null;
        String viewModelCityText = null;
        String viewModelBranchText = null;
        Boolean viewModelIsTariffEnabled = null;
        Boolean viewModelShowBranchPicker = null;

        // 0x1fffffff covers bits 0 through 28, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // Each mask joins one slot bit with bits 27 and 28. For example, 0x18000001 fires for
            // a change of agreementText, a new view model or a full rebind.
            if ((dirtyFlags & 0x18000001L) != 0) {
                LiveData viewModelAgreementTextData = null;
                if (viewModel != null) {
                    viewModelAgreementTextData = viewModel.agreementText;
                }
                // Registration runs even when the LiveData is null, which removes the observer
                // from whatever object slot 0 held before.
                updateLiveDataRegistration(0, viewModelAgreementTextData);
                if (viewModelAgreementTextData != null) {
                    viewModelAgreementText = (CharSequence) viewModelAgreementTextData.getValue();
                }
            }
            // This block has two sources: a change of multiCurrencyAvailable (bit 1) or cardTypes
            // (bit 21) re-reads both, because the card type radio items depend on both.
            if ((dirtyFlags & 0x18200002L) != 0) {
                LiveData viewModelMultiCurrencyAvailableData = null;
                LiveData viewModelCardTypesData = null;
                if (viewModel != null) {
                    viewModelMultiCurrencyAvailableData = viewModel.multiCurrencyAvailable;
                    viewModelCardTypesData = viewModel.cardTypes;
                }
                updateLiveDataRegistration(1, viewModelMultiCurrencyAvailableData);
                updateLiveDataRegistration(21, viewModelCardTypesData);
                viewModelMultiCurrencyAvailable = viewModelMultiCurrencyAvailableData != null ? (Boolean) viewModelMultiCurrencyAvailableData.getValue() : null;
                if (viewModelCardTypesData != null) {
                    viewModelCardTypes = (ModelGroup) viewModelCardTypesData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                LiveData viewModelHintLabelData = null;
                if (viewModel != null) {
                    viewModelHintLabelData = viewModel.hintLabel;
                }
                updateLiveDataRegistration(2, viewModelHintLabelData);
                if (viewModelHintLabelData != null) {
                    viewModelHintLabel = (String) viewModelHintLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                LiveData viewModelSelectedTariffIndexData = null;
                if (viewModel != null) {
                    viewModelSelectedTariffIndexData = viewModel.selectedTariffIndex;
                }
                updateLiveDataRegistration(3, viewModelSelectedTariffIndexData);
                if (viewModelSelectedTariffIndexData != null) {
                    viewModelSelectedTariffIndex = (Integer) viewModelSelectedTariffIndexData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                LiveData viewModelDeliveryDateData = null;
                if (viewModel != null) {
                    viewModelDeliveryDateData = viewModel.deliveryDate;
                }
                updateLiveDataRegistration(4, viewModelDeliveryDateData);
                if (viewModelDeliveryDateData != null) {
                    viewModelDeliveryDate = (String) viewModelDeliveryDateData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                LiveData viewModelTariffTabsData = null;
                if (viewModel != null) {
                    viewModelTariffTabsData = viewModel.tariffTabs;
                }
                updateLiveDataRegistration(5, viewModelTariffTabsData);
                if (viewModelTariffTabsData != null) {
                    viewModelTariffTabs = (ModelsHolder) viewModelTariffTabsData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                LiveData viewModelCheckingCurrencyLoadingData = null;
                if (viewModel != null) {
                    viewModelCheckingCurrencyLoadingData = viewModel.checkingCurrencyLoading;
                }
                updateLiveDataRegistration(6, viewModelCheckingCurrencyLoadingData);
                if (viewModelCheckingCurrencyLoadingData != null) {
                    viewModelCheckingCurrencyLoading = (Boolean) viewModelCheckingCurrencyLoadingData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                LiveData viewModelCurrencyLabelData = null;
                if (viewModel != null) {
                    viewModelCurrencyLabelData = viewModel.currencyLabel;
                }
                updateLiveDataRegistration(7, viewModelCurrencyLabelData);
                if (viewModelCurrencyLabelData != null) {
                    viewModelCurrencyLabel = (String) viewModelCurrencyLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                androidx.databinding.ObservableInt viewModelCityColor = null;
                if (viewModel != null) {
                    viewModelCityColor = viewModel.cityColor;
                }
                // Observable fields use updateRegistration. LiveData fields use
                // updateLiveDataRegistration. The slot number must equal the bit that onFieldChange sets for
                // it.
                updateRegistration(8, viewModelCityColor);
                if (viewModelCityColor != null) {
                    viewModelCityColorGet = viewModelCityColor.get();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                LiveData viewModelCityHintData = null;
                if (viewModel != null) {
                    viewModelCityHintData = viewModel.cityHint;
                }
                updateLiveDataRegistration(9, viewModelCityHintData);
                if (viewModelCityHintData != null) {
                    viewModelCityHint = (String) viewModelCityHintData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                androidx.databinding.ObservableInt viewModelCardTypeIndex = null;
                if (viewModel != null) {
                    viewModelCardTypeIndex = viewModel.cardTypeIndex;
                }
                updateRegistration(10, viewModelCardTypeIndex);
                if (viewModelCardTypeIndex != null) {
                    viewModelCardTypeIndexGet = viewModelCardTypeIndex.get();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                LiveData viewModelSecretWordData = null;
                if (viewModel != null) {
                    viewModelSecretWordData = viewModel.secretWord;
                }
                updateLiveDataRegistration(11, viewModelSecretWordData);
                if (viewModelSecretWordData != null) {
                    viewModelSecretWord = (String) viewModelSecretWordData.getValue();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                LiveData viewModelDeliveryMethodsData = null;
                if (viewModel != null) {
                    viewModelDeliveryMethodsData = viewModel.deliveryMethods;
                }
                updateLiveDataRegistration(12, viewModelDeliveryMethodsData);
                if (viewModelDeliveryMethodsData != null) {
                    viewModelDeliveryMethods = (ModelGroup) viewModelDeliveryMethodsData.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
                if (viewModel != null) {
                    viewModelAgreementChecked = viewModel.agreementChecked;
                }
                updateRegistration(13, viewModelAgreementChecked);
                if (viewModelAgreementChecked != null) {
                    viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                LiveData viewModelAddressLockedData = null;
                if (viewModel != null) {
                    viewModelAddressLockedData = viewModel.addressLocked;
                }
                updateLiveDataRegistration(14, viewModelAddressLockedData);
                // safeUnbox turns null into false. A missing or unset addressLocked therefore
                // leaves addressUnlocked true and the address layout shown; only a stored true
                // hides it.
                addressUnlocked = !ViewDataBinding.safeUnbox(viewModelAddressLockedData != null ? (Boolean) viewModelAddressLockedData.getValue() : null);
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                LiveData viewModelIsLoadedData = null;
                if (viewModel != null) {
                    viewModelIsLoadedData = viewModel.isLoaded;
                }
                updateLiveDataRegistration(15, viewModelIsLoadedData);
                if (viewModelIsLoadedData != null) {
                    viewModelIsLoaded = (Boolean) viewModelIsLoadedData.getValue();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                androidx.databinding.ObservableInt viewModelDeliveryMethodIndex = null;
                if (viewModel != null) {
                    viewModelDeliveryMethodIndex = viewModel.deliveryMethodIndex;
                }
                updateRegistration(16, viewModelDeliveryMethodIndex);
                if (viewModelDeliveryMethodIndex != null) {
                    viewModelDeliveryMethodIndexGet = viewModelDeliveryMethodIndex.get();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                LiveData viewModelErrorMessageData = null;
                if (viewModel != null) {
                    viewModelErrorMessageData = viewModel.errorMessage;
                }
                updateLiveDataRegistration(17, viewModelErrorMessageData);
                if (viewModelErrorMessageData != null) {
                    viewModelErrorMessage = (String) viewModelErrorMessageData.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                androidx.databinding.ObservableInt viewModelBranchColor = null;
                if (viewModel != null) {
                    viewModelBranchColor = viewModel.branchColor;
                }
                updateRegistration(18, viewModelBranchColor);
                if (viewModelBranchColor != null) {
                    viewModelBranchColorGet = viewModelBranchColor.get();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                LiveData viewModelCardNameData = null;
                if (viewModel != null) {
                    viewModelCardNameData = viewModel.cardName;
                }
                updateLiveDataRegistration(19, viewModelCardNameData);
                if (viewModelCardNameData != null) {
                    viewModelCardName = (String) viewModelCardNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                LiveData viewModelTariffTitleData = null;
                if (viewModel != null) {
                    viewModelTariffTitleData = viewModel.tariffTitle;
                }
                updateLiveDataRegistration(20, viewModelTariffTitleData);
                if (viewModelTariffTitleData != null) {
                    viewModelTariffTitle = (String) viewModelTariffTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                LiveData viewModelIsErrorData = null;
                if (viewModel != null) {
                    viewModelIsErrorData = viewModel.isError;
                }
                updateLiveDataRegistration(22, viewModelIsErrorData);
                if (viewModelIsErrorData != null) {
                    viewModelIsError = (Boolean) viewModelIsErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                LiveData viewModelCityTextData = null;
                if (viewModel != null) {
                    viewModelCityTextData = viewModel.cityText;
                }
                updateLiveDataRegistration(23, viewModelCityTextData);
                if (viewModelCityTextData != null) {
                    viewModelCityText = (String) viewModelCityTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x19000000L) != 0) {
                LiveData viewModelBranchTextData = null;
                if (viewModel != null) {
                    viewModelBranchTextData = viewModel.branchText;
                }
                updateLiveDataRegistration(24, viewModelBranchTextData);
                if (viewModelBranchTextData != null) {
                    viewModelBranchText = (String) viewModelBranchTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                LiveData viewModelIsTariffEnabledData = null;
                if (viewModel != null) {
                    viewModelIsTariffEnabledData = viewModel.isTariffEnabled;
                }
                updateLiveDataRegistration(25, viewModelIsTariffEnabledData);
                if (viewModelIsTariffEnabledData != null) {
                    viewModelIsTariffEnabled = (Boolean) viewModelIsTariffEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000000L) != 0) {
                LiveData viewModelShowBranchPickerData = null;
                if (viewModel != null) {
                    viewModelShowBranchPickerData = viewModel.showBranchPicker;
                }
                updateLiveDataRegistration(26, viewModelShowBranchPickerData);
                if (viewModelShowBranchPickerData != null) {
                    viewModelShowBranchPicker = (Boolean) viewModelShowBranchPickerData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18002000L) != 0) {
            // Checked state is applied before the label text. With no view model, the box is set
            // to unchecked.
            CompoundButtonBindingAdapter.setChecked(this.box, viewModelAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.box, viewModelAgreementText);
        }
        // Bit 28 is set only by invalidateAll, so this listener, filter and click wiring runs on
        // each invalidateAll, never for a field change or a view-model swap.
        if ((dirtyFlags & 0x10000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.box, mBoxListener);
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setLayoutTransitionEnabled(this.contentLayout, enabled);
            // The allowed characters for the secret word come from a string resource. The text
            // watcher is attached after the filter.
            BindingAdapters.setDigitsFilter(this.secretWordInput, this.secretWordInput.getResources().getString(R.string.secret_word_valid_chars));
            TextViewBindingAdapter.setTextWatcher(this.secretWordInput, mSecretWordListener);
            this.cityLayout.setOnClickListener(this.cityListener);
            // A lambda forwards every checked change to the inverse listener, including changes
            // made by check() later in this method.
            if (mDeliveryGroupListener == null) {
                this.deliveryGroup.setOnCheckedChangeListener(null);
            } else {
                this.deliveryGroup.setOnCheckedChangeListener((group, checkedId) -> mDeliveryGroupListener.onChange());
            }
            this.addressLayout.setOnClickListener(this.bankOfficeListener);
            this.officeLayout.setOnClickListener(this.datePickerListener);
            // Tab selections reach mTabListener through the BindingAdapters helper, which writes
            // the new position into selectedTariffIndex.
            BindingAdapters.addOnTabSelectedListener(this.tabLayout, mTabListener);
            if (mCardTypeListener == null) {
                this.cardTypeGroup.setOnCheckedChangeListener(null);
            } else {
                this.cardTypeGroup.setOnCheckedChangeListener((group, checkedId) -> mCardTypeListener.onChange());
            }
            // The card name field gets its allowed-characters filter first. An AllCaps filter is
            // then appended to whatever filters the field has at that point, so typed letters are
            // upper-cased as they are entered.
            BindingAdapters.setDigitsFilter(this.amountField, this.amountField.getResources().getString(R.string.person_card_name_valid_chars));
            TextView allCapsView = this.amountField;
            Intrinsics.checkNotNullParameter(allCapsView, "view");
            if (Intrinsics.areEqual(enabled, enabled)) {
                InputFilter[] filters = allCapsView.getFilters();
                Intrinsics.checkNotNullExpressionValue(filters, "view.filters");
                allCapsView.setFilters(ArraysKt.plus(filters, new InputFilter.AllCaps()));
            }
            TextViewBindingAdapter.setTextWatcher(this.amountField, mCardNameListener);
            // A container click goes to id 1, the tariff-document case in onClick.
            this.container.setOnClickListener(this.deliveryListener);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            BindingAdapters.setVisible(this.contentLayout, viewModelIsLoaded);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            TextViewBindingAdapter.setText(this.secretWordInput, viewModelSecretWord);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelCityHint);
        }
        // check() runs only when the stored id differs from the group's current one, because
        // check() fires the change lambda and thus the inverse listener.
        if ((dirtyFlags & 0x18010000L) != 0) {
            if (viewModelDeliveryMethodIndexGet != this.deliveryGroup.getCheckedRadioButtonId()) {
                this.deliveryGroup.check(viewModelDeliveryMethodIndexGet);
            }
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            // Delivery items are set with a null multi-currency flag, while the card type group
            // receives multiCurrencyAvailable.
            BindingAdapters.setRadioItems(this.deliveryGroup, viewModelDeliveryMethods, null);
        }
        // cityDivider and officeLayout both follow showBranchPicker, on bit 26.
        if ((dirtyFlags & 0x1c000000L) != 0) {
            BindingAdapters.setVisible(this.cityDivider, viewModelShowBranchPicker);
            BindingAdapters.setVisible(this.officeLayout, viewModelShowBranchPicker);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            BindingAdapters.setVisible(this.addressLayout, addressUnlocked);
        }
        // The selected tab is applied before the tab items are set in the same pass.
        if ((dirtyFlags & 0x18000008L) != 0) {
            BindingAdapters.selectTab(this.tabLayout, viewModelSelectedTariffIndex);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            BindingAdapters.setTabItems(this.tabLayout, viewModelTariffTabs);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDeliveryDate);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            BindingAdapters.setVisible(this.progressBar, viewModelCheckingCurrencyLoading);
        }
        // errorText gets its message and its visibility from two different fields, on bits 17 and
        // 22, so either one can change without the other being re-read.
        if ((dirtyFlags & 0x18020000L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            BindingAdapters.setVisible(this.errorText, viewModelIsError);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, viewModelCurrencyLabel);
        }
        // Same guard as the delivery group: check() only runs for a real difference, so the
        // inverse listener does not echo the value back.
        if ((dirtyFlags & 0x18000400L) != 0) {
            if (viewModelCardTypeIndexGet != this.cardTypeGroup.getCheckedRadioButtonId()) {
                this.cardTypeGroup.check(viewModelCardTypeIndexGet);
            }
        }
        // multiCurrencyAvailable is passed along with the items, and both are read in the same
        // block, so the helper always receives a matching pair.
        if ((dirtyFlags & 0x18200002L) != 0) {
            BindingAdapters.setRadioItems(this.cardTypeGroup, viewModelCardTypes, viewModelMultiCurrencyAvailable);
        }
        // addressDivider and officeContainer both follow isTariffEnabled, on bit 25.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            BindingAdapters.setVisible(this.addressDivider, viewModelIsTariffEnabled);
            BindingAdapters.setVisible(this.officeContainer, viewModelIsTariffEnabled);
        }
        // amountField is filled from cardName, and edits flow back through mCardNameListener.
        if ((dirtyFlags & 0x18080000L) != 0) {
            TextViewBindingAdapter.setText(this.amountField, viewModelCardName);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            // titleView shows cityText, and its color comes from cityColor. The two use separate
            // bits, so a color change alone does not reset the text.
            TextViewBindingAdapter.setText(this.titleView, viewModelCityText);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            this.titleView.setTextColor(viewModelCityColorGet);
        }
        // subtitleView follows the same split: text from branchText on bit 24, color from
        // branchColor on bit 18.
        if ((dirtyFlags & 0x19000000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelBranchText);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            this.subtitleView.setTextColor(viewModelBranchColorGet);
        }
        // hintView and footerView show hintLabel and tariffTitle, the last two text fields applied
        // in this pass.
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, viewModelHintLabel);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, viewModelTariffTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                // Slots 8, 10, 13, 16 and 18 hold observable fields and the rest hold LiveData,
                // but every slot marks its bit the same way.
                androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 18: {
                androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 20: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 21: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 22: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 23: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 24: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 25: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 26: {
                MediatorLiveData data = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slots 27 and above are never registered here, so they are reported as not handled.
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }
}
