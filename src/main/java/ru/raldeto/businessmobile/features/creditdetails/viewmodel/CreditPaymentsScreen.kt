/*
 * Describes a credit payments screen as commands it can be asked to run, plus observable values it
 * exposes: nullable progress and pending flags, a dialog action holder and a stream of one-shot
 * effects such as messages, navigation, closing and refreshing.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent

interface CreditPaymentsScreen {
    fun hideKeyboard()

    fun goBack()

    fun showProgress()

    fun hideProgress()

    fun showMessage(message: String)

    fun showDialog();

    fun openTerms()

    val effects: SingleLiveEvent<Effect>

    val progress: MutableLiveData<Boolean?>

    val pending: MutableLiveData<Boolean?>

    interface Cancelable {
        fun cancel()
    }

    sealed class DialogAction {
        object Hide : DialogAction()
        object Dismiss : DialogAction()
        class Show(val text: String?): DialogAction()
    }

    /**
     * Unlike state, dialog is declared with a nullable action type, so it can hold no action at
     * all.
     */
    val dialog: MutableLiveData<DialogAction?>

    val state: LiveData<DialogAction>

    sealed class Effect {
        class Message(val type: Int, val text: String?) : Effect()
        class OpenDocument(val id: Int) : Effect()
        class Navigate(val tab: Int) : Effect()
        object Close : Effect()
        object Refresh : Effect()
    }
}
