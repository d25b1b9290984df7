/*
 * Handles a step's response in a fixed order: it applies any prefilled items to the response,
 * publishes the requisites and StepState, adds the response to the step history and then refreshes
 * the screen.
 */
package ru.raldeto.businessmobile.personal.payments.impl.product.view

import app.model.response.ServiceResponse
import payment.model2.RequisitesDto

internal class ProductStepHandler(

    private val viewModel: PelmeFenViewModelImpl,

    private val step: RequisitesDto

) : (ServiceResponse) -> Unit {

    override fun invoke(response: ServiceResponse) {

        viewModel.prefilledItems?.let { viewModel.applyPrefilledItems(it, response) }

        viewModel.details.value = step
        viewModel.state.value = ProductView.ViewState.StepState(response)

        viewModel.stepHistory.add(response)

        viewModel.updateScreen()
    }
}
