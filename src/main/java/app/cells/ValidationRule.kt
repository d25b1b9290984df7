package app.cells

import app.callbacks2.ActionType
import java.io.Serializable

/**
 * A field's rule: its kind, the limit it compares with (an epoch day for DateInputField, a number
 * for NumberInputViewModel) and the message shown when it fails; a disabled rule is skipped.
 */
class ValidationRule(
    val type: ActionType?,
    val message: String?,
    val value: String?,
    val isDisabled: Boolean
) : Serializable {

    /**
     * The meta-screen mapper's form: a rule's message, its text (a pattern or a bound), whether it
     * is negated and the comparison code (1 regexp, 2 equals, 3 more-or-equal, 4 less-or-equal,
     * 5 more, 6 less, 7 unknown).
     */
    constructor(message: String?, rule: String?, negative: Boolean, code: Int) :
        this(actionTypeOf(code), message, rule, negative) {
        this.code = code
    }

    /** The comparison code the rule was built with (0 when built from an [ActionType]). */
    var code: Int = 0
        private set

    /** The rule as a text field checks it (the e-mail and phone fields). */
    fun toStringRule(): StringCell.Rule = StringCell.Rule(actionOf(code), value, isDisabled, message)

    /** The rule as the amount field checks it. */
    fun toTextRule(): TextCell2.Rule = TextCell2.Rule(
        when (code) {
            1 -> ActionType.REGEX
            3 -> ActionType.GREATER_OR_EQUAL
            4 -> ActionType.LESS_OR_EQUAL
            5 -> ActionType.GREATER
            else -> type
        },
        value, isDisabled, message
    )

    companion object {
        /**
         * The kind as the number and date fields check it: a pattern, an inclusive lower or upper
         * bound, or a date that must equal, follow or precede the rule's date.
         */
        @JvmStatic
        fun actionTypeOf(code: Int): ActionType? = when (code) {
            1 -> ActionType.REGEX
            2 -> ActionType.DATE_EXACT
            3 -> ActionType.MIN_VALUE
            4 -> ActionType.MAX_VALUE
            5 -> ActionType.DATE_AFTER
            6 -> ActionType.DATE_BEFORE
            else -> null
        }

        /** The comparison kinds of a text field's rule. */
        @JvmStatic
        fun actionOf(code: Int): ActionType.Action? = when (code) {
            1 -> ActionType.Action.PATTERN_EQUALITY
            2 -> ActionType.Action.STRING_EQUALITY
            3 -> ActionType.Action.NUMERIC_GREATER_EQUALS
            4 -> ActionType.Action.NUMERIC_LOWER_EQUALS
            5 -> ActionType.Action.NUMERIC_GREATER
            6 -> ActionType.Action.NUMERIC_LOWER
            else -> null
        }
    }
}
