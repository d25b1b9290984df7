/*
 * Turns a survey answer reply into the next destination. For NextQuestion, the destination is the
 * next question's id. For EndQuestion, it is a result screen whose outcome is success or message
 * failure, chosen by the status flag.
 */
package credits.survey

import app.products.args.Destination
import app.products.args.Outcome
import io.reactivex.rxjava3.functions.Function

class AnswerMapper(private val repository: SurveyRepository) : Function<SurveyEndpoints.AnswerResult, Destination> {
    override fun apply(answerResult: SurveyEndpoints.AnswerResult): Destination =
        when(answerResult.resultType) {
            "NextQuestion" -> {
                val nextQuestionId = requireNotNull(answerResult.nextQuestionId)
                Destination.UrlDestination(nextQuestionId)
            }
            "EndQuestion" -> {
                val status = requireNotNull(answerResult.operationStatus)
                val outcome = if (status.success) {
                    Outcome.Success(status.title, status.message)
                } else {
                    Outcome.Failure.MessageFailure(status.title, status.message)
                }
                Destination.ScreenDestination(outcome)
            }
            else -> throw IllegalArgumentException()
        }
}
