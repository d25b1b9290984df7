/*
 * Contract between the add-card dialog's layout and its logic. Editable fields are MutableLiveData
 * paired with setters that recheck the input, and submitEnabled gates the submit button. State and
 * errors report progress and failures. The nested sealed classes fix the two screen states and the
 * two commands the router handles.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cards.CardDetails

interface AddCardDialogViewModel {
    val cardName: MutableLiveData<String>
    fun setCardName(name: String)
    val number: MutableLiveData<String>
    fun setNumber(number: String)
    val expiry: MutableLiveData<String>
    fun setExpiry(date: String)
    val cvv: MutableLiveData<String>
    fun setCvv(secret: String)
    val saveCard: MutableLiveData<Boolean>
    val submitEnabled: MutableLiveData<Boolean>
    val isDebit: Boolean
    /** The tap on the input's end icon (TouchHandler type 0). */
    fun onScanCardClick()
    fun submit()
    /** The binding's name for [submit] (the submit button). */
    fun onSubmit() = submit()
    val state: LiveData<State>
    val errors: LiveData<String>

    sealed class State {
        object LoadingState : State()
        object IdleState : State()
    }

    sealed class AddCardDialogCommand {
        class CloseWithCard(val card: CardDetails) : AddCardDialogCommand()
        object ScanCardCommand : AddCardDialogCommand()
    }
}
