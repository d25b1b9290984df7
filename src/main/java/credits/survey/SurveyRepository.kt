package credits.survey

import app.products.args.Destination
import app.products.args.Payload
import com.google.gson.JsonObject
import fb.q_2

class SurveyRepository(private val api: SurveyEndpoints) : SurveyDataSource {
    /**
     * Each call pairs the Retrofit request with the mapper for its response type.
     */
    override fun loadInit(surveyId: String): q_2<SurveyEndpoints.QuestionScreen, Payload> =
        q_2(api.loadInit(surveyId), SurveyInitMapper)


    override fun loadContinue(surveyId: String, questionId: String): q_2<SurveyEndpoints.QuestionScreen, Payload> =
        q_2(api.loadContinue(surveyId, questionId), SurveyQuestionMapper)


    /**
     * The answer body is sent as raw JSON, so its shape is not checked here.
     */
    override fun postAnswer(surveyId: String, answer: JsonObject): q_2<SurveyEndpoints.AnswerResult, Destination> =
        q_2(api.postAnswer(surveyId, answer), AnswerMapper(this))
}
