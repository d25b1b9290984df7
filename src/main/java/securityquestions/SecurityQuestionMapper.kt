/*
 * Maps an API security question to the app model and turns its numeric id into a string.
 */
package securityquestions

import security.SecurityQuestion

object SecurityQuestionMapper {

    @JvmStatic
    fun toQuestion(json: SecurityQuestionsApi.Question) = SecurityQuestion(
        id = json.questionId.toString(),
        text = json.text!!,
        // 1 marks a date answer, 2 any other answer
        type = when (json.type) {
            "Date" -> 1
            else -> 2
        }
    )

}
