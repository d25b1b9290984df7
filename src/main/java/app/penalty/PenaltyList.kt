/*
 * Pairs a list of driver documents with a Penalties result.
 */
package app.penalty

data class PenaltyList(
    val documents: List<DriverDocument>, val penalties: Penalties
)
