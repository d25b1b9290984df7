/*
 * RxJava mapping function that turns an API Question into whatever
 * SecurityQuestionMapper.toQuestion builds, typed Any.
 */
package questionrepo

import securityquestions.SecurityQuestionMapper
import securityquestions.SecurityQuestionsApi.Question
import io.reactivex.rxjava3.functions.Function

internal object SignStatusMapper : Function<Question, Any> {

    override fun apply(target: Question): Any {
        return SecurityQuestionMapper.toQuestion(target)
    }
}
