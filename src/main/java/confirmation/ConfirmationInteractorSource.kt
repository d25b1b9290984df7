package confirmation

import app.confirmation.events.ConfirmationInteractor

/**
 * Where the add-to-wallet graph (googlepay.addtowallet.di.AddToGooglePayFactory.AccountProvider)
 * takes the confirmation interactor from, on every get: the user component's confirmation graph.
 */
fun interface ConfirmationInteractorSource {
    fun getInteractor(): ConfirmationInteractor
}
