package app.questions

import app.response.PagedResult
import securityquestions.SecurityQuestionMapper
import securityquestions.SecurityQuestionsApi.QuestionsResponse
object QuestionListMapper : io.reactivex.rxjava3.functions.Function<QuestionsResponse, PagedResult> {

    /**
     * Keeps the server order of questions and passes the can-skip flag through unchanged; an empty
     * response gives an empty page.
     */
    override fun apply(response: QuestionsResponse): PagedResult {
        val questions: MutableList<Any> = mutableListOf()
        for (question in response.questions) {
            questions.add(SecurityQuestionMapper.toQuestion(question))
        }
        return PagedResult(questions, response.pmCanSkip)
    }
}
