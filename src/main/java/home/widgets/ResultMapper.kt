package home.widgets

import credit.application.CreditApplicationResult
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a failed credit application request into its error result, so that the screen receives a
 * result either way (CreditApplicationSourceImpl's fetchApplicationDetails, kind 3).
 */
class ResultMapper(@Suppress("UNUSED_PARAMETER") kind: Int) : Function<Throwable, CreditApplicationResult> {

    override fun apply(error: Throwable): CreditApplicationResult = CreditApplicationResult.ErrorResult(error)
}
