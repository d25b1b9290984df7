package credits.survey

import app.products.args.Destination
import app.products.args.Payload
import com.google.gson.JsonObject
import fb.q_2

interface SurveyDataSource {
    /**
     * Each method returns a request paired with the mapper for its response, not mapped data.
     */
    fun loadInit(surveyId: String): q_2<SurveyEndpoints.QuestionScreen, Payload>

    fun loadContinue(surveyId: String, questionId: String): q_2<SurveyEndpoints.QuestionScreen, Payload>

    fun postAnswer(surveyId: String, answer: JsonObject): q_2<SurveyEndpoints.AnswerResult, Destination>
}
