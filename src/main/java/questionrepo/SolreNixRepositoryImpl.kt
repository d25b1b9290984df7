/*
 * Wraps the security-question API calls in SingleMap operators. loadSignState maps the current
 * question through SignStatusMapper, and signDocument submits an answer and maps the reply through
 * ConfirmationResultMapper.
 */
package questionrepo

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import security.SecurityAnswer
import securityquestions.SecurityQuestionsApi
import securityquestions.SecurityQuestionsApi.AnswerRequest

class SolreNixRepositoryImpl(val api: SecurityQuestionsApi) : SolreNixRepository {

    override fun loadSignState(): SingleMap<*, *> {
        val request = api.getCurrentQuestion()
        return SingleMap(request, SignStatusMapper)
    }

    override fun signDocument(answer: SecurityAnswer): SingleMap<*, *> {
        // question and answer are forced with !!, so a SecurityAnswer missing either one throws
        // before any request is made.
        val request = AnswerRequest(
            answer.question!!.id.toLong(),
            answer.answer!!
        )
        val response = api.submitAnswer(request)
        return SingleMap(response, ConfirmationResultMapper)
    }
}
