package app.catalog

import app.bank.model.BankTaxInfo
import app.bank.model.RecipientBanks
import fb.q_2

interface ItemSource {

    val all: q_2<*, List<BankTaxInfo>>

    fun search(query: String?): q_2<*, RecipientBanks>
}
