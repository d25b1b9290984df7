package interactor

import app.confirmation.events.ConfirmationInteractor
import confirmation6.BaseConfirmable
import confirmation6.Confirmed
import io.reactivex.rxjava3.core.Single

/**
 * The summary screen is shown for operations that need no code (confirmation levels 3 and 4), so
 * the fine payment is confirmed without one; products are reloaded afterwards.
 */
class PenaltyInteractorImpl(
    private val confirmationInteractor: ConfirmationInteractor
) : PenaltyInteractor {

    override fun confirmPenalty(confirmable: BaseConfirmable): Single<Confirmed> =
        confirmationInteractor.checkCode(confirmable).cast(Confirmed::class.java)
}
