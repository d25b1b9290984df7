/*
 * Converts a follow-up question's screen into a Payload in the same way as the init mapper:
 * toScreen with null.
 */
package credits.survey

import app.products.args.Payload
import io.reactivex.rxjava3.functions.Function

internal object SurveyQuestionMapper : Function<SurveyEndpoints.QuestionScreen, Payload> {
    override fun apply(questionScreen: SurveyEndpoints.QuestionScreen): Payload = Payload(
        data = questionScreen.screen.toScreen(null)
    )
}
