/*
 * Handles loaded loan conditions by passing them and their monthly rate to view-model fields, then
 * hides progress and enables submit as the last steps of each call.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view

import loan.agreement.model.LoanConditions

internal class ConditionsLoadedHandler(
    private val viewModel: JalriRexRequestSecondFormConfiguratorViewModelImpl
) : (LoanConditions) -> Unit {
    override fun invoke(conditions: LoanConditions) {
        viewModel.conditions.l(conditions)
        viewModel.interestRate.l(conditions.monthlyRate)
        viewModel.monthlyPayment.l(conditions.monthlyRate)

        val labels = conditions.blocks

        // Null or empty blocks leave the previous insurance options and toggle map untouched.
        if (!labels.isNullOrEmpty()) {
            viewModel.insuranceOptions.l(labels)

            // Keys the toggle map by each block's minValue, so blocks sharing a minValue collapse
            // to one entry and the last such block's enabled flag wins.
            viewModel.insurances.l(
                labels
                    .associateBy({ it.minValue }, { it.enabled })
            )
        }

        if (conditions.hasInsurance) {
            viewModel.effects.l(
                JalriRexRequestSecondFormConfiguratorViewModel.Effect
                    .ShowDialog(
                        viewModel.productInfo.value?.changeInsurancesInfoTitle,
                        viewModel.productInfo.value?.changeInsurancesInfoText
                    )
            )
        }

        viewModel.progress.l(JalriRexRequestSecondFormConfiguratorViewModel.Progress.Hidden)
        viewModel.submitEnabled.l(true)
    }
}
