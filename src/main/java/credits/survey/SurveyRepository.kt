/*
 * Implements survey data access by pairing each endpoint call with its mapper in a SingleMap, so
 * the mapping runs only when the Single is subscribed. Question screens become payloads. Answer
 * replies become destinations through AnswerMapper, which fails the Single on an unknown result
 * type.
 */
package credits.survey

import app.products.args.Destination
import app.products.args.Payload
import com.google.gson.JsonObject
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SurveyRepository(private val api: SurveyEndpoints) : SurveyDataSource {
    override fun loadInit(surveyId: String): SingleMap<SurveyEndpoints.QuestionScreen, Payload> =
        SingleMap(api.loadInit(surveyId), SurveyInitMapper)


    override fun loadContinue(surveyId: String, questionId: String): SingleMap<SurveyEndpoints.QuestionScreen, Payload> =
        SingleMap(api.loadContinue(surveyId, questionId), SurveyQuestionMapper)


    override fun postAnswer(surveyId: String, answer: JsonObject?): SingleMap<SurveyEndpoints.AnswerResult, Destination> =
        SingleMap(api.postAnswer(surveyId, answer), AnswerMapper(this))
}
