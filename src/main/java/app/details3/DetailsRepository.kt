/*
 * Contract for fetching a screen state by code and for sending a hit container, both returned as
 * Singles.
 */
package app.details3

import analytics.HitContainer
import address2.TokenHolder
import app.selection.state.ScreenState
import io.reactivex.rxjava3.core.Single

interface DetailsRepository {
    fun fetchDetails(code:String): Single<ScreenState>

    fun fetchOffers(event: HitContainer): Single<Unit>
}
