package app.cells

import app.callbacks2.ActionType
import java.io.Serializable

/**
 * A date field's rule (DateInputField): its kind, the limit it compares with (an epoch day) and
 * the message shown when it fails; a disabled rule is skipped.
 */
class ValidationRule(
    val type: ActionType?,
    val message: String?,
    val value: String?,
    val isDisabled: Boolean
) : Serializable
