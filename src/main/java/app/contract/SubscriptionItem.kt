/*
 * Serializable holder for one subscription entry, with its index, label, card brand, value and
 * hint.
 */
package app.contract

import app.message.CardBrand
import java.io.Serializable

class SubscriptionItem(
    val index: Int,
    name: String,
    val label: String?,
    val kind: CardBrand?,
    val value: String?,
    val hint: String?
) : Serializable
