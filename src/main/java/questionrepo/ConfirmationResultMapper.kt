package questionrepo

import app.auth.outcome.Outcome
import securityquestions.SecurityQuestionsApi.AnswerResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the answer response's result to an Outcome (a right answer carries the recovered login); any unlisted
 * value gives Idle.
 */
internal object ConfirmationResultMapper : Function<AnswerResponse, Outcome> {

    override fun apply(target: AnswerResponse): Outcome {
        // Matching is exact and case-sensitive, so "success" falls to Idle.
        return when (target.result) {
            "Success" -> Outcome.Failure(target.login)
            "Continue" -> Outcome.Message2(target.userMessage)
            "NextQuestion" -> Outcome.Loading
            else -> Outcome.Idle
        }
    }
}
