/*
 * Serializable group of entries under one Money groupType; the entries list may be null.
 */
package specialoffers

import money.Money
import java.io.Serializable

class OfferGroup(val groupType: Money, val entries: List<OfferEntry>?) : Serializable
