/*
 * Contract for catalog lookups: a full tax-info list and a query search over recipient banks, both
 * as SingleMap chains.
 */
package app.catalog

import app.bank.model.BankTaxInfo
import app.bank.model.RecipientBanks
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ItemSource {

    val all: SingleMap<*, List<BankTaxInfo>>

    fun search(query: String?): SingleMap<*, RecipientBanks>
}
