package questionrepo

import fb.q_2
import security.SecurityAnswer
import securityquestions.SecurityQuestionsApi
import securityquestions.SecurityQuestionsApi.AnswerRequest

class SolreNixRepositoryImpl(val api: SecurityQuestionsApi) : SolreNixRepository {

    override fun loadSignState(): q_2<*, *> {
        val request = api.getCurrentQuestion()
        return q_2(request, SignStatusMapper)
    }

    /**
     * The question id is converted with toLong, so the request carries the same id as a Long.
     */
    override fun signDocument(answer: SecurityAnswer): q_2<*, *> {
        val request = AnswerRequest(
            answer.question.questionId.toLong(),
            answer.answer
        )
        val response = api.submitAnswer(request)
        return q_2(response, ConfirmationResultMapper)
    }
}
