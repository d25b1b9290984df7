package app.cards.model

import money.CurrencyCode
import java.io.Serializable

class CurrencyRate(
    val currencyCode: CurrencyCode?,
    val isDefault: Boolean,
    val rate: String?,
    val isAllowPhysical: String?
) : Serializable
