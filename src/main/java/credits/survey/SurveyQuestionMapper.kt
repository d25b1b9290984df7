package credits.survey

import app.products.args.Payload
import ua.o_2

internal object SurveyQuestionMapper : o_2<SurveyEndpoints.QuestionScreen, Payload> {
    /**
     * Same mapping as SurveyInitMapper; null is passed to toScreen here as well.
     */
    override fun apply(questionScreen: SurveyEndpoints.QuestionScreen): Payload = Payload(
        screen = questionScreen.screen.toScreen(null)
    )
}
