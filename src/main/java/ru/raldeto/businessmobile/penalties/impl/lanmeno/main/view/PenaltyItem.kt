package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

import countdown.CountdownPart
import app.penalty.DriverDocument
import app.penalty.Penalties

/**
 * A fine, its matching driver document if found, and a discount calculation only while the
 * discount is valid.
 */
class PenaltyItem(val penalty: Penalties.Penalty, val detail: DriverDocument?, val calculation: Calculation?) {
    /** The fine's driver document, under the name the penalty list reads it by. */
    val document: DriverDocument? get() = detail

    /** The discount calculation, under the name the penalty list reads it by. */
    val discount: Calculation? get() = calculation


    class Calculation(
            val percent: Int,
            val deadline: Long,
            val amount: Double,
            val schedule: Array<CountdownPart?>
    ) {
        /** The discount's deadline (milliseconds), as the penalty list prints it. */
        val expirationDate: Long get() = deadline

        /** The parts of the time left that the schedule keeps (its empty slots dropped). */
        val timeLeft: List<CountdownPart> get() = schedule.filterNotNull()
    }
}
