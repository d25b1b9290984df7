/*
 * Turns a failed account load into a route to the error message on the form state.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

class AccountsErrorHandler(
    val viewModel: MineRelConfirmFormViewModelImpl
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.state.value = FormState.Route(RouteMessage.Error)
    }
}
