package app.callbacks2

/**
 * The kind of a meta-screen field's validation rule, as the fields check them: amount and number
 * limits, date bounds and a pattern; [Action] is the comparison kind of the text fields' rules
 * (e-mail, phone).
 */
enum class ActionType {
    GREATER_OR_EQUAL,
    GREATER,
    LESS_OR_EQUAL,
    MIN_VALUE,
    MAX_VALUE,
    DATE_BEFORE,
    DATE_AFTER,
    DATE_EXACT,
    REGEX;

    enum class Action {
        PATTERN_EQUALITY,
        STRING_EQUALITY,
        NUMERIC_GREATER,
        NUMERIC_LOWER,
        NUMERIC_EQUALITY,
        NUMERIC_GREATER_EQUALS,
        NUMERIC_LOWER_EQUALS
    }
}
