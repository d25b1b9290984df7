/*
 * Declares how tariff details become a deposit details model, with an optional details handler and
 * required info and action handlers.
 */
package app.taltavia

import app.payments.product.DetailsModel
import app.personal.offers.DrareNexClick
import app.tariffs.TariffDetails

interface DepositWidgetFactory {
    fun createDepositWidget(
        acc: TariffDetails,
        onDetailsClick: DrareNexClick?,
        onInfoClick: (TariffDetails) -> Unit,
        onActionClick: (TariffDetails) -> Unit
    ): DetailsModel
}
