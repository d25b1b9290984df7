/*
 * Declares the contract for the first recovery screen: three editable text fields, a flag for
 * whether they allow submit, and actions that end in either a Submitted identifier or a Cancelled
 * event.
 */
package ru.raldeto.businessmobile.common.zalladex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import di.singleton.factory.UserIdentifier
import io.card.payment.CreditCard

interface ZallaDexStartViewModel {
    fun getEvents(): LiveData<Event>

    fun getLogin(): MutableLiveData<String>

    fun getPassword(): MutableLiveData<String>

    fun getConfirmation(): MutableLiveData<String>

    fun getValid(): LiveData<Boolean>

    fun submit()

    fun recoverViaPassport()

    /** Fills the card number field from a scanned card. */
    fun readRecoveryFrom(card: CreditCard)

    sealed class Event {
        class Submitted(val request: UserIdentifier) : Event()
        object Cancelled : Event()
    }
}
