package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.cardorder.databinding.CardOrderFormBinding
import app.cardorder.ui.CardOrderFormAction
import app.cards.model.CardDeliveryType
import app.cards.model.CardProduct
import app.cards.model.NewCardForm
import app.cards.model.NewCardState
import app.cards.model.NewCardTariff
import app.contact.AddressSuggestion
import app.di.providers3.ComponentCallProvider
import app.di.providers3.RepositoryProvider
import app.di.providers3.ServiceProvider
import app.selection2.ViewModelSwitchFactory
import app.ui4.ModelGroup
import app.ui4.ModelsHolder
import cardorder.viewmodel.NonNullFlagUpdater
import cardorder.viewmodel.NullCheckFlagUpdater
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import utils.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The card order form, shown by the card order screen (NewCardOrderFragment) in its container.
 * Its arguments hold a
 * [CardOrderFormAction] whose handler gives the parent's repository and outputs; the form's
 * graph (the tree's providers: the cards repository and the parent's outputs from the
 * callbacks, the tariff filter of ViewModelSwitchFactory kind 10, the view model of
 * notifications4.ViewModelProvider kind 7) builds its [NewCardFormViewModelImpl]; the layout
 * fragment_personal_new_card_form is bound to [FormBindings], each tariff tab to a
 * [TariffTabItem].
 */
class CardOrderFormFragment : Fragment() {

    lateinit var viewModel: NewCardFormViewModelImpl

    /** The parent's form fields, which the view model fills (CardOrderViewModelOutputs.navigation). */
    lateinit var formFields: NewCardState

    var binding: CardOrderFormBinding? = null

