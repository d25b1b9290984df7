package questionrepo

import securityquestions.SecurityQuestionMapper
import securityquestions.SecurityQuestionsApi.Question
import ua.o_2

/**
 * Turns the current question into the question model that SecurityQuestionMapper builds.
 */
internal object SignStatusMapper : o_2<Question, Any> {

    override fun apply(target: Question): Any {
        return SecurityQuestionMapper.toQuestion(target)
    }
}
