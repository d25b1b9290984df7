/*
 * Two permission flags plus a delivery type that may be null.
 */
package app.cards.model

import java.io.Serializable

class CardOptions(
    val allowOnline: Boolean,
    val allowPhysical: Boolean,
    val deliveryType: CardDeliveryType?
) : Serializable
