package security

/**
 * The answer types of a SecurityQuestion's type, as SecurityQuestionMapper sets them.
 */
object SecurityQuestionType {
    /** The answer is a date. */
    const val DATE: Int = 1

    /** Any other answer. */
    const val TEXT: Int = 2
}
