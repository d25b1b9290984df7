/*
 * Implements SurveyService by passing each call to the SurveyDataSource: getSurvey goes to
 * loadInit, getSurveyQuestion to loadContinue and postSurveyAnswer to postAnswer, and each result
 * goes through ioMainSingle.
 */
package survey

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import app.torsafen.ioMainSingle
import app.products.args.Destination
import app.products.args.Payload
import credits.survey.SurveyDataSource

class SurveyServiceImpl(private val repository: SurveyDataSource) : SurveyService {

    override fun getSurvey(surveyId: String): Single<Payload> {
        return repository.loadInit(surveyId).ioMainSingle()
    }

    override fun getSurveyQuestion(surveyId: String, questionId: String): Single<Payload> {
        return repository.loadContinue(surveyId, questionId).ioMainSingle()
    }

    /**
     * A null answer is passed to the repository unchanged.
     */
    override fun postSurveyAnswer(surveyId: String, answer: JsonObject?): Single<Destination> {
        return repository.postAnswer(surveyId, answer).ioMainSingle()
    }
}
