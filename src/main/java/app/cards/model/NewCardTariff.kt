/*
 * Data class for one tariff, holding its links, default flag, currency rates, address and phone
 * constraints, per-city CardProduct list and embossing-name visibility.
 */
package app.cards.model

import java.io.Serializable

data class NewCardTariff(
    val id: String,
    val name: String,
    val tariffUrl: String,
    val backgroundUrl: String,
    val isDefault: Boolean,
    val currencyRates: List<CurrencyRate>,
    val constraints: CardConstraints,
    val cities: List<CardProduct>,
    val showEmbossingName: Boolean
) : Serializable
