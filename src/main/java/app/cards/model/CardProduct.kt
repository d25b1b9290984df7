package app.cards.model

import java.io.Serializable

/**
 * Both lists, and the items in them, may be null.
 */
class CardProduct(
    val id: String,
    val name: String,
    val isActive: Boolean,
    val cardOptions: CardOptions?,
    val options: List<CardItem?>?,
    val deliverySchedules: List<DeliverySchedule?>?
) : Serializable
