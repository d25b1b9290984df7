/*
 * Two read-only flags, requiresAddress and requiresPhone, serializable with the object.
 */
package app.cards.model

import java.io.Serializable

public class CardConstraints(
    val requiresAddress: Boolean,
    val requiresPhone: Boolean
) : Serializable
