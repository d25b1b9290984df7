package questionrepo

import app.auth.outcome.Outcome
import securityquestions.SecurityQuestionsApi.AnswerResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the login string of the answer response to an Outcome; any unlisted value gives Idle.
 */
internal object ConfirmationResultMapper : Function<AnswerResponse, Outcome> {

    override fun apply(target: AnswerResponse): Outcome {
        // Matching is exact and case-sensitive, so "success" falls to Idle.
        return when (target.login) {
            "Success" -> Outcome.Failure(target.result)
            "Continue" -> Outcome.Message2(target.userMessage)
            "NextQuestion" -> Outcome.Loading
            else -> Outcome.Idle
        }
    }
}
