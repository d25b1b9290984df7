package app.cards.model

import java.io.Serializable

/**
 * The mapper fills both lists, empty when the server sends none.
 */
class CardProduct(
    val id: String,
    val name: String,
    val active: Boolean,
    val options: CardOptions,
    val items: List<CardItem>,
    val currencyRates: List<DeliverySchedule>
) : Serializable {
    /** The delivery dates (the mapper's orderDates), under the card order form's name. */
    val deliveryDates: List<DeliverySchedule>
        get() = currencyRates
}
