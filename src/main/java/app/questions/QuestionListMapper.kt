/*
 * RxJava function that turns a security-questions response into a PagedResult by converting each
 * question through SecurityQuestionMapper and passing pmCanSkip along.
 */
package app.questions

import app.response.PagedResult
import security.SecurityQuestion
import securityquestions.SecurityQuestionMapper
import securityquestions.SecurityQuestionsApi.QuestionsResponse
object QuestionListMapper : io.reactivex.rxjava3.functions.Function<QuestionsResponse, PagedResult> {

    override fun apply(response: QuestionsResponse): PagedResult {
        val questions = ArrayList<SecurityQuestion>()
        // A null questions list yields an empty result.
        for (question in response.questions.orEmpty()) {
            questions.add(SecurityQuestionMapper.toQuestion(question))
        }
        return PagedResult(questions, response.pmCanSkip)
    }
}