    /** The address suggestion screen's result: the picked address (its extras) goes into the form. */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            result.data?.extras?.let {
                viewModel.document.value = ViewUtils.readArguments<AddressSuggestion>(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callbacks = ViewUtils.readArguments<CardOrderFormAction>(requireArguments()).handler(this)
        formFields = callbacks.stageInfo.navigation
        val formSource = ViewModelSwitchFactory(ServiceProvider(callbacks), ComponentCallProvider(callbacks), 10)
        val viewModelProvider = app.notifications4.ViewModelProvider(formSource, RepositoryProvider(callbacks), 7)
        viewModel = ViewModelProvider(this, DaggerViewModelFactory(viewModelProvider))[NewCardFormViewModelImpl::class.java]
        // Loads the form on create (the view model's onCreate).
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CardOrderFormBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(FormBindings(this))
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** A tariff's rate as the tab shows it (HTML, read through HtmlCompat by the rate formatters). */
    fun buildTariffText(rate: String): String = getString(R.string.person_new_card_form_tariff_rate, rate)

    /**
     * One tariff tab (the layout person_new_card_form_tariff_tab): its picture and name, and, for
     * the selected tab, a larger card and title.
     */
    class TariffTabItem(
        @JvmField val position: Int,
        tariff: NewCardTariff,
        fragment: CardOrderFormFragment
    ) {
        @JvmField val title: String = tariff.name
        @JvmField val imageUrl: String = tariff.backgroundUrl
        private val selected: LiveData<Int> = fragment.viewModel.currentPage

        @JvmField val titleTextSize: LiveData<Float> = mediator(selected) { it?.let(FontSizeMapper(this)) }
        @JvmField val width: LiveData<Int> = mediator(selected) { it?.let(WidthMapper(this, fragment)) }
        @JvmField val height: LiveData<Int> = mediator(selected) { it?.let(ScaledWidthMapper(this, fragment)) }

        /** The card's currency for the selected currency index, when the tariff has it. */
        @JvmField val label: LiveData<CharSequence> = mediator(fragment.viewModel.selectedIndex) { index ->
            index?.let(SafeIndexMapper(tariff))?.let<Int, CharSequence?> { tariff.currencyRates[it].currencyCode?.code }
        }
        /** The tariff's rate for that currency, when the tariff gives one. */
        @JvmField val subtitle: LiveData<CharSequence> = mediator(fragment.viewModel.selectedIndex) { index ->
            index?.let(SafeIndexMapper(tariff))?.let { tariff.currencyRates[it].rate }
                ?.let<String, CharSequence?> { HtmlCompat.fromHtml(fragment.buildTariffText(it), 0) }
        }
        @JvmField val labelVisible = MediatorLiveData<Boolean>().apply { addSource(label, NonNullFlagUpdater(this)) }
        @JvmField val subtitleVisible = MediatorLiveData<Boolean>().apply { addSource(subtitle, NullCheckFlagUpdater(this)) }

        /** Off at first, so the first layout of the tabs isn't animated; on shortly after a selection. */
        @JvmField val layoutTransitionsEnabled = MediatorLiveData<Boolean>().apply {
            value = false
            addSource(selected, PostDelayedNotifier(Handler(Looper.getMainLooper()), this))
        }
    }

    /**
     * What the form's layout binds (variable viewModel): the view model's selections in the
     * views' terms, and the clicks' targets.
     */
    class FormBindings(@JvmField val fragment: CardOrderFormFragment) {
        private val viewModel = fragment.viewModel
        private val formFields = fragment.formFields

        private val form: LiveData<NewCardForm> = mediator(viewModel.state) { (it as? CardOrderViewState.Form)?.form }

        @JvmField val isLoaded: MediatorLiveData<Boolean> = mediator(viewModel.state) { it is CardOrderViewState.Form }
        @JvmField val checkingCurrencyLoading: MediatorLiveData<Boolean> =
            mediator(viewModel.state) { it == null || it is CardOrderViewState.Idle }
        @JvmField val errorMessage: MediatorLiveData<String> =
            mediator(viewModel.state) { ((it as? CardOrderViewState.TypeSelected)?.type as? CardOrderResult.Failure)?.message }
        @JvmField val isError: MediatorLiveData<Boolean> = mediator(errorMessage) { it != null }

        @JvmField val selectedTariffIndex: MutableLiveData<Int> = viewModel.currentPage
        @JvmField val tariffTabs: MediatorLiveData<ModelsHolder> = mediator(form) { form ->
            form?.let {
                ModelsHolder(
                    it.tariffs.mapIndexed { index, tariff -> TariffTabItem(index, tariff, fragment) },
                    R.layout.person_new_card_form_tariff_tab, BR_ITEM, fragment.viewLifecycleOwner
                )
            }
        }
        @JvmField val tariffTitle: MediatorLiveData<String> = mediator(formFields.tariff) { it?.value }

        /** The conditions' link, to be agreed to before the order is sent. */
        @JvmField val agreementText: LiveData<CharSequence> = mediator(form) { form ->
            form?.let<NewCardForm, CharSequence?> { HtmlCompat.fromHtml(fragment.getString(R.string.person_new_card_form_agreement, it.conditionsUrl), 0) }
        }
        /** Unchecked at first: the form is valid (its submit enabled) once the conditions are agreed to. */
        @JvmField val agreementChecked = ObservableBoolean(false)

        /** The selected tariff's currencies, one radio button each (its id is its index). */
        @JvmField val cardTypes: MediatorLiveData<ModelGroup> = mediator(viewModel.currentPage) {
            viewModel.getSelectedCategory()?.let { tariff ->
                ModelGroup(R.layout.person_form_currency_choice, BR_TEXT, tariff.currencyRates.map { it.currencyCode?.code.orEmpty() })
            }
        }
        @JvmField val multiCurrencyAvailable: MediatorLiveData<Boolean> =
            mediator(viewModel.currentPage) { (viewModel.getSelectedCategory()?.currencyRates?.size ?: 0) > 1 }
        @JvmField val cardTypeIndex = ObservableInt().apply { set(viewModel.selectedIndex.value ?: -1) }
        @JvmField val currencyLabel: MediatorLiveData<String> = mediator(formFields.currency) { it?.value }

        @JvmField val cardName: MutableLiveData<String> = viewModel.name
        @JvmField val secretWord: MutableLiveData<String> = viewModel.address

        @JvmField val cityText: MutableLiveData<String> = MutableLiveData()
        @JvmField val cityColor = ObservableInt()
        @JvmField val cityHint: MediatorLiveData<String> =
            mediator(formFields.city) { fragment.getString(R.string.person_new_card_order_choose_city) }

        /** The chosen city's delivery types (Bank, Courier), one radio button each. */
        @JvmField val deliveryMethods: LiveData<ModelGroup> = mediator(viewModel.items) { types ->
            ModelGroup(R.layout.person_new_card_form_delivery_method, BR_TEXT, types.orEmpty().map { deliveryName(it) })
        }
        @JvmField val deliveryMethodIndex = ObservableInt().apply { set(viewModel.count.value ?: -1) }
        @JvmField val addressLocked: MediatorLiveData<Boolean> = mediator(viewModel.count) { getDeliveryMethod() == null }
        @JvmField val branchText: MutableLiveData<String> = MutableLiveData()
        @JvmField val branchColor = ObservableInt()
        @JvmField val hintLabel: MutableLiveData<String> = MutableLiveData()

        /** The delivery date row is for the courier only; its divider and container with it. */
        @JvmField val showBranchPicker: MediatorLiveData<Boolean> =
            mediator(viewModel.count) { getDeliveryMethod() == CardDeliveryType.Courier }
        @JvmField val isTariffEnabled: MediatorLiveData<Boolean> = showBranchPicker
        @JvmField val deliveryDate: LiveData<String> = MediatorLiveData<String>().apply {
            val update = { _: Any? -> value = deliveryDateText() }
            addSource(formFields.deliveryDate, update)
            addSource(formFields.deliveryTime, update)
        }

        init {
            // The radio groups and the check box write their state here; the view model's
            // selections follow them, and these follow the view model's.
            cardTypeIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (viewModel.selectedIndex.value != cardTypeIndex.get()) viewModel.selectedIndex.value = cardTypeIndex.get()
                }
            })
            deliveryMethodIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (viewModel.count.value != deliveryMethodIndex.get()) viewModel.count.value = deliveryMethodIndex.get()
                }
            })
            agreementChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewModel.isValid.value = agreementChecked.get()
                }
            })
            viewModel.isValid.value = agreementChecked.get()
            viewModel.selectedIndex.observe(fragment.viewLifecycleOwner) { cardTypeIndex.set(it ?: -1) }
            viewModel.count.observe(fragment.viewLifecycleOwner) { deliveryMethodIndex.set(it ?: -1) }
            formFields.city.observe(fragment.viewLifecycleOwner) { city ->
                cityText.value = city?.value ?: fragment.getString(R.string.person_new_card_order_choose_city)
                cityColor.set(if (city != null) TEXT_COLOR else HINT_COLOR)
            }
            val branchUpdate = { _: Any? ->
                val branch = formFields.office.value?.value ?: formFields.address.value?.addressString
                branchText.value = branch ?: fragment.getString(
                    if (getDeliveryMethod() == CardDeliveryType.Courier) R.string.person_new_card_order_delivery_address_title
                    else R.string.person_new_card_order_choose_bank_office
                )
                branchColor.set(if (branch != null) TEXT_COLOR else HINT_COLOR)
                hintLabel.value = getDeliveryMethod()?.let { deliveryName(it) }
            }
            formFields.office.observe(fragment.viewLifecycleOwner, branchUpdate)
            formFields.address.observe(fragment.viewLifecycleOwner, branchUpdate)
            viewModel.count.observe(fragment.viewLifecycleOwner, branchUpdate)
        }

        fun getSelectedTariff(): NewCardTariff? = viewModel.getSelectedCategory()

        /** The selected city (its offices and delivery dates). */
        fun getSelectedCurrencyOption(): CardProduct? = viewModel.getSelectedProduct()

        fun getDeliveryMethod(): CardDeliveryType? =
            viewModel.count.value?.let { viewModel.items.value?.getOrNull(it) }

        /** Opens the tariff's conditions (a PDF) in the viewer that the device has for them. */
        fun navigateToPdf(view: View, url: String) {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        }

        private fun deliveryName(type: CardDeliveryType): String = fragment.getString(
            when (type) {
                CardDeliveryType.Bank -> R.string.person_new_card_form_delivery_bank
                CardDeliveryType.Courier -> R.string.person_new_card_form_delivery_courier
            }
        )

        private fun deliveryDateText(): String? = formFields.deliveryDate.value?.let { seconds ->
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            format.timeZone = utcZone()
            listOfNotNull(format.format(Date(seconds * 1000)), formFields.deliveryTime.value).joinToString(" ")
        }

        /** Kotlin's name of the switch map over CardDeliveryType that the binding's click reads. */
        object DeliveryMethodSwitchMap {
            @JvmField
            val `$SwitchMap$app$cards$model$CardDeliveryType`: IntArray =
                IntArray(CardDeliveryType.values().size).also {
                    it[CardDeliveryType.Bank.ordinal] = 1
                    it[CardDeliveryType.Courier.ordinal] = 2
                }
        }

        companion object {
            private val TEXT_COLOR = Color.BLACK
            private val HINT_COLOR = Color.GRAY

            private fun utcZone(): TimeZone = TimeZone.getDefault().apply { rawOffset = 0 }

            /**
             * The index, among the selected city's delivery dates (epoch seconds), of the one that
             * falls on the given day in [tz]; -1 when none does.
             */
            @JvmStatic
            fun indexOfDate(
                tz: TimeZone,
                form: NewCardForm,
                fragment: CardOrderFormFragment,
                year: Int,
                month: Int,
                dayOfMonth: Int
            ): Int {
                val tariff = fragment.viewModel.currentPage.value?.let { form.tariffs.getOrNull(it) } ?: return -1
                val city = fragment.viewModel.total.value?.let { tariff.cities.getOrNull(it) } ?: return -1
                val calendar = Calendar.getInstance(tz)
                return city.currencyRates.indexOfFirst { schedule ->
                    calendar.timeInMillis = schedule.date * 1000
                    calendar[Calendar.YEAR] == year && calendar[Calendar.MONTH] == month &&
                        calendar[Calendar.DAY_OF_MONTH] == dayOfMonth
                }
            }
        }
    }

    companion object {
        /** The layouts' variable ids: the tab's item (18) and a radio button's text (26). */
        const val BR_ITEM = 18
        const val BR_TEXT = 26
    }
}

/** A live value that follows [source] through [mapping] (null while the mapping gives none). */
private fun <S, T> mediator(source: LiveData<S>, mapping: (S?) -> T?): MediatorLiveData<T> =
    MediatorLiveData<T>().apply { addSource(source) { value = mapping(it) } }
