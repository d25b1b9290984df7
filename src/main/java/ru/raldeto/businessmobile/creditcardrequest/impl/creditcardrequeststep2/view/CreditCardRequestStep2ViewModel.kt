/*
 * Declares the contract for the second step of a credit card request screen. The view calls
 * submit, loadRegistrationTypes, confirm or cancelRequest, and observes one-shot effects on events
 * along with the loading and processing flags. The exposed form fields hold the user's input.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import calendar.CalendarDay

import app.forms.BooleanField
import app.forms.DateField
import app.forms.ObjectField
import app.forms.SelectionField
import app.livedata.SingleLiveEvent
import app.model.ApplicationDictionaries
import app.model.KeyNameValue

interface CreditCardRequestStep2ViewModel {
    sealed class Effect {

        class Success(val token: String) : Effect()

        /**
         * Carries the key of the currently selected type and the available type list; the
         * implementation emits it as the result of loadRegistrationTypes.
         */
        class Failure(val selected: String?, val types: List<KeyNameValue>?) : Effect()

        class ShowError(val message: String?) : Effect()

        object InvalidForm : Effect()

        object Finish : Effect()

        object Completed : Effect()
    }

    fun submit()

    fun loadRegistrationTypes()

    fun confirm()

    fun cancelRequest()

    val events: SingleLiveEvent<Effect>

    val loading: MutableLiveData<Boolean>

    val processing: MutableLiveData<Boolean>

    val isCardRequired: MediatorLiveData<Boolean>

    val dictionaryRule: DateField

    val typeRule: SelectionField

    val fieldRule: ObjectField

    val numberRule: ObjectField

    val validators: BooleanField
}
