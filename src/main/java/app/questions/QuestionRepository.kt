/*
 * Contract for the security-questions source: a status call, loading questions as a PagedResult,
 * and submitting answers.
 */
package app.questions

import app.response.PagedResult
import security.SecurityAnswer

interface QuestionRepository {
    fun getStatus(): io.reactivex.rxjava3.core.Completable
    fun getQuestions(): io.reactivex.rxjava3.core.Single<PagedResult>
    fun submitAnswers(answers: ArrayList<SecurityAnswer>): io.reactivex.rxjava3.core.Completable
}
