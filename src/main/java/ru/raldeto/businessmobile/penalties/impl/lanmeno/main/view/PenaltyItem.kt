package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

import countdown.CountdownPart
import app.penalty.DriverDocument
import app.penalty.Penalties

/**
 * A fine, its matching driver document if found, and a discount calculation only while the
 * discount is valid.
 */
class PenaltyItem(val penalty: Penalties.Penalty, val detail: DriverDocument?, val calculation: Calculation?) {

    class Calculation(
            val percent: Int,
            val deadline: Long,
            val amount: Double,
            val schedule: Array<CountdownPart?>
    )
}
