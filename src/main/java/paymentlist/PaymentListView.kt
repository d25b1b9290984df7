/*
 * Contract between the payment list screen and its view model: screen state, one-off events and
 * the item list flow out as LiveData, and the user's back, retry, search and row clicks come back
 * as calls.
 */
package paymentlist

import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData

import app.models2.IdNameTag
import app.models2.IdNameTagNote

import ru.raldeto.businessmobile.paymenta3.impl.list.view.ListItem
import ru.raldeto.businessmobile.paymenta3.impl.list.view.PaymentEvent
import ru.raldeto.businessmobile.paymenta3.impl.list.view.ViewState

interface PaymentListView {
    val state: LiveData<ViewState>
    val count: Int
    val events: LiveData<PaymentEvent>
    val items: LiveData<ObservableList<ListItem>>
    fun onBack()
    fun onRetry()
    fun onSearchQuery(str: String)
    fun onClickOperator(operator: IdNameTagNote)
    fun onClickCity(city: IdNameTag)

    // The clicks under the names the list screen hands its rows.

    fun onCityClick(city: IdNameTag) = onClickCity(city)

    /**
     * Like onCityClick, only forwards to the onClick name, so an implementer overrides
     * onClickOperator and both names behave the same.
     */
    fun onOperatorClick(operator: IdNameTagNote) = onClickOperator(operator)
}
