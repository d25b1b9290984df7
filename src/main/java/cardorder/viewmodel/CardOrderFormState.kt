package cardorder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cards.model.CardDeliveryType
import app.contact.AddressSuggestion
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderViewState

/**
 * Observable state of the card order form; only state is a plain LiveData, all the other members
 * are t_2.
 */
interface CardOrderFormState {
    val total: MutableLiveData<Int>
    val pageCount: MutableLiveData<Int>
    val currentPage: MutableLiveData<Int>
    /**
     * selectedIndex points into items, so it is only meaningful while it is inside the list
     * bounds.
     */
    val items: MutableLiveData<List<CardDeliveryType>>
    val selectedIndex: MutableLiveData<Int>
    val document: MutableLiveData<AddressSuggestion>
    val address: MutableLiveData<String>
    val name: MutableLiveData<String>
    /**
     * count is paired with minQuantity and maxQuantity.
     */
    val count: MutableLiveData<Int>
    val maxQuantity: MutableLiveData<Int>
    val minQuantity: MutableLiveData<Int>
    val state: LiveData<CardOrderViewState>
    val isValid: MutableLiveData<Boolean>

    // The form's screen and its listeners name the selections by what they select: the tariff
    // (currentPage), the city (total), the courier's delivery date (maxQuantity) and time slot
    // (minQuantity).
    val selectedTariffIndex: MutableLiveData<Int> get() = currentPage
    val selectedCityIndex: MutableLiveData<Int> get() = total
    fun selectedTariffIndex(): MutableLiveData<Int> = currentPage
    fun selectedCityIndex(): MutableLiveData<Int> = total
    fun selectedDateIndex(): MutableLiveData<Int> = maxQuantity
    fun selectedTimeSlot(): MutableLiveData<Int> = minQuantity
}
