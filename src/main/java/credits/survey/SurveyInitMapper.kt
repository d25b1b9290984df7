/*
 * Wraps the first question's screen as a Payload, converting the DTO with toScreen given null.
 */
package credits.survey

import app.products.args.Payload
import io.reactivex.rxjava3.functions.Function

internal object SurveyInitMapper : Function<SurveyEndpoints.QuestionScreen, Payload> {
    override fun apply(questionScreen: SurveyEndpoints.QuestionScreen): Payload = Payload(
        data = questionScreen.screen.toScreen(null)
    )
}
