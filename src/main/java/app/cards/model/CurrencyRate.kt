package app.cards.model

import money.CurrencyCode
import java.io.Serializable

class CurrencyRate(
    val currencyCode: CurrencyCode?,
    val isDefault: Boolean,
    val rate: String?,
    val isAllowPhysical: String?
) : Serializable {
    /** The labels under the card order form's names: the max rate's ([rate]) and the cashback rate's ([isAllowPhysical]), as the tariff mapper fills them. */
    val maxRate: String?
        get() = rate

    val cashbackRate: String?
        get() = isAllowPhysical
}
