/*
 * Simple row with a title and optional tiers, each with a rank and a type.
 */
package app.offer

class TariffItem(override val title: String?, val tiers: List<Tier>?) : SimpleItem() {

    class Tier(val rank: Int, val type: Int)
}
