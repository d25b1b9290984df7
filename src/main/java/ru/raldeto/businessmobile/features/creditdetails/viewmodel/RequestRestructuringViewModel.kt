/*
 * Contract for a restructuring request screen. It exposes texts to show, an optional amount
 * setting with a label, unit, bounds and step, and optional terms with an acceptance flag. It also
 * has a send switch and a view state that goes from Idle to Sending and ends in a message.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

interface RequestRestructuringViewModel {
    val creditProduct: CreditProductData?
    val currentRequest: RestructuringRequestData?
    val description: String?
    val subtitle: String?
    val title: String?
    val state: LiveData<ViewState>
    val sendEnabled: MediatorLiveData<Boolean>

    /** The binding's send button (enabled by [sendEnabled], bound as cancelButton) sends the request. */
    fun sendRequest()


    class RestructuringRequestData(
        val label: String?,
        val value: String?,
        val unit: String?,
        val maxValue: Int,
        val step: Int,
        val minValue: MutableLiveData<Int?>?
    )

    class CreditProductData(
        val text: String,
        val termsLink: String,
        val termsUrl: String,
        val isRequired: MutableLiveData<Boolean?>?
    )

    sealed class ViewState {
        object Idle : ViewState()
        object Sending : ViewState()
        // Every message case carries a title and a text, but Error passes null as its title, so
        // views reading a Message get only the text for it.
        sealed class Message(val title: String?, val text: String?) : ViewState() {
            class Error(text: String?) : Message(null, text)
            class Success(title: String?, text: String?) : Message(title, text)
            class Failure(title: String?, text: String?) : Message(title, text)
        }
    }
}
