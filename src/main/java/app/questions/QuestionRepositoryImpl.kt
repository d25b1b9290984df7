/*
 * Implements the repository over SecurityQuestionsApi. The status call is updateQuestions, loading
 * maps the API Single through QuestionListMapper, and submitting packs all answers into one
 * QuestionsRequest.
 */
package app.questions

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.response.PagedResult
import security.SecurityAnswer
import securityquestions.SecurityQuestionsApi
import securityquestions.SecurityQuestionsApi.AnswerRequest
import securityquestions.SecurityQuestionsApi.QuestionsRequest
import securityquestions.SecurityQuestionsApi.QuestionsResponse

class QuestionRepositoryImpl(private val api: SecurityQuestionsApi) : QuestionRepository {

    override fun getStatus(): io.reactivex.rxjava3.core.Completable = api.updateQuestions()

    override fun getQuestions(): SingleMap<QuestionsResponse, PagedResult> {
        // Builds the same operator as calling map on the Single; the mapping runs when the result
        // is subscribed.
        return SingleMap(api.getQuestions(), QuestionListMapper)
    }

    override fun submitAnswers(answers: ArrayList<SecurityAnswer>): io.reactivex.rxjava3.core.Completable {
        val requestAnswers: MutableList<AnswerRequest> = mutableListOf()
        for (answer in answers) {
            // An id of "42" becomes 42L. A null question or answer throws NullPointerException,
            // and a non-numeric id throws NumberFormatException, before any request is sent.
            requestAnswers.add(AnswerRequest(java.lang.Long.parseLong(answer.question!!.id), answer.answer!!))
        }
        val questionRequest = QuestionsRequest(requestAnswers)
        return api.saveQuestions(questionRequest)
    }
}
