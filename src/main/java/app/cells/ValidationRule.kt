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
) : Serializable
