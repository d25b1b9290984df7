/*
 * Binds a credit to a details callback; invoking passes that credit.
 */
package app.taltavia

import tariffs.TariffItem

internal class CreditDetailsAction(
        private val callback: (TariffItem) -> Unit,
        private val credit: TariffItem
) : () -> Unit {
    override fun invoke() {
        callback(credit)
    }
}
