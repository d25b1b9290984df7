/*
 * A Serializable holder for one points tier's id, points value, rate and optional title.
 */
package app.points

import java.io.Serializable

class PointsTier(
        val tierId: Int,
        val pointsValue: String,
        val rate: Double,
        val title: String?
) : Serializable
