/*
 * Wraps a function that builds CardOrderCallbacks from a CardOrderFormFragment, and is marked
 * Serializable.
 */
package app.cardorder.ui

import java.io.Serializable
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderFormFragment

class CardOrderFormAction(
        val handler: (CardOrderFormFragment) -> CardOrderCallbacks
): Serializable
