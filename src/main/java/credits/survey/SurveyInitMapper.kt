package credits.survey

import app.products.args.Payload
import ua.o_2

internal object SurveyInitMapper : o_2<SurveyEndpoints.QuestionScreen, Payload> {
    /**
     * Passes null to toScreen, so the screen is built without that extra argument.
     */
    override fun apply(questionScreen: SurveyEndpoints.QuestionScreen): Payload = Payload(
        screen = questionScreen.screen.toScreen(null)
    )
}
