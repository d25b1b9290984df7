package app.questions

import fb.Loader
import sa.Completable
import security.SecurityAnswer

interface QuestionRepository {
    fun getStatus(): Completable
    fun getQuestions(): Loader<*>
    /**
     * Each answer's question id must be a decimal number for submission to succeed.
     */
    fun submitAnswers(answers: ArrayList<SecurityAnswer>): Completable
}
