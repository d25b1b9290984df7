package interactor

import confirmation6.BaseConfirmable
import confirmation6.Confirmed
import io.reactivex.rxjava3.core.Single

/**
 * Confirms the fine payment operation that the summary screen shows.
 */
interface PenaltyInteractor {
    fun confirmPenalty(confirmable: BaseConfirmable): Single<Confirmed>
}
