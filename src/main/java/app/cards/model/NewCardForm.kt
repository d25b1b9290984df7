/*
 * Data class holding the embossing name, conditions URL and tariff list, compared by value.
 */
package app.cards.model

import java.io.Serializable

data class NewCardForm(
    val embossingName: String,
    val conditionsUrl: String,
    val tariffs: List<NewCardTariff>
) : Serializable
