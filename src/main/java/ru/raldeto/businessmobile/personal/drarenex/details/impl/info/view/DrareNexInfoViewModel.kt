/*
 * Declares what the info screen reads from its view model and asks of it. The view model supplies
 * a state for the fragment to render, one-shot streams for a downloaded file and a confirmation
 * stage, and an events stream. It also offers actions to reload, share or save a file, switch SMS
 * informing and show a message. The fragment turns LoadedState's TariffDetails into rows and shows
 * ErrorState's message, or a generic text when that message is null.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.Optional
import app.livedata.SingleObserverLiveData
import app.tariff.TariffDetails
import confirmation7.ConfirmationStage
import java.io.File

interface DrareNexInfoViewModel {

    val state: LiveData<ViewState>

    val events: MutableLiveData<ViewEvent>

    val downloadAction: SingleObserverLiveData<Optional<File>>

    val confirmationStage: SingleObserverLiveData<ConfirmationStage>

    fun refresh()

    sealed class ViewState {

        object IdleState : ViewState()

        object LoadingState : ViewState()

        class LoadedState(val infoModel: TariffDetails) : ViewState() {
            /** The info ([infoModel]), as the close account action reads it. */
            val details: TariffDetails get() = infoModel
        }

        class ErrorState(val message: String?) : ViewState()
    }

    sealed class ViewEvent {

        class ShowMessageEvent(val message: String?) : ViewEvent()

        object DismissEvent : ViewEvent()

        object FinishEvent : ViewEvent()

    }

    fun shareFile(file: File, description: String)

    fun saveFile(file: File, description: String)

    fun setSmsInforming(enabled: Boolean)

    fun showMessage(code: Int, message: String)
}
