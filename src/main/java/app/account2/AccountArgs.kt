/*
 * Serializable argument holder that carries a single tariff card.
 */
package app.account2

import app.tariff.TariffCard
import java.io.Serializable

class AccountArgs(val accountModel: TariffCard) : Serializable
