package app.livedata

import z3.OfferRequest

interface SchedulerProvider {

    /**
     * Supplies the scheduler used for work.
     */
    fun getScheduler(): OfferRequest
}
