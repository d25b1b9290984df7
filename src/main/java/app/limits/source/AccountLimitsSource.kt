package app.limits.source

import io.reactivex.rxjava3.core.Single
import model.LimitData

/**
 * The account limits screen's load (as its callers use it: AccountLimitsViewModelImpl, which
 * names it AccountLimitsInteractor, and the core's graph that builds that view model over it): the
 * account's limits. AccountLimitsInteractor gives them.
 */
interface AccountLimitsSource {
    fun getLimits(): Single<Limits>

    class Limits(val limits: List<LimitData>)
}
