/*
 * Contract for the 3-D Secure step: the view passes redirect URLs to onRedirectUrl and renders
 * ShowRedirectForm's HTML. Its state goes from Loading through Sending to Finished, passing Sent
 * once the redirect arrives.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.LiveData

interface TdsConfirmationViewModel {

    val state: LiveData<TdsViewState>

    val events: LiveData<ViewEvent>

    fun onRedirectUrl(url: String)

    sealed class TdsViewState {

        object LoadingState : TdsViewState()

        object SendingState : TdsViewState()

        object SentState : TdsViewState()

        object FinishedState : TdsViewState()
    }

    sealed class ViewEvent {

        class ShowRedirectForm(val html: String) : ViewEvent()
    }
}
