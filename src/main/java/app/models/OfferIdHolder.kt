/*
 * Serializable wrapper around one Long offerId, with no range check applied.
 */
package app.models

import java.io.Serializable

class OfferIdHolder(val offerId: Long): Serializable
