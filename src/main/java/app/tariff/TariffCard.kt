package app.tariff

import app.accum.AccumType
import app.message.DualFlags
import app.promo.AccountNumber
import java.io.Serializable
import money.Money

/**
 * The name and tariff parameters are not kept as properties.
 */
class TariffCard(
    val id: Int,
    name: String,
    val amount: Money,
    val fee: Price,
    val backgroundLogoUrl: String,
    val style: AccountNumber,
    tariff: DualFlags,
    val active: Boolean,
    val benefits: AccumType?
) : Serializable {
    /** The account's number ([style]; the savings repository always sets it), as the account info's actions read it. */
    val accountNumber: AccountNumber get() = style

    /** The background's URL template ([backgroundLogoUrl]), as the account closing screen resolves it. */
    val urlTemplate: String get() = backgroundLogoUrl
}
