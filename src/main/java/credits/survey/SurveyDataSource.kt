/*
 * Contract for the credit survey flow: load the first or a later question as a payload, and post
 * an answer that resolves to a destination.
 */
package credits.survey

import app.products.args.Destination
import app.products.args.Payload
import com.google.gson.JsonObject
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface SurveyDataSource {
    fun loadInit(surveyId: String): SingleMap<SurveyEndpoints.QuestionScreen, Payload>

    fun loadContinue(surveyId: String, questionId: String): SingleMap<SurveyEndpoints.QuestionScreen, Payload>

    fun postAnswer(surveyId: String, answer: JsonObject?): SingleMap<SurveyEndpoints.AnswerResult, Destination>
}
