package app.questions

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import security.SecurityAnswer

interface QuestionRepository {
    fun getStatus(): io.reactivex.rxjava3.core.Completable
    fun getQuestions(): SingleMap<*, *>
    /**
     * Each answer's question id must be a decimal number for submission to succeed.
     */
    fun submitAnswers(answers: ArrayList<SecurityAnswer>): io.reactivex.rxjava3.core.Completable
}
