/*
 * Supplies a nullable OfferRequest through getScheduler.
 */
package app.livedata

import tls.OfferRequest

interface SchedulerProvider {

    fun getScheduler(): OfferRequest?
}
