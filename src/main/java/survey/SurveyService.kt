/*
 * Declares the survey calls: load a survey's start, load one question by id, and post an answer
 * that yields a destination.
 */
package survey

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import app.products.args.Destination
import app.products.args.Payload

interface SurveyService {
    fun getSurvey(surveyId: String): Single<Payload>
    fun getSurveyQuestion(surveyId: String, questionId: String): Single<Payload>
    fun postSurveyAnswer(surveyId: String, answer: JsonObject?): Single<Destination>
}
