/*
 * Drives a card-order form as a chain of LiveData index selections that resolve against the loaded
 * form and write the chosen values into the output's navigation fields. onCreate requests the
 * form; setting a Form state picks the default tariff, which picks the currency and city, and the
 * city picks an office item and the delivery types. Choosing a delivery type fills either the
 * office or the courier address, date and time. The observers are registered in init, so they must
 * exist before onCreate sets the state, and every field write re-evaluates whether submit is
 * enabled.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import app.contact.AddressSuggestion
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cards.model.CardDeliveryType
import app.cards.model.CardItem
import app.cards.model.CardProduct
import app.cards.model.NewCardForm
import app.cards.model.NewCardFormSource
import app.cards.model.NewCardTariff
import app.cards.model.OptionItem
import cardorder.form.Command
import cardorder.viewmodel.CardOrderFormState
import cardorder.viewmodel.CardOrderViewModelOutputs
import app.message.ServiceError
import app.livedata.CommandSource
import app.livedata.SingleObserverLiveData
import app.livedata.observeForeverNonNull
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Acts as a lifecycle observer, so loading starts only when a lifecycle owner delivers onCreate.
 */
class NewCardFormViewModelImpl(
    private val interactor: NewCardFormSource,
    private val output: CardOrderViewModelOutputs
) : ViewModel(), CardOrderFormState, CommandSource<Command>, DefaultLifecycleObserver {

    /**
     * Holds the form request so that onCleared can dispose it.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Observers below write resolved selections into these holders, and updateSubmitEnabled reads
     * them back.
     */
    private val formFields = output.navigation

    override val commands = SingleObserverLiveData<Command>()
    override val state: MutableLiveData<CardOrderViewState> = MutableLiveData()
    override val currentPage: MutableLiveData<Int> = MutableLiveData<Int>()
    override val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>()
    override val count: MutableLiveData<Int> = MutableLiveData<Int>()
    override val maxQuantity: MutableLiveData<Int> = MutableLiveData<Int>()
    override val pageCount: MutableLiveData<Int> = MutableLiveData<Int>()
    override val total: MutableLiveData<Int> = MutableLiveData<Int>()
    override val minQuantity: MutableLiveData<Int> = MutableLiveData<Int>()
    override val name: MutableLiveData<String> = MutableLiveData<String>()
    override val address: MutableLiveData<String> = MutableLiveData<String>()
    override val document: MutableLiveData<AddressSuggestion> = MutableLiveData()
    override val items: MutableLiveData<@JvmSuppressWildcards List<CardDeliveryType>> =
        MutableLiveData()

    /**
     * Starts as true, so submit depends only on the form fields until something sets it to false.
     */
    override val isValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    /**
     * Submit needs a tariff, currency and city, plus either an office or all of address, date and
     * time. For example, courier delivery with an address and date but no time and no office gives
     * false.
     */
    private fun updateSubmitEnabled() {
        // Because of the short-circuit, the block runs only when isValid is true.
        val isValid = isValid.value == true && let {
            val category = getSelectedCategory()
            val validName = when {
                category == null -> false
                category.showEmbossingName -> !formFields.cardPersonName.value.isNullOrEmpty()
                else -> true
            }
            // A null card name passes; only an empty string blocks submit.
            validName && (formFields.cardName.value == null ||
                    formFields.cardName.value?.isNotEmpty() == true) &&
                    formFields.tariff.value != null &&
                    formFields.currency.value != null &&
                    formFields.city.value != null &&
                    (formFields.office.value != null ||
                            (formFields.address.value != null &&
                                    formFields.deliveryDate.value != null &&
                                    formFields.deliveryTime.value != null))
        }
        output.submitEnabled.value = isValid
    }

    init {
        // indexOfFirst gives -1 when no tariff is default, and getOrNull then makes the selected
        // category null.
        state.observeForeverNonNull { state ->
            (state as? CardOrderViewState.Form)?.form?.let { form ->
                currentPage.value = form.tariffs.indexOfFirst { it.isDefault }
            }
        }
        // Each tariff change rewrites the currency and city indexes, which cascade into their own
        // observers.
        currentPage.observeForeverNonNull {
            val tariff = getSelectedCategory()
            formFields.tariff.value = tariff?.let { OptionItem(it.id, it.name) }
            val currencies = tariff?.currencyRates
            selectedIndex.value = currencies?.indexOfFirst { it.isDefault }
            // Falls back to the first currency when none is default, e.g. two non-default rates
            // give index 0; a null list leaves the index null.
            if ((selectedIndex.value ?: -1) < 0 && (currencies?.size ?: -1) > 0)
                selectedIndex.value = 0
            // Picks the first active city, or -1 if none is active, which makes getSelectedProduct
            // null.
            total.value = tariff?.cities?.indexOfFirst { it.active }
        }
        // This is not the non-null variant, so a null index clears the currency field.
        selectedIndex.observeForever {
            val rate = it?.let { getSelectedCategory()?.currencyRates?.getOrNull(it) }
            // The form field takes a numeric code for the card currency
            formFields.currency.value = rate?.let {
                OptionItem(
                    when (it.currencyCode?.code) {
                        "RUB" -> "2"
                        "USD" -> "1"
                        "EUR" -> "978"
                        else -> ""
                    }, it.currencyCode?.code
                )
            }
        }
        name.observeForever {
            formFields.cardPersonName.value = it
        }
        // The address LiveData feeds cardName, not the delivery address field.
        address.observeForever {
            formFields.cardName.value = it
        }
        total.observeForever {
            val product = getSelectedProduct()
            formFields.city.value = product?.let {
                OptionItem(it.id, it.name)
            }
            product?.let {
                // Picks the first available item, which the pageCount observer turns into the
                // office field.
                pageCount.value = it.items.indexOfFirst { item -> item.available }
                val options = it.options
                // Offers Courier when physical delivery is allowed and the city has rates, and
                // Bank when online is allowed, then adds types required by the tariff constraints.
                // distinct keeps first positions, e.g. Courier plus requiresAddress gives
                // [Courier, Bank].
                items.value =
                    buildList {
                        if (options.allowPhysical && it.currencyRates.isNotEmpty()) {
                            add(CardDeliveryType.Courier)
                        }
                        if (options.allowOnline) {
                            add(CardDeliveryType.Bank)
                        }
                    }
                        .plus(
                            buildList {
                                getSelectedCategory()?.constraints
                                    ?.let {
                                        if (it.requiresAddress) add(CardDeliveryType.Bank)
                                        if (it.requiresPhone) add(CardDeliveryType.Courier)
                                    }
                            }
                        )
                        .distinct()
                // Clears the address suggestion and the date and time indexes before the delivery
                // type is chosen, so the count observer sees no stale courier choice.
                document.value = null
                maxQuantity.value = null
                minQuantity.value = null
                // Gives -1 when the product's delivery type is not offered, and then no branch
                // below matches.
                count.value = items.value?.indexOf(options.deliveryType)
            }
        }
        pageCount.observeForever {
            formFields.office.value = getSelectedLimit()?.let {
                OptionItem(it.id, it.label)
            }
        }
        // Clears all four delivery fields first, so switching type never leaves the other type's
        // values behind.
        count.observeForever {
            formFields.address.value = null
            formFields.deliveryDate.value = null
            formFields.deliveryTime.value = null
            formFields.office.value = null
            getCurrentForm()?.let { form ->
                val cardItem = getSelectedLimit()
                val address = document.value
                val index = maxQuantity.value
                val deliveryTypes = count.value?.let { items.value?.getOrNull(it) }
                when (deliveryTypes) {
                    // Bank delivery fills only the office field, from the selected item.
                    CardDeliveryType.Bank -> {
                        cardItem?.let {
                            formFields.office.value = OptionItem(it.id, it.label)
                        }
                    }
                    // The date comes from the date index into the city's currencyRates, and the
                    // time from the time index into that rate's times.
                    CardDeliveryType.Courier -> {
                        address?.let { formFields.address.value = it }
                        index?.let {
                            val product = getSelectedProduct()!!.currencyRates[it]
                            formFields.deliveryDate.value = product.date
                            minQuantity.value?.let {
                                formFields.deliveryTime.value = product.times[it]
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        document.observeForever {
            formFields.address.value = it
        }
        maxQuantity.observeForever {
            // An out-of-range date index gives a null date instead of throwing.
            formFields.deliveryDate.value = it?.let { idx ->
                getSelectedProduct()!!.currencyRates.let { rates ->
                    if ((0 until rates.size).contains(idx)) {
                        rates[idx].date
                    } else {
                        null
                    }
                }
            }
        }
        minQuantity.observeForever {
            // A time is set only when a date index is also present.
            formFields.deliveryTime.value = it?.let { idx ->
                maxQuantity.value?.let {
                    getSelectedProduct()!!.currencyRates[it].times[idx]
                }
            }
        }
        // Any change in these fields recomputes submitEnabled.
        listOf(
            formFields.cardPersonName,
            formFields.cardName,
            formFields.tariff,
            formFields.currency,
            formFields.office,
            formFields.city,
            formFields.address,
            formFields.deliveryDate,
            formFields.deliveryTime
        ).forEach { it.observeForever { updateSubmitEnabled() } }
        isValid.observeForever {
            updateSubmitEnabled()
        }
    }

    /**
     * Returns null when there is no form, the index is null, or the index is out of range,
     * including -1.
     */
    fun getSelectedCategory(): NewCardTariff? =
        currentPage.value?.let { page ->
            getCurrentForm()?.tariffs?.getOrNull(page)
        }

    fun getSelectedProduct(): CardProduct? =
        total.value?.let { product ->
            getSelectedCategory()?.cities?.getOrNull(product)
        }

    private fun getSelectedLimit(): CardItem? =
        pageCount.value?.let { limit ->
            getSelectedProduct()?.items?.getOrNull(limit)
        }

    /**
     * Returns null unless the state is Form.
     */
    fun getCurrentForm(): NewCardForm? = (state.value as? CardOrderViewState.Form)?.form

    override fun onCleared() {
        disposables.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Idle is shown until the request reports back.
        state.value = CardOrderViewState.Idle
        disposables.add(
            interactor.getNewCardForm().subscribeBy(
                {
                    state.value = CardOrderViewState.TypeSelected(
                        (it as? ServiceError)?.errorMessage?.let {
                            CardOrderResult.Failure(it)
                        } ?: CardOrderResult.Empty
                    )
                },
                {
                    // Setting Form synchronously runs the default-tariff cascade before the
                    // embossing name and documentsState are set.
                    state.value = CardOrderViewState.Form(it)
                    name.value = it.embossingName
                    output.documentsState.value = it
                }
            )
        )
    }
}
