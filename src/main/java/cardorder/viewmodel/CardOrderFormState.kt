package cardorder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import app.cards.model.CardDeliveryType
import app.contact.AddressSuggestion
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderViewState

/**
 * Observable state of the card order form; only state is a plain LiveData, all the other members
 * are t_2.
 */
interface CardOrderFormState {
    val total: t_2<Int>
    val pageCount: t_2<Int>
    val currentPage: t_2<Int>
    /**
     * selectedIndex points into items, so it is only meaningful while it is inside the list
     * bounds.
     */
    val items: t_2<List<CardDeliveryType>>
    val selectedIndex: t_2<Int>
    val document: t_2<AddressSuggestion>
    val address: t_2<String>
    val name: t_2<String>
    /**
     * count is paired with minQuantity and maxQuantity.
     */
    val count: t_2<Int>
    val maxQuantity: t_2<Int>
    val minQuantity: t_2<Int>
    val state: LiveData<CardOrderViewState>
    val isValid: t_2<Boolean>
}
