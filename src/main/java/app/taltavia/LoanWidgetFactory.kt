/*
 * Declares how a tariff item becomes a summary model, with an optional credit handler and a
 * details handler.
 */
package app.taltavia

import app.payments.product.ProductSummaryModel
import app.personal.offers.OnCreditClickRef
import tariffs.TariffItem

interface LoanWidgetFactory {
    fun createLoanWidget(
        tariff: TariffItem,
        onCreditClick: OnCreditClickRef?,
        onDetailsClick: (TariffItem) -> Unit
    ): ProductSummaryModel
}
