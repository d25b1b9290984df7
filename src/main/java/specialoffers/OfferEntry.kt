/*
 * Serializable pair of an entry name and an optional Money offerType.
 */
package specialoffers

import money.Money
import java.io.Serializable

class OfferEntry(val name: String, val offerType: Money?) : Serializable
